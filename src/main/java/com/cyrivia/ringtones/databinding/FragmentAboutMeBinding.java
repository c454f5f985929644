/*
 * Binds the about-me fragment layout, a ConstraintLayout root that holds a TabLayout and a
 * ViewPager2. The inflate methods inflate the layout and hand the root to bind, which finds both
 * children by id and either builds the instance or throws with the missing id's name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrivia.ringtones.R;

public final class FragmentAboutMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutHistory;

  @NonNull
  public final ViewPager2 viewpagerHistory;

  private FragmentAboutMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutHistory, @NonNull ViewPager2 viewpagerHistory) {
    this.rootView = rootView;
    this.tabLayoutHistory = tabLayoutHistory;
    this.viewpagerHistory = viewpagerHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; if attachToParent is true, the root is attached
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutMeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so with both views absent only
    // tabLayoutHistory is reported.
    missingId: {
      id = R.id.tabLayoutHistory;
      TabLayout tabLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHistory == null) {
        break missingId;
      }

      id = R.id.viewpagerHistory;
      ViewPager2 viewpagerHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAboutMeBinding((ConstraintLayout) rootView, tabLayoutHistory,
          viewpagerHistory);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
