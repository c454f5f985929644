/*
 * Binds the fragment_wallpaper layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up two RecyclerViews and a LinearLayout by id and wraps them together
 * with the root. Callers show getRoot and fill the lists through the public fields.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listBestWallpapeRV;

  @NonNull
  public final RecyclerView listCategoryWallpaperRV;

  @NonNull
  public final LinearLayout searchView;

  private FragmentWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listBestWallpapeRV, @NonNull RecyclerView listCategoryWallpaperRV,
      @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.listBestWallpapeRV = listBestWallpapeRV;
    this.listCategoryWallpaperRV = listCategoryWallpaperRV;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so parent only supplies layout params during
    // inflation; attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_best_wallpape_RV;
      RecyclerView listBestWallpapeRV = ViewBindings.findChildViewById(rootView, id);
      if (listBestWallpapeRV == null) {
        break missingId;
      }

      id = R.id.list_category_wallpaper_RV;
      RecyclerView listCategoryWallpaperRV = ViewBindings.findChildViewById(rootView, id);
      if (listCategoryWallpaperRV == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException, after all three lookups have succeeded.
      return new FragmentWallpaperBinding((ConstraintLayout) rootView, listBestWallpapeRV,
          listCategoryWallpaperRV, searchView);
    }
    // Reached only through a break, with id holding the first missing id in lookup order; for
    // example, if both lists are absent, the message names list_best_wallpape_RV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
