/*
 * Binds the activity_premium_new layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by resource ID and passes them all to the
 * private constructor. Once construction succeeds, every field is final and non-null, because bind
 * either finds every view or throws before any instance exists. The root view is stored twice, as
 * rootView and as layoutApplyWallpaper, and it must be a ConstraintLayout.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

import io.devlight.xtreeivi.cornercutlinearlayout.CornerCutLinearLayout;

public final class ActivityPremiumNewBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind fills this and layoutApplyWallpaper with the same object, so the
   * two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline Guideline;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final CornerCutLinearLayout btnBuy;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnTermOfUse;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivNoAds;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivWallpaperFullscreen;

  /**
   * Not found by ID: bind assigns the root view itself here, so this equals getRoot() rather than
   * being a child.
   */
  @NonNull
  public final ConstraintLayout layoutApplyWallpaper;

  @NonNull
  public final ConstraintLayout layoutIap;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout lnBottom;

  @NonNull
  public final LinearLayout lnPrice;

  @NonNull
  public final TextView pro;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMonthly;

  @NonNull
  public final RadioButton radioWeekly;

  @NonNull
  public final RadioButton radioYearly;

  @NonNull
  public final TextView tvBtnApply;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePerWeek;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTagPremium;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityPremiumNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline Guideline, @NonNull CardView btnBack,
      @NonNull CornerCutLinearLayout btnBuy, @NonNull TextView btnPrivacy,
      @NonNull TextView btnTermOfUse, @NonNull ImageView imageView2, @NonNull ImageView ivNoAds,
      @NonNull ImageView ivTag, @NonNull ImageView ivWallpaperFullscreen,
      @NonNull ConstraintLayout layoutApplyWallpaper, @NonNull ConstraintLayout layoutIap,
      @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout lnBottom,
      @NonNull LinearLayout lnPrice, @NonNull TextView pro, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMonthly, @NonNull RadioButton radioWeekly,
      @NonNull RadioButton radioYearly, @NonNull TextView tvBtnApply, @NonNull TextView tvPlan,
      @NonNull TextView tvPrice, @NonNull TextView tvPricePerWeek, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTagPremium) {
    this.rootView = rootView;
    this.Guideline = Guideline;
    this.btnBack = btnBack;
    this.btnBuy = btnBuy;
    this.btnPrivacy = btnPrivacy;
    this.btnTermOfUse = btnTermOfUse;
    this.imageView2 = imageView2;
    this.ivNoAds = ivNoAds;
    this.ivTag = ivTag;
    this.ivWallpaperFullscreen = ivWallpaperFullscreen;
    this.layoutApplyWallpaper = layoutApplyWallpaper;
    this.layoutIap = layoutIap;
    this.linearLayout4 = linearLayout4;
    this.lnBottom = lnBottom;
    this.lnPrice = lnPrice;
    this.pro = pro;
    this.radioGroup = radioGroup;
    this.radioMonthly = radioMonthly;
    this.radioWeekly = radioWeekly;
    this.radioYearly = radioYearly;
    this.tvBtnApply = tvBtnApply;
    this.tvPlan = tvPlan;
    this.tvPrice = tvPrice;
    this.tvPricePerWeek = tvPricePerWeek;
    this.tvSubtitle = tvSubtitle;
    this.tvTagPremium = tvTagPremium;
  }

  /**
   * Returns the root as a ConstraintLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root is neither attached nor given layout
   * params from a container.
   */
  @NonNull
  public static ActivityPremiumNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params for the root here. Attaching is done
    // separately below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_premium_new, parent, false);
    // attachToParent requires a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required child is missing from the inflated layout, bind throws here, so inflate
    // never returns a partial binding.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all the listed IDs, whether it
   * came from inflate or was inflated elsewhere.
   */
  @NonNull
  public static ActivityPremiumNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and leaving id set
    // to the ID that was not found.
    missingId: {
      id = R.id.Guideline;
      // findChildViewById searches below the root and yields null when nothing has this ID. The
      // result is assigned to the declared type, so a view of another class under this ID throws
      // ClassCastException.
      Guideline Guideline = ViewBindings.findChildViewById(rootView, id);
      if (Guideline == null) {
        break missingId;
      }

      id = R.id.btnBack;
      CardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      CornerCutLinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnTermOfUse;
      TextView btnTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermOfUse == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivNoAds;
      ImageView ivNoAds = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAds == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivWallpaperFullscreen;
      ImageView ivWallpaperFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperFullscreen == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the lookups below run.
      ConstraintLayout layoutApplyWallpaper = (ConstraintLayout) rootView;

      id = R.id.layout_iap;
      ConstraintLayout layoutIap = ViewBindings.findChildViewById(rootView, id);
      if (layoutIap == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      ConstraintLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.ln_price;
      LinearLayout lnPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice == null) {
        break missingId;
      }

      id = R.id.pro;
      TextView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioMonthly;
      RadioButton radioMonthly = ViewBindings.findChildViewById(rootView, id);
      if (radioMonthly == null) {
        break missingId;
      }

      id = R.id.radioWeekly;
      RadioButton radioWeekly = ViewBindings.findChildViewById(rootView, id);
      if (radioWeekly == null) {
        break missingId;
      }

      id = R.id.radioYearly;
      RadioButton radioYearly = ViewBindings.findChildViewById(rootView, id);
      if (radioYearly == null) {
        break missingId;
      }

      id = R.id.tv_btn_apply;
      TextView tvBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApply == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePerWeek;
      TextView tvPricePerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerWeek == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTag_premium;
      TextView tvTagPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPremium == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView fills both the root slot and
      // layoutApplyWallpaper.
      return new ActivityPremiumNewBinding((ConstraintLayout) rootView, Guideline, btnBack, btnBuy,
          btnPrivacy, btnTermOfUse, imageView2, ivNoAds, ivTag, ivWallpaperFullscreen,
          layoutApplyWallpaper, layoutIap, linearLayout4, lnBottom, lnPrice, pro, radioGroup,
          radioMonthly, radioWeekly, radioYearly, tvBtnApply, tvPlan, tvPrice, tvPricePerWeek,
          tvSubtitle, tvTagPremium);
    }
    // id still holds the first ID that failed, since later lookups never ran. For example, with
    // radioWeekly absent, id is R.id.radioWeekly and getResourceName gives a name ending in
    // id/radioWeekly; only that view is reported even if others are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is not caught here; it reaches the caller of bind or of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
