/*
 * Binds the activity_all_history_wallpaper layout to final fields, one per view the screen's code
 * uses. inflate produces the view tree and delegates to bind, while bind checks the required
 * children in a fixed order and either builds the binding or throws a NullPointerException naming
 * the first absent id. Fields are set once in the private constructor and never reassigned, so a
 * binding refers to one view tree for its whole life. The root is exposed twice, through getRoot
 * and layoutDetailWallpaper.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class ActivityAllHistoryWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdContainer;

  @NonNull
  public final RecyclerView historyWallpaperRv;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same instance that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutDetailWallpaper;

  @NonNull
  public final LinearLayout layoutEmptyWallpaperRecent;

  @NonNull
  public final Toolbar toolbarAllHistory;

  private ActivityAllHistoryWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdContainer, @NonNull RecyclerView historyWallpaperRv,
      @NonNull ConstraintLayout layoutDetailWallpaper,
      @NonNull LinearLayout layoutEmptyWallpaperRecent, @NonNull Toolbar toolbarAllHistory) {
    this.rootView = rootView;
    this.frAdContainer = frAdContainer;
    this.historyWallpaperRv = historyWallpaperRv;
    this.layoutDetailWallpaper = layoutDetailWallpaper;
    this.layoutEmptyWallpaperRecent = layoutEmptyWallpaperRecent;
    this.toolbarAllHistory = toolbarAllHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllHistoryWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllHistoryWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets LayoutInflater derive the root's layout params from it even though
    // attaching happens separately; through the single-argument inflate parent is null and no
    // params are derived.
    View root = inflater.inflate(R.layout.activity_all_history_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllHistoryWallpaperBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // If, say, history_wallpaper_rv is missing, the break leaves id equal to
    // R.id.history_wallpaper_rv, and the code after the block turns that value into the resource
    // name for the message.
    missingId: {
      id = R.id.fr_ad_container;
      FrameLayout frAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (frAdContainer == null) {
        break missingId;
      }

      id = R.id.history_wallpaper_rv;
      RecyclerView historyWallpaperRv = ViewBindings.findChildViewById(rootView, id);
      if (historyWallpaperRv == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException instead of the missing-view
      // message, and only after fr_ad_container and history_wallpaper_rv have been found.
      ConstraintLayout layoutDetailWallpaper = (ConstraintLayout) rootView;

      id = R.id.layout_empty_wallpaper_recent;
      LinearLayout layoutEmptyWallpaperRecent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyWallpaperRecent == null) {
        break missingId;
      }

      id = R.id.toolbar_all_history;
      Toolbar toolbarAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAllHistory == null) {
        break missingId;
      }

      return new ActivityAllHistoryWallpaperBinding((ConstraintLayout) rootView, frAdContainer,
          historyWallpaperRv, layoutDetailWallpaper, layoutEmptyWallpaperRecent, toolbarAllHistory);
    }
    // The message carries the full resource name, for example
    // "com.cyrivia.ringtones:id/history_wallpaper_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
