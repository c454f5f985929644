/*
 * Gives typed access to the nine views of the bottom_sheet_unlock_wallpaper_success layout.
 * inflate builds the tree and hands its root to bind, which finds each view by id in a fixed order
 * and constructs the holder only after every lookup succeeds. The views are then read from public
 * final fields and the root from getRoot. A missing view aborts binding with an exception naming
 * its id.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.cyrivia.ringtones.R;
import com.cyrivia.ringtones.ads.TemplateView;

public final class BottomSheetUnlockWallpaperSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * A ConstraintLayout, not a Button: the view with id btn_enjoy_now must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnEnjoyNow;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView icAds;

  @NonNull
  public final ImageView ivImageCategory;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TemplateView myTemplateBottom;

  @NonNull
  public final TextView tvTitleBottomSheet;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Private; bind is the only caller and passes only views it has null-checked.
   */
  private BottomSheetUnlockWallpaperSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout btnEnjoyNow,
      @NonNull MaterialCardView cardView, @NonNull ImageView icAds,
      @NonNull ImageView ivImageCategory, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TemplateView myTemplateBottom, @NonNull TextView tvTitleBottomSheet,
      @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEnjoyNow = btnEnjoyNow;
    this.cardView = cardView;
    this.icAds = icAds;
    this.ivImageCategory = ivImageCategory;
    this.lottieAnimationView = lottieAnimationView;
    this.myTemplateBottom = myTemplateBottom;
    this.tvTitleBottomSheet = tvTitleBottomSheet;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUnlockWallpaperSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return this layout's root, not parent, while parent, if
   * given, supplies layout params; the explicit addView attaches when requested and needs a
   * non-null parent.
   */
  @NonNull
  public static BottomSheetUnlockWallpaperSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_unlock_wallpaper_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUnlockWallpaperSuccessBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that on the first null the break leaves it naming that
    // view; later ids are not checked.
    int id;
    missingId: {
      // btn_close, cardView and the other ids are app-wide constants shared with other layouts;
      // the search covers only views beneath rootView, so those do not collide.
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_enjoy_now;
      ConstraintLayout btnEnjoyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnEnjoyNow == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ic_ads;
      ImageView icAds = ViewBindings.findChildViewById(rootView, id);
      if (icAds == null) {
        break missingId;
      }

      id = R.id.iv_image_category;
      ImageView ivImageCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCategory == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.myTemplateBottom;
      TemplateView myTemplateBottom = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateBottom == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom_sheet;
      TextView tvTitleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; another root type throws ClassCastException.
      return new BottomSheetUnlockWallpaperSuccessBinding((ConstraintLayout) rootView, btnClose,
          btnEnjoyNow, cardView, icAds, ivImageCategory, lottieAnimationView, myTemplateBottom,
          tvTitleBottomSheet, tvUnlock);
    }
    // Example: with myTemplateBottom absent, six lookups succeed, id is R.id.myTemplateBottom, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
