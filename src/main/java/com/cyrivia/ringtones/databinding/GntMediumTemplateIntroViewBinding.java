/*
 * Binds the gnt_medium_template_intro_view layout to eleven typed views, among them a
 * NativeAdView, a MediaView and a ConstraintLayout named middle. The views are inflated straight
 * into a parent supplied by the caller, and that parent is then handed to bind, so it serves as
 * the binding's root. bind resolves the eleven ids in a fixed order and builds the binding only
 * when every view exists. Otherwise it throws a NullPointerException naming the first id that was
 * not found.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.ringtones.R;

public final class GntMediumTemplateIntroViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat background;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LoaderTextView cta;

  @NonNull
  public final LoaderImageView icon;

  @NonNull
  public final LoaderImageView loaderMediaView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LoaderTextView primary;

  @NonNull
  public final LoaderTextView secondary;

  @NonNull
  public final TextView txtAds;

  private GntMediumTemplateIntroViewBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat background, @NonNull ConstraintLayout content,
      @NonNull LoaderTextView cta, @NonNull LoaderImageView icon,
      @NonNull LoaderImageView loaderMediaView, @NonNull MediaView mediaView,
      @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView,
      @NonNull LoaderTextView primary, @NonNull LoaderTextView secondary,
      @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.background = background;
    this.content = content;
    this.cta = cta;
    this.icon = icon;
    this.loaderMediaView = loaderMediaView;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.secondary = secondary;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntMediumTemplateIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Keeps the @NonNull promise at runtime: with no parent there is nowhere to inflate into, so
    // the method fails fast with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this attaches the new views to it; the return value is unused.
    inflater.inflate(R.layout.gnt_medium_template_intro_view, parent);
    // bind searches parent's descendants, which now include the freshly attached views.
    return bind(parent);
  }

  @NonNull
  public static GntMediumTemplateIntroViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set, skipping every later lookup
    // and the constructor.
    missingId: {
      id = R.id.background;
      LinearLayoutCompat background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      LoaderTextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      LoaderImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loaderMediaView;
      LoaderImageView loaderMediaView = ViewBindings.findChildViewById(rootView, id);
      if (loaderMediaView == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // middle is required like the rest, so a layout without it fails to bind even when the ad
      // views are present.
      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      LoaderTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      LoaderTextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      // Only reached when all eleven lookups found a view.
      return new GntMediumTemplateIntroViewBinding(rootView, background, content, cta, icon,
          loaderMediaView, mediaView, middle, nativeAdView, primary, secondary, txtAds);
    }
    // For example, if middle and txtAds are both missing, id holds R.id.middle, the seventh check,
    // so the message names middle only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
