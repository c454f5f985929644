/*
 * Holds typed references to the views of the loading-language layout: a RelativeLayout root and
 * one Lottie animation child. Callers can inflate the layout through either inflate method, both
 * of which end in bind, or call bind on a view they already have. bind throws a
 * NullPointerException when the animation child is absent.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.ringtones.R;

public final class LayoutLoadingLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final RelativeLayout layoutLoadingLanguage;

  private LayoutLoadingLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView image, @NonNull RelativeLayout layoutLoadingLanguage) {
    this.rootView = rootView;
    this.image = image;
    this.layoutLoadingLanguage = layoutLoadingLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters. The
    // view is then added by hand, and passing true for attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_loading_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      LottieAnimationView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself is the layout_loading_language view, so this field and rootView hold the
      // same object; a root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout layoutLoadingLanguage = (RelativeLayout) rootView;

      return new LayoutLoadingLanguageBinding((RelativeLayout) rootView, image,
          layoutLoadingLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
