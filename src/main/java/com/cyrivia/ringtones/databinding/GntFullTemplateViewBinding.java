/*
 * Binds the gnt_full_template_view layout, whose views are inflated straight into a
 * caller-supplied parent, to fifteen typed fields. inflate attaches the layout to the parent and
 * then runs bind on that same parent, so the parent itself becomes the binding's root. bind checks
 * the fifteen ids one at a time in a fixed order and builds the binding only when every one is
 * found. The first missing id ends the search and is reported in a NullPointerException.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cyrivia.ringtones.R;

public final class GntFullTemplateViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView btnCloseAds;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout csMain;

  @NonNull
  public final LoaderTextView cta;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final RelativeLayout layoutLoadingAds;

  @NonNull
  public final LinearLayoutCompat llNative;

  @NonNull
  public final LinearLayout llTitleAds;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LoaderTextView primary;

  @NonNull
  public final LoaderTextView secondary;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView txtAds;

  private GntFullTemplateViewBinding(@NonNull View rootView, @NonNull TextView body,
      @NonNull ImageView btnCloseAds, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout csMain, @NonNull LoaderTextView cta,
      @NonNull LinearLayout headline, @NonNull RelativeLayout layoutLoadingAds,
      @NonNull LinearLayoutCompat llNative, @NonNull LinearLayout llTitleAds,
      @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView,
      @NonNull LoaderTextView primary, @NonNull LoaderTextView secondary,
      @NonNull SpinKitView spinKit, @NonNull TextView txtAds) {
    this.rootView = rootView;
    this.body = body;
    this.btnCloseAds = btnCloseAds;
    this.content = content;
    this.csMain = csMain;
    this.cta = cta;
    this.headline = headline;
    this.layoutLoadingAds = layoutLoadingAds;
    this.llNative = llNative;
    this.llTitleAds = llTitleAds;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.secondary = secondary;
    this.spinKit = spinKit;
    this.txtAds = txtAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this returns the caller's parent ViewGroup itself.
    return rootView;
  }

  @NonNull
  public static GntFullTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This null check enforces the @NonNull annotation at runtime, because the layout can only be
    // inflated into an existing parent; a null parent fails with a NullPointerException whose
    // message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the layout's views to it, so
    // there is no detached variant; the return value is ignored.
    inflater.inflate(R.layout.gnt_full_template_view, parent);
    // Binding parent works because the lookups search its descendants, where the new views now
    // live.
    return bind(parent);
  }

  @NonNull
  public static GntFullTemplateViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, body first and txtAds last; a break jumps past the
    // constructor call to the error code below.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnCloseAds;
      ImageView btnCloseAds = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAds == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.csMain;
      ConstraintLayout csMain = ViewBindings.findChildViewById(rootView, id);
      if (csMain == null) {
        break missingId;
      }

      id = R.id.cta;
      LoaderTextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.layoutLoadingAds;
      RelativeLayout layoutLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingAds == null) {
        break missingId;
      }

      id = R.id.llNative;
      LinearLayoutCompat llNative = ViewBindings.findChildViewById(rootView, id);
      if (llNative == null) {
        break missingId;
      }

      id = R.id.llTitleAds;
      LinearLayout llTitleAds = ViewBindings.findChildViewById(rootView, id);
      if (llTitleAds == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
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

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.txtAds;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, so every field of the binding is
      // non-null, as annotated.
      return new GntFullTemplateViewBinding(rootView, body, btnCloseAds, content, csMain, cta,
          headline, layoutLoadingAds, llNative, llTitleAds, mediaView, nativeAdView, primary,
          secondary, spinKit, txtAds);
    }
    // For example, if btnCloseAds and spinKit are both absent, the search stops at btnCloseAds,
    // the second lookup, and only that name appears in the message; getResourceName gives the full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
