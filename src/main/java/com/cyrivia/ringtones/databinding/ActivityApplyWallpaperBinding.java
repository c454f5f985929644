/*
 * Holds typed references to the activity_apply_wallpaper views, ten public view fields of which
 * one is the root itself. The inflate overloads create the tree from the layout resource and pass
 * its root to bind, which can also be called alone for a tree inflated elsewhere. bind resolves
 * nine children by id in the same order as the fields are declared and stops at the first one
 * findChildViewById cannot locate, throwing a NullPointerException that names it.
 * layoutApplyWallpaper is not a child but the root view.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;
import com.cyrivia.ringtones.ads.TemplateView;

public final class ActivityApplyWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final LinearLayout btnSetBothScreen;

  @NonNull
  public final LinearLayout btnSetHomeScreen;

  @NonNull
  public final LinearLayout btnSetLockScreen;

  @NonNull
  public final ImageView ivWallpaperFullscreen;

  @NonNull
  public final ConstraintLayout layoutApplyWallpaper;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * TemplateView comes from the app's own ads package; bind requires it under R.id.my_template and
   * throws the same missing-view exception as for any other child if it is absent.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HorizontalScrollView scrollWallpaper;

  /**
   * Takes all eleven references already resolved by bind; being private, it is reached only
   * through bind, where each found child has been null-checked.
   */
  private ActivityApplyWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnBack, @NonNull LinearLayout btnSetBothScreen,
      @NonNull LinearLayout btnSetHomeScreen, @NonNull LinearLayout btnSetLockScreen,
      @NonNull ImageView ivWallpaperFullscreen, @NonNull ConstraintLayout layoutApplyWallpaper,
      @NonNull LinearLayout linearLayout2, @NonNull TemplateView myTemplate,
      @NonNull ProgressBar progressBar, @NonNull HorizontalScrollView scrollWallpaper) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSetBothScreen = btnSetBothScreen;
    this.btnSetHomeScreen = btnSetHomeScreen;
    this.btnSetLockScreen = btnSetLockScreen;
    this.ivWallpaperFullscreen = ivWallpaperFullscreen;
    this.layoutApplyWallpaper = layoutApplyWallpaper;
    this.linearLayout2 = linearLayout2;
    this.myTemplate = myTemplate;
    this.progressBar = progressBar;
    this.scrollWallpaper = scrollWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent: the root is neither attached nor given layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_wallpaper, parent, false);
    // Attachment is done here rather than by the inflater, so bind sees the same complete tree
    // whether or not it is attached; passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyWallpaperBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      CardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_set_both_screen;
      LinearLayout btnSetBothScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnSetBothScreen == null) {
        break missingId;
      }

      id = R.id.btn_set_home_screen;
      LinearLayout btnSetHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnSetHomeScreen == null) {
        break missingId;
      }

      id = R.id.btn_set_lock_screen;
      LinearLayout btnSetLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnSetLockScreen == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper_fullscreen;
      ImageView ivWallpaperFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperFullscreen == null) {
        break missingId;
      }

      // Reached only when the five lookups above succeed; the cast then throws ClassCastException
      // for a root that is not a ConstraintLayout.
      ConstraintLayout layoutApplyWallpaper = (ConstraintLayout) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_wallpaper;
      HorizontalScrollView scrollWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (scrollWallpaper == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument, so getRoot() and
      // layoutApplyWallpaper return the same instance.
      return new ActivityApplyWallpaperBinding((ConstraintLayout) rootView, btnBack,
          btnSetBothScreen, btnSetHomeScreen, btnSetLockScreen, ivWallpaperFullscreen,
          layoutApplyWallpaper, linearLayout2, myTemplate, progressBar, scrollWallpaper);
    }
    // id still holds the value from the failed lookup, so the message names that view, for example
    // "com.cyrivia.ringtones:id/my_template".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
