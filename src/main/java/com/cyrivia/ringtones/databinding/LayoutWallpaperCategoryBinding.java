/*
 * Binds the wallpaper-category section layout, whose ConstraintLayout root holds a view-all
 * TextView, a RecyclerView of wallpapers and a title TextView. Views are reached through public
 * final fields, which only bind fills; both inflate overloads call bind after inflation. The field
 * for the root is named layoutRingtoneCategory, and the title field uses the tvRingtones id.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class LayoutWallpaperCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnViewAllWallpaper;

  @NonNull
  public final ConstraintLayout layoutRingtoneCategory;

  @NonNull
  public final RecyclerView rvWallpapers;

  @NonNull
  public final TextView tvRingtones;

  private LayoutWallpaperCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnViewAllWallpaper, @NonNull ConstraintLayout layoutRingtoneCategory,
      @NonNull RecyclerView rvWallpapers, @NonNull TextView tvRingtones) {
    this.rootView = rootView;
    this.btnViewAllWallpaper = btnViewAllWallpaper;
    this.layoutRingtoneCategory = layoutRingtoneCategory;
    this.rvWallpapers = rvWallpapers;
    this.tvRingtones = tvRingtones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so bind always receives the inflated root
    // rather than the parent the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.layout_wallpaper_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWallpaperCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_view_all_wallpaper, rv_wallpapers, tvRingtones; the first one
    // not found ends the block, and later ids are never checked.
    missingId: {
      id = R.id.btn_view_all_wallpaper;
      TextView btnViewAllWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllWallpaper == null) {
        break missingId;
      }

      ConstraintLayout layoutRingtoneCategory = (ConstraintLayout) rootView;

      id = R.id.rv_wallpapers;
      RecyclerView rvWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpapers == null) {
        break missingId;
      }

      id = R.id.tvRingtones;
      TextView tvRingtones = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtones == null) {
        break missingId;
      }

      return new LayoutWallpaperCategoryBinding((ConstraintLayout) rootView, btnViewAllWallpaper,
          layoutRingtoneCategory, rvWallpapers, tvRingtones);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returned as null, so the
    // fields of a returned binding are never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
