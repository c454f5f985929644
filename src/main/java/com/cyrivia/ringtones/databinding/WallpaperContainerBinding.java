/*
 * Binds wallpaper_container, a CardView root with one ImageView, and exposes the root both through
 * getRoot() and as layoutWallpaper. After a successful bind, the two card references are the same
 * object.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class WallpaperContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivWallpaper;

  /**
   * Never looked up by ID; bind fills it by casting the root, so it is never a descendant view.
   */
  @NonNull
  public final CardView layoutWallpaper;

  private WallpaperContainerBinding(@NonNull CardView rootView, @NonNull ImageView ivWallpaper,
      @NonNull CardView layoutWallpaper) {
    this.rootView = rootView;
    this.ivWallpaper = ivWallpaper;
    this.layoutWallpaper = layoutWallpaper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build the card's layout parameters, while the
    // check that follows decides whether to attach.
    View root = inflater.inflate(R.layout.wallpaper_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivWallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      CardView layoutWallpaper = (CardView) rootView;

      return new WallpaperContainerBinding((CardView) rootView, ivWallpaper, layoutWallpaper);
    }
    // Runs only when the ImageView lookup failed, since that is the only break, so the message
    // always names ivWallpaper's resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
