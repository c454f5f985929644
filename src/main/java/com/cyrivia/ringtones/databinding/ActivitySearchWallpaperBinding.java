/*
 * Binds the activity_search_wallpaper layout to typed fields. inflate builds the tree and passes
 * its root to bind, which looks up five required children by ID in a fixed order and hands them to
 * the private constructor as final, non-null fields. The first missing child ends binding with a
 * NullPointerException naming its ID, and the root must be a ConstraintLayout.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyrivia.ringtones.R;

public final class ActivitySearchWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayoutSearch;

  @NonNull
  public final ViewPager viewpagerSearch;

  /**
   * Private; reached only from bind, after all five views were found.
   */
  private ActivitySearchWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout layoutSearch,
      @NonNull SearchView searchView, @NonNull TabLayout tabLayoutSearch,
      @NonNull ViewPager viewpagerSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutSearch = layoutSearch;
    this.searchView = searchView;
    this.tabLayoutSearch = tabLayoutSearch;
    this.viewpagerSearch = viewpagerSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only gives the root layout params from it; attaching happens
    // in the next step, so bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_search_wallpaper, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabLayout_search;
      TabLayout tabLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSearch == null) {
        break missingId;
      }

      id = R.id.viewpager_search;
      ViewPager viewpagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSearch == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup, so a root of another class
      // fails here with ClassCastException.
      return new ActivitySearchWallpaperBinding((ConstraintLayout) rootView, btnBack, layoutSearch,
          searchView, tabLayoutSearch, viewpagerSearch);
    }
    // For example, with layout_search absent, id is R.id.layout_search, so the message names
    // layout_search and the three later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
