/*
 * Binds the wallpaper history fragment layout: two RecyclerViews, two empty-state containers,
 * three button containers and a text view, all under a ConstraintLayout root. The inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and pass the
 * root to bind. bind resolves the eight children in field order and throws on the first id it
 * cannot find, so every field of a returned instance is set.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class FragmentHistoryWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAllHistoryWallpaper;

  @NonNull
  public final LinearLayout btnDiscoverWallpaper;

  @NonNull
  public final LinearLayout btnDiscoverWallpaper1;

  @NonNull
  public final RecyclerView favoriteWallpaperRv;

  @NonNull
  public final RecyclerView historyWallpaperRv;

  @NonNull
  public final LinearLayout layoutEmptyWallpaperFavorite;

  @NonNull
  public final LinearLayout layoutEmptyWallpaperRecent;

  @NonNull
  public final TextView tvBtnApply;

  /**
   * Private, so bind is the only way to obtain an instance and the non-null contract of every
   * field holds.
   */
  private FragmentHistoryWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAllHistoryWallpaper, @NonNull LinearLayout btnDiscoverWallpaper,
      @NonNull LinearLayout btnDiscoverWallpaper1, @NonNull RecyclerView favoriteWallpaperRv,
      @NonNull RecyclerView historyWallpaperRv, @NonNull LinearLayout layoutEmptyWallpaperFavorite,
      @NonNull LinearLayout layoutEmptyWallpaperRecent, @NonNull TextView tvBtnApply) {
    this.rootView = rootView;
    this.btnAllHistoryWallpaper = btnAllHistoryWallpaper;
    this.btnDiscoverWallpaper = btnDiscoverWallpaper;
    this.btnDiscoverWallpaper1 = btnDiscoverWallpaper1;
    this.favoriteWallpaperRv = favoriteWallpaperRv;
    this.historyWallpaperRv = historyWallpaperRv;
    this.layoutEmptyWallpaperFavorite = layoutEmptyWallpaperFavorite;
    this.layoutEmptyWallpaperRecent = layoutEmptyWallpaperRecent;
    this.tvBtnApply = tvBtnApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView performs any attachment,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so after a break id identifies the view that was not
    // found.
    missingId: {
      id = R.id.btnAllHistoryWallpaper;
      LinearLayout btnAllHistoryWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnAllHistoryWallpaper == null) {
        break missingId;
      }

      id = R.id.btnDiscoverWallpaper;
      LinearLayout btnDiscoverWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoverWallpaper == null) {
        break missingId;
      }

      // btnDiscoverWallpaper1 has its own id and is required alongside btnDiscoverWallpaper, so
      // both must exist in the layout.
      id = R.id.btnDiscoverWallpaper1;
      LinearLayout btnDiscoverWallpaper1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoverWallpaper1 == null) {
        break missingId;
      }

      id = R.id.favoriteWallpaperRv;
      RecyclerView favoriteWallpaperRv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteWallpaperRv == null) {
        break missingId;
      }

      id = R.id.historyWallpaperRv;
      RecyclerView historyWallpaperRv = ViewBindings.findChildViewById(rootView, id);
      if (historyWallpaperRv == null) {
        break missingId;
      }

      id = R.id.layout_empty_wallpaper_favorite;
      LinearLayout layoutEmptyWallpaperFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyWallpaperFavorite == null) {
        break missingId;
      }

      id = R.id.layout_empty_wallpaper_recent;
      LinearLayout layoutEmptyWallpaperRecent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyWallpaperRecent == null) {
        break missingId;
      }

      // The ringtone history binding looks up this same id name, tv_btn_apply, in its own layout.
      id = R.id.tv_btn_apply;
      TextView tvBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApply == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentHistoryWallpaperBinding((ConstraintLayout) rootView,
          btnAllHistoryWallpaper, btnDiscoverWallpaper, btnDiscoverWallpaper1, favoriteWallpaperRv,
          historyWallpaperRv, layoutEmptyWallpaperFavorite, layoutEmptyWallpaperRecent, tvBtnApply);
    }
    // For example, if favoriteWallpaperRv is missing, the first three lookups succeed and the
    // fourth breaks with id equal to R.id.favoriteWallpaperRv, whose resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
