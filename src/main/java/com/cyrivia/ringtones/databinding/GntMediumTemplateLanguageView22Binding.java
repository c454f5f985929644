/*
 * Holds eleven views of an inflated layout, including a NativeAdView, a MediaView and loader text
 * and image views, as public final fields that are never null. inflate puts the layout's views
 * into a caller-given parent and passes that parent to bind. bind searches for each id in a fixed
 * order. It either builds the binding from all eleven views or throws a NullPointerException
 * naming the first id it could not find.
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

public final class GntMediumTemplateLanguageView22Binding implements ViewBinding {
  /**
   * The view searched by bind and handed back by getRoot; after inflate it is the parent argument
   * itself rather than a freshly created view.
   */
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

  /**
   * Private so that only bind, after all of its null checks, can create an instance; no validation
   * happens here.
   */
  private GntMediumTemplateLanguageView22Binding(@NonNull View rootView,
      @NonNull LinearLayoutCompat background, @NonNull ConstraintLayout content,
      @NonNull LoaderTextView cta, @NonNull LoaderImageView icon,
      @NonNull LoaderImageView loaderMediaView, @NonNull MediaView mediaView,
      @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView,
      @NonNull LoaderTextView primary, @NonNull LoaderTextView secondary, @NonNull TextView txtAds) {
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

  /**
   * The binding's root becomes parent, and any children parent already had stay alongside the new
   * ones.
   */
  @NonNull
  public static GntMediumTemplateLanguageView22Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent ends the call here with the message "parent", since the @NonNull annotation
    // alone does not stop it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the views to it, so the following
    // bind(parent) can locate them.
    inflater.inflate(R.layout.gnt_medium_template_language_view_2_2, parent);
    return bind(parent);
  }

  @NonNull
  public static GntMediumTemplateLanguageView22Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so the break carries out the first id that failed and
    // skips the rest; if icon is missing, loaderMediaView through txtAds are never looked up.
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

      // Every lookup above succeeded, so all eleven arguments are non-null.
      return new GntMediumTemplateLanguageView22Binding(rootView, background, content, cta, icon,
          loaderMediaView, mediaView, middle, nativeAdView, primary, secondary, txtAds);
    }
    // getResourceName maps the integer id to a package:id/entry name, which makes the exception
    // say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
