/*
 * Gives typed access to the twelve views of the bottom_sheet_unlock_category layout. inflate
 * builds the tree from that layout and hands its root to bind. bind finds each view by id in a
 * fixed order and constructs the holder only once all twelve are present. The close control, the
 * two option rows and their icons and labels are then reached through the public final fields, and
 * a missing view aborts binding with an exception naming its id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class BottomSheetUnlockCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Held as a ConstraintLayout because bind assigns the lookup result to this type; the view with
   * id btn_free_unlock must be of that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnFreeUnlock;

  @NonNull
  public final ConstraintLayout btnRemoveAds;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icAds;

  @NonNull
  public final ImageView ivIconRemoveAds;

  @NonNull
  public final ImageView ivIconUnlock;

  @NonNull
  public final ImageView ivImageCategory;

  @NonNull
  public final TextView textVie1w;

  @NonNull
  public final TextView tvRemoveAds;

  @NonNull
  public final TextView tvTitleBottomSheet;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Only bind calls this, after confirming every view exists, so each field is non-null for the
   * life of the instance.
   */
  private BottomSheetUnlockCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout btnFreeUnlock,
      @NonNull ConstraintLayout btnRemoveAds, @NonNull CardView cardView, @NonNull ImageView icAds,
      @NonNull ImageView ivIconRemoveAds, @NonNull ImageView ivIconUnlock,
      @NonNull ImageView ivImageCategory, @NonNull TextView textVie1w,
      @NonNull TextView tvRemoveAds, @NonNull TextView tvTitleBottomSheet,
      @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFreeUnlock = btnFreeUnlock;
    this.btnRemoveAds = btnRemoveAds;
    this.cardView = cardView;
    this.icAds = icAds;
    this.ivIconRemoveAds = ivIconRemoveAds;
    this.ivIconUnlock = ivIconUnlock;
    this.ivImageCategory = ivImageCategory;
    this.textVie1w = textVie1w;
    this.tvRemoveAds = tvRemoveAds;
    this.tvTitleBottomSheet = tvTitleBottomSheet;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUnlockCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so inflate returns the sheet's own root, not parent, and
   * parent only lends layout params; the explicit addView then attaches when asked, which needs a
   * non-null parent.
   */
  @NonNull
  public static BottomSheetUnlockCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_unlock_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUnlockCategoryBinding bind(@NonNull View rootView) {
    // The labeled block acts as a single failure exit: each null lookup breaks out with id still
    // set to the id just tried. A layout missing both btn_close and tv_unlock reports only
    // btn_close, since the search stops at the first miss.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_free_unlock;
      ConstraintLayout btnFreeUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeUnlock == null) {
        break missingId;
      }

      id = R.id.btn_remove_ads;
      ConstraintLayout btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      // R.id values are shared across the app, so ids such as cardView and btn_close also appear
      // in other layouts; the search is limited to views under rootView, which keeps them apart.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ic_ads;
      ImageView icAds = ViewBindings.findChildViewById(rootView, id);
      if (icAds == null) {
        break missingId;
      }

      id = R.id.iv_icon_remove_ads;
      ImageView ivIconRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRemoveAds == null) {
        break missingId;
      }

      id = R.id.iv_icon_unlock;
      ImageView ivIconUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivIconUnlock == null) {
        break missingId;
      }

      id = R.id.iv_image_category;
      ImageView ivImageCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCategory == null) {
        break missingId;
      }

      id = R.id.textVie1w;
      TextView textVie1w = ViewBindings.findChildViewById(rootView, id);
      if (textVie1w == null) {
        break missingId;
      }

      id = R.id.tv_remove_ads;
      TextView tvRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAds == null) {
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

      // rootView itself must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new BottomSheetUnlockCategoryBinding((ConstraintLayout) rootView, btnClose,
          btnFreeUnlock, btnRemoveAds, cardView, icAds, ivIconRemoveAds, ivIconUnlock,
          ivImageCategory, textVie1w, tvRemoveAds, tvTitleBottomSheet, tvUnlock);
    }
    // Example: if iv_icon_unlock is absent, the first six lookups pass, id is R.id.iv_icon_unlock,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
