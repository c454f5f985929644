package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrivia.ringtones.R;

/**
 * View binding for activity_intro: the intro pager and the included ads loading overlay.
 */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutLoadingAdsBinding layoutLoading;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingAdsBinding layoutLoading, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply; attaching is done below on request.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutLoading;
      // The include's root carries the include tag's id; the nested binding checks its own views.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      LayoutLoadingAdsBinding binding_layoutLoading = LayoutLoadingAdsBinding.bind(layoutLoading);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, binding_layoutLoading,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
