/*
 * Binds the list_wallpaper_horizontal layout, a MaterialCardView root with one ImageView, in the
 * same way as ListWallpaperGridBinding. Only the layout resource differs, and both look up the
 * same ivWallpaper ID.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.ringtones.R;

public final class ListWallpaperHorizontalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivWallpaper;

  private ListWallpaperHorizontalBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivWallpaper) {
    this.rootView = rootView;
    this.ivWallpaper = ivWallpaper;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWallpaperHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes a null parent, so the inflated card gets no parent-derived
    // layout parameters and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWallpaperHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_wallpaper_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWallpaperHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup is what lets the error message below name the exact view
    // that is missing.
    missingId: {
      id = R.id.ivWallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; binding any other root view
      // throws ClassCastException here, after the ID check has already passed.
      return new ListWallpaperHorizontalBinding((MaterialCardView) rootView, ivWallpaper);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
