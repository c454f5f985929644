/*
 * Binds the views of the activity_premium layout into typed public fields. Either inflate overload
 * inflates the layout and passes the new root to bind, and bind can also be used on a view that is
 * already inflated. bind looks up 28 children by ID in a fixed order and calls the private
 * constructor only when every one was found. Otherwise it throws, naming the first missing ID. The
 * root must be a ConstraintLayout, because bind casts it both for layoutApplyWallpaper and for
 * rootView.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyrivia.ringtones.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and also stored as layoutApplyWallpaper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field has the same name as its type. Inside this class the simple name used in an
   * expression means the field, while in a declaration it still names the type, as the local
   * variable in bind shows.
   */
  @NonNull
  public final Guideline Guideline;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnTermOfUse;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout itemIapMonthly;

  @NonNull
  public final ConstraintLayout itemIapWeekly;

  @NonNull
  public final ConstraintLayout itemIapYearly;

  @NonNull
  public final LinearLayoutCompat ivWallpaper;

  @NonNull
  public final ImageView ivWallpaperFullscreen;

  /**
   * Not found by ID: bind stores the root view here, so this field, rootView and getRoot() are all
   * the same object.
   */
  @NonNull
  public final ConstraintLayout layoutApplyWallpaper;

  @NonNull
  public final ConstraintLayout layoutIap;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout lnBottom;

  @NonNull
  public final TextView pro;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBtnApply;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvPricePerDayOfWeek;

  @NonNull
  public final TextView tvPricePerMonthOfYear;

  @NonNull
  public final TextView tvPricePerWeekOfMonth;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvWeekPrice;

  @NonNull
  public final TextView tvYearPrice;

  /**
   * This is the androidx.viewpager ViewPager, so whatever is set on it must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and called only from bind after every lookup has succeeded, so each public field is
   * non-null. Many parameters share a type, so the argument order in bind must match this list,
   * because a swap would still compile.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline Guideline, @NonNull CardView btnBack, @NonNull LinearLayout btnBuy,
      @NonNull TextView btnPrivacy, @NonNull TextView btnTermOfUse, @NonNull CardView cardView,
      @NonNull CardView cardView1, @NonNull DotsIndicator dotIndicator,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout itemIapMonthly,
      @NonNull ConstraintLayout itemIapWeekly, @NonNull ConstraintLayout itemIapYearly,
      @NonNull LinearLayoutCompat ivWallpaper, @NonNull ImageView ivWallpaperFullscreen,
      @NonNull ConstraintLayout layoutApplyWallpaper, @NonNull ConstraintLayout layoutIap,
      @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout lnBottom, @NonNull TextView pro,
      @NonNull TextView textView2, @NonNull TextView tvBtnApply, @NonNull TextView tvMonthPrice,
      @NonNull TextView tvPricePerDayOfWeek, @NonNull TextView tvPricePerMonthOfYear,
      @NonNull TextView tvPricePerWeekOfMonth, @NonNull TextView tvSubtitle,
      @NonNull TextView tvWeekPrice, @NonNull TextView tvYearPrice, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.Guideline = Guideline;
    this.btnBack = btnBack;
    this.btnBuy = btnBuy;
    this.btnPrivacy = btnPrivacy;
    this.btnTermOfUse = btnTermOfUse;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.dotIndicator = dotIndicator;
    this.imageView2 = imageView2;
    this.itemIapMonthly = itemIapMonthly;
    this.itemIapWeekly = itemIapWeekly;
    this.itemIapYearly = itemIapYearly;
    this.ivWallpaper = ivWallpaper;
    this.ivWallpaperFullscreen = ivWallpaperFullscreen;
    this.layoutApplyWallpaper = layoutApplyWallpaper;
    this.layoutIap = layoutIap;
    this.linearLayout4 = linearLayout4;
    this.lnBottom = lnBottom;
    this.pro = pro;
    this.textView2 = textView2;
    this.tvBtnApply = tvBtnApply;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPricePerDayOfWeek = tvPricePerDayOfWeek;
    this.tvPricePerMonthOfYear = tvPricePerMonthOfYear;
    this.tvPricePerWeekOfMonth = tvPricePerWeekOfMonth;
    this.tvSubtitle = tvSubtitle;
    this.tvWeekPrice = tvWeekPrice;
    this.tvYearPrice = tvYearPrice;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout rather than View, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the root of the XML get no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return parent instead of the new view and bind
    // would search the wrong tree. So false is passed and the view is added by hand, while parent
    // still supplies layout parameters. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. The
    // checks run in this order, so when several views are missing only the earliest one in this
    // sequence is reported.
    missingId: {
      id = R.id.Guideline;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this ID but a different class fails with ClassCastException, not with the
      // missing-view error.
      Guideline Guideline = ViewBindings.findChildViewById(rootView, id);
      if (Guideline == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_term_of_use;
      TextView btnTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermOfUse == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.item_iap_monthly;
      ConstraintLayout itemIapMonthly = ViewBindings.findChildViewById(rootView, id);
      if (itemIapMonthly == null) {
        break missingId;
      }

      id = R.id.item_iap_weekly;
      ConstraintLayout itemIapWeekly = ViewBindings.findChildViewById(rootView, id);
      if (itemIapWeekly == null) {
        break missingId;
      }

      id = R.id.item_iap_yearly;
      ConstraintLayout itemIapYearly = ViewBindings.findChildViewById(rootView, id);
      if (itemIapYearly == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      LinearLayoutCompat ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper_fullscreen;
      ImageView ivWallpaperFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperFullscreen == null) {
        break missingId;
      }

      // There is no lookup and no null check here. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast, after the first fourteen lookups and before the rest run.
      // id still holds R.id.iv_wallpaper_fullscreen, but the next step reassigns it before any
      // break can happen.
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
      RelativeLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.pro;
      TextView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_btn_apply;
      TextView tvBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApply == null) {
        break missingId;
      }

      id = R.id.tvMonthPrice;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePerDayOfWeek;
      TextView tvPricePerDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tvPricePerMonthOfYear;
      TextView tvPricePerMonthOfYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerMonthOfYear == null) {
        break missingId;
      }

      id = R.id.tvPricePerWeekOfMonth;
      TextView tvPricePerWeekOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerWeekOfMonth == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvWeekPrice;
      TextView tvWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPrice == null) {
        break missingId;
      }

      id = R.id.tvYearPrice;
      TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 28 ID lookups succeeded. The arguments follow the constructor's
      // parameter order, and rootView and layoutApplyWallpaper refer to the same root.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, Guideline, btnBack, btnBuy,
          btnPrivacy, btnTermOfUse, cardView, cardView1, dotIndicator, imageView2, itemIapMonthly,
          itemIapWeekly, itemIapYearly, ivWallpaper, ivWallpaperFullscreen,
          layoutApplyWallpaper, layoutIap, linearLayout4, lnBottom, pro, textView2, tvBtnApply,
          tvMonthPrice, tvPricePerDayOfWeek, tvPricePerMonthOfYear, tvPricePerWeekOfMonth,
          tvSubtitle, tvWeekPrice, tvYearPrice, viewPager);
    }
    // Reached only by a break. For example, if every view through tv_btn_apply is found but
    // tvMonthPrice is not, id is R.id.tvMonthPrice and getResourceName supplies its
    // package-qualified name for the message. The exception is an unchecked NullPointerException,
    // so callers of bind and inflate declare nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
