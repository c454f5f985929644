/*
 * Gives typed access to the bottom_sheet_unlock_success layout, including two nested layouts that
 * are exposed as their own binding objects rather than as raw views. inflate builds the tree and
 * hands the root to bind. bind finds each view by id in a fixed order and wraps the two include
 * roots with their binding classes. It constructs the holder only after all twelve lookups
 * succeed, and a missing view stops binding with an exception that names the id.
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

public final class BottomSheetUnlockSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout btnEnjoyNow;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView icAds;

  /**
   * Typed as plain View, so bind accepts any view class under the indicator id.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivImageCategory;

  /**
   * Holds a binding, not a view: bind passes the found include root to
   * LayoutRingtoneCategoryBinding.bind and stores the result, so the nested views are reached
   * through this object.
   */
  @NonNull
  public final LayoutRingtoneCategoryBinding layoutRingtoneCategory;

  @NonNull
  public final LayoutWallpaperCategoryBinding layoutWallpaperCategory;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TemplateView myTemplateBottom;

  @NonNull
  public final TextView tvTitleBottomSheet;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Private; only bind constructs it, with every argument already checked.
   */
  private BottomSheetUnlockSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout btnEnjoyNow,
      @NonNull MaterialCardView cardView, @NonNull ImageView icAds, @NonNull View indicator,
      @NonNull ImageView ivImageCategory,
      @NonNull LayoutRingtoneCategoryBinding layoutRingtoneCategory,
      @NonNull LayoutWallpaperCategoryBinding layoutWallpaperCategory,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TemplateView myTemplateBottom,
      @NonNull TextView tvTitleBottomSheet, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEnjoyNow = btnEnjoyNow;
    this.cardView = cardView;
    this.icAds = icAds;
    this.indicator = indicator;
    this.ivImageCategory = ivImageCategory;
    this.layoutRingtoneCategory = layoutRingtoneCategory;
    this.layoutWallpaperCategory = layoutWallpaperCategory;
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
  public static BottomSheetUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false so it returns the sheet's root rather than parent, with
   * parent used only for layout params; attaching happens in the explicit addView, which needs
   * parent when attachToParent is true.
   */
  @NonNull
  public static BottomSheetUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_unlock_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUnlockSuccessBinding bind(@NonNull View rootView) {
    // Every lookup first stores its id here, so the break exits with the id that was missing and
    // the code after the block can name it.
    int id;
    missingId: {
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

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_image_category;
      ImageView ivImageCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCategory == null) {
        break missingId;
      }

      id = R.id.layoutRingtoneCategory;
      View layoutRingtoneCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutRingtoneCategory == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found and before the later lookups, so if it
      // throws, that surfaces ahead of any check on later ids such as lottieAnimationView.
      LayoutRingtoneCategoryBinding binding_layoutRingtoneCategory = LayoutRingtoneCategoryBinding.bind(layoutRingtoneCategory);

      id = R.id.layoutWallpaperCategory;
      View layoutWallpaperCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutWallpaperCategory == null) {
        break missingId;
      }
      // Same pattern as the ringtone include: the raw view is checked for null, then wrapped.
      LayoutWallpaperCategoryBinding binding_layoutWallpaperCategory = LayoutWallpaperCategoryBinding.bind(layoutWallpaperCategory);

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

      // The binding objects for the two includes are passed here, not the raw views found above;
      // the root cast requires a ConstraintLayout.
      return new BottomSheetUnlockSuccessBinding((ConstraintLayout) rootView, btnClose, btnEnjoyNow,
          cardView, icAds, indicator, ivImageCategory, binding_layoutRingtoneCategory,
          binding_layoutWallpaperCategory, lottieAnimationView, myTemplateBottom, tvTitleBottomSheet,
          tvUnlock);
    }
    // Example: if layoutWallpaperCategory is absent, id holds R.id.layoutWallpaperCategory when
    // the break fires, and getResourceName expands it to its full package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
