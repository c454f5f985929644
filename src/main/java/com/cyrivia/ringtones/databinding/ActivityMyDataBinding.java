/*
 * Binds the views of the activity_my_data layout into typed public fields, so callers need no
 * findViewById calls of their own. Either inflate overload inflates the layout and hands the new
 * root to bind, and bind can also be called on a view that is already inflated. bind finds each
 * child by ID and calls the private constructor only when all of them were found. Otherwise it
 * throws instead of returning a partly filled binding.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class ActivityMyDataBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and also stored as layoutDetailWallpaper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemClearCache;

  @NonNull
  public final ConstraintLayout itemResetRingtone;

  @NonNull
  public final ConstraintLayout itemResetWallpaper;

  /**
   * Not found by ID: bind stores the root view here, so this field and getRoot() refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout layoutDetailWallpaper;

  @NonNull
  public final LinearLayout layoutSettings1;

  @NonNull
  public final LinearLayout layoutSettings2;

  @NonNull
  public final Toolbar toolbarMyData;

  @NonNull
  public final TextView tvDeleteAd;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityMyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemClearCache, @NonNull ConstraintLayout itemResetRingtone,
      @NonNull ConstraintLayout itemResetWallpaper,
      @NonNull ConstraintLayout layoutDetailWallpaper, @NonNull LinearLayout layoutSettings1,
      @NonNull LinearLayout layoutSettings2, @NonNull Toolbar toolbarMyData,
      @NonNull TextView tvDeleteAd) {
    this.rootView = rootView;
    this.itemClearCache = itemClearCache;
    this.itemResetRingtone = itemResetRingtone;
    this.itemResetWallpaper = itemResetWallpaper;
    this.layoutDetailWallpaper = layoutDetailWallpaper;
    this.layoutSettings1 = layoutSettings1;
    this.layoutSettings2 = layoutSettings2;
    this.toolbarMyData = toolbarMyData;
    this.tvDeleteAd = tvDeleteAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return parent instead of the new view, so false
    // is passed and the view is added by hand, while parent still supplies layout parameters. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDataBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that was not found.
    missingId: {
      id = R.id.item_clear_cache;
      ConstraintLayout itemClearCache = ViewBindings.findChildViewById(rootView, id);
      if (itemClearCache == null) {
        break missingId;
      }

      id = R.id.item_reset_ringtone;
      ConstraintLayout itemResetRingtone = ViewBindings.findChildViewById(rootView, id);
      if (itemResetRingtone == null) {
        break missingId;
      }

      id = R.id.item_reset_wallpaper;
      ConstraintLayout itemResetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (itemResetWallpaper == null) {
        break missingId;
      }

      // There is no lookup and no null check here, and a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      ConstraintLayout layoutDetailWallpaper = (ConstraintLayout) rootView;

      id = R.id.layout_settings_1;
      LinearLayout layoutSettings1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings1 == null) {
        break missingId;
      }

      id = R.id.layout_settings_2;
      LinearLayout layoutSettings2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings2 == null) {
        break missingId;
      }

      id = R.id.toolbar_my_data;
      Toolbar toolbarMyData = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyData == null) {
        break missingId;
      }

      id = R.id.tv_delete_ad;
      TextView tvDeleteAd = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAd == null) {
        break missingId;
      }

      return new ActivityMyDataBinding((ConstraintLayout) rootView, itemClearCache,
          itemResetRingtone, itemResetWallpaper, layoutDetailWallpaper, layoutSettings1,
          layoutSettings2, toolbarMyData, tvDeleteAd);
    }
    // Reached only through a break. For example, if item_clear_cache and item_reset_ringtone are
    // found but item_reset_wallpaper is not, id is R.id.item_reset_wallpaper and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
