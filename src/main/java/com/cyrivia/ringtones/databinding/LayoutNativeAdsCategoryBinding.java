/*
 * Wraps the native-ads category layout, a ConstraintLayout root holding one TemplateView, in a
 * binding whose fields point at those views. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the TemplateView and throws if it is missing, so every binding
 * returned has non-null fields.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;
import com.cyrivia.ringtones.ads.TemplateView;

public final class LayoutNativeAdsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView nativeAds;

  @NonNull
  public final ConstraintLayout viewNativeAds;

  private LayoutNativeAdsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView nativeAds, @NonNull ConstraintLayout viewNativeAds) {
    this.rootView = rootView;
    this.nativeAds = nativeAds;
    this.viewNativeAds = viewNativeAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_ads_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdsCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.native_ads;
      TemplateView nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      // rootView and viewNativeAds end up as the same ConstraintLayout; any other root type throws
      // ClassCastException here.
      ConstraintLayout viewNativeAds = (ConstraintLayout) rootView;

      return new LayoutNativeAdsCategoryBinding((ConstraintLayout) rootView, nativeAds,
          viewNativeAds);
    }
    // id still holds R.id.native_ads when control arrives here, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
