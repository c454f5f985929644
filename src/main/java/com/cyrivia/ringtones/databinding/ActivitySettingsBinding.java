/*
 * Inflates or wraps the activity_settings layout and keeps typed references to its root and
 * twenty-five child views. These cover six clickable row containers, eight icons, a notification
 * switch, a toolbar, a template view and several text views and groups. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and stops at the first miss, throwing
 * with that id. Only when all twenty-five are found does it call the private constructor. Each
 * field is final, so a binding stays tied to the tree it was bound from.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;
import com.cyrivia.ringtones.ads.TemplateView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Same object as layoutDetailWallpaper: bind casts the one root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the next five fields are all ConstraintLayout, each bound from its own btn_ id.
   */
  @NonNull
  public final ConstraintLayout btnFeedback;

  @NonNull
  public final ConstraintLayout btnLanguage;

  @NonNull
  public final ConstraintLayout btnPrivacy;

  @NonNull
  public final ConstraintLayout btnRating;

  @NonNull
  public final ConstraintLayout btnRemoveAds;

  @NonNull
  public final ConstraintLayout btnShare;

  /**
   * Eight ImageView fields follow, each bound from its own icon_ id; a view of another type under
   * one of these ids makes bind fail with ClassCastException.
   */
  @NonNull
  public final ImageView iconDeleteAd;

  @NonNull
  public final ImageView iconFeedback;

  @NonNull
  public final ImageView iconLanguage;

  @NonNull
  public final ImageView iconMyData;

  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final ImageView iconPrivacyPolicy;

  @NonNull
  public final ImageView iconRatting;

  @NonNull
  public final ImageView iconShare;

  /**
   * itemMyData and itemSetNotifi are ConstraintLayouts with no btn_ prefix, but bind requires them
   * just the same.
   */
  @NonNull
  public final ConstraintLayout itemMyData;

  @NonNull
  public final ConstraintLayout itemSetNotifi;

  @NonNull
  public final ImageView ivIconSelected2;

  /**
   * Not found by id; it is the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutDetailWallpaper;

  /**
   * layoutSettings1 and layoutSettings2 must be LinearLayouts in the layout, or the typed
   * assignment in bind fails.
   */
  @NonNull
  public final LinearLayout layoutSettings1;

  @NonNull
  public final LinearLayout layoutSettings2;

  @NonNull
  public final TemplateView myTemplate;

  /**
   * Only the view is held; nothing here reads or sets its checked state.
   */
  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final Toolbar toolbarSettings;

  @NonNull
  public final TextView tvDeleteAd;

  /**
   * This class writes no text to tvVersion or to the other TextViews; they show whatever the
   * layout or a caller sets.
   */
  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView txtNotification;

  /**
   * The 27 parameters must stay in the order the call in bind passes them. Runs of the same type,
   * six ConstraintLayouts and eight ImageViews, mean a swap still compiles but binds the wrong
   * view.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnFeedback, @NonNull ConstraintLayout btnLanguage,
      @NonNull ConstraintLayout btnPrivacy, @NonNull ConstraintLayout btnRating,
      @NonNull ConstraintLayout btnRemoveAds, @NonNull ConstraintLayout btnShare,
      @NonNull ImageView iconDeleteAd, @NonNull ImageView iconFeedback,
      @NonNull ImageView iconLanguage, @NonNull ImageView iconMyData,
      @NonNull ImageView iconNotification, @NonNull ImageView iconPrivacyPolicy,
      @NonNull ImageView iconRatting, @NonNull ImageView iconShare,
      @NonNull ConstraintLayout itemMyData, @NonNull ConstraintLayout itemSetNotifi,
      @NonNull ImageView ivIconSelected2, @NonNull ConstraintLayout layoutDetailWallpaper,
      @NonNull LinearLayout layoutSettings1, @NonNull LinearLayout layoutSettings2,
      @NonNull TemplateView myTemplate, @NonNull SwitchCompat switchNotification,
      @NonNull Toolbar toolbarSettings, @NonNull TextView tvDeleteAd, @NonNull TextView tvVersion,
      @NonNull TextView txtNotification) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.btnLanguage = btnLanguage;
    this.btnPrivacy = btnPrivacy;
    this.btnRating = btnRating;
    this.btnRemoveAds = btnRemoveAds;
    this.btnShare = btnShare;
    this.iconDeleteAd = iconDeleteAd;
    this.iconFeedback = iconFeedback;
    this.iconLanguage = iconLanguage;
    this.iconMyData = iconMyData;
    this.iconNotification = iconNotification;
    this.iconPrivacyPolicy = iconPrivacyPolicy;
    this.iconRatting = iconRatting;
    this.iconShare = iconShare;
    this.itemMyData = itemMyData;
    this.itemSetNotifi = itemSetNotifi;
    this.ivIconSelected2 = ivIconSelected2;
    this.layoutDetailWallpaper = layoutDetailWallpaper;
    this.layoutSettings1 = layoutSettings1;
    this.layoutSettings2 = layoutSettings2;
    this.myTemplate = myTemplate;
    this.switchNotification = switchNotification;
    this.toolbarSettings = toolbarSettings;
    this.tvDeleteAd = tvDeleteAd;
    this.tvVersion = tvVersion;
    this.txtNotification = txtNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without LayoutParams from a parent; the caller
    // must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which here only uses parent for
    // LayoutParams; the addView below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so when bind throws, the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each miss breaks out with id still set to the lookup that failed, which the code after the
    // block reports.
    missingId: {
      // Order matters only for which id is reported: if btn_feedback and btn_language are both
      // missing, only btn_feedback is named.
      id = R.id.btn_feedback;
      ConstraintLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_language;
      ConstraintLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      ConstraintLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_rating;
      ConstraintLayout btnRating = ViewBindings.findChildViewById(rootView, id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.btn_remove_ads;
      ConstraintLayout btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // From here the lookups expect ImageViews; the generic lookup returns whatever view holds
      // the id, and the typed variable turns a mismatch into a ClassCastException.
      id = R.id.icon_delete_ad;
      ImageView iconDeleteAd = ViewBindings.findChildViewById(rootView, id);
      if (iconDeleteAd == null) {
        break missingId;
      }

      id = R.id.icon_feedback;
      ImageView iconFeedback = ViewBindings.findChildViewById(rootView, id);
      if (iconFeedback == null) {
        break missingId;
      }

      id = R.id.icon_language;
      ImageView iconLanguage = ViewBindings.findChildViewById(rootView, id);
      if (iconLanguage == null) {
        break missingId;
      }

      id = R.id.icon_my_data;
      ImageView iconMyData = ViewBindings.findChildViewById(rootView, id);
      if (iconMyData == null) {
        break missingId;
      }

      id = R.id.icon_notification;
      ImageView iconNotification = ViewBindings.findChildViewById(rootView, id);
      if (iconNotification == null) {
        break missingId;
      }

      id = R.id.icon_privacy_policy;
      ImageView iconPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.icon_ratting;
      ImageView iconRatting = ViewBindings.findChildViewById(rootView, id);
      if (iconRatting == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      // These rows are required even though no btn_ prefix marks them.
      id = R.id.item_my_data;
      ConstraintLayout itemMyData = ViewBindings.findChildViewById(rootView, id);
      if (itemMyData == null) {
        break missingId;
      }

      id = R.id.item_set_notifi;
      ConstraintLayout itemSetNotifi = ViewBindings.findChildViewById(rootView, id);
      if (itemSetNotifi == null) {
        break missingId;
      }

      // The name ends in 2 and is used as it stands, with id iv_icon_selected_2.
      id = R.id.iv_icon_selected_2;
      ImageView ivIconSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSelected2 == null) {
        break missingId;
      }

      // This one step has no lookup and cannot break out; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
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

      // TemplateView is the app's own class, so the view under my_template must be that class or a
      // subclass.
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // Must be a SwitchCompat; a plain platform Switch under this id would fail the typed
      // assignment.
      id = R.id.switch_notification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      // The id uses camel case, unlike most ids here, and is used as it stands.
      id = R.id.toolbarSettings;
      Toolbar toolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSettings == null) {
        break missingId;
      }

      id = R.id.tv_delete_ad;
      TextView tvDeleteAd = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAd == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Last check: reaching the return below means all twenty-five lookups succeeded.
      id = R.id.txt_notification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      // The root is cast again here and also passed as layoutDetailWallpaper, so getRoot() and
      // that field return one object.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, btnFeedback, btnLanguage,
          btnPrivacy, btnRating, btnRemoveAds, btnShare, iconDeleteAd, iconFeedback, iconLanguage,
          iconMyData, iconNotification, iconPrivacyPolicy, iconRatting, iconShare, itemMyData,
          itemSetNotifi, ivIconSelected2, layoutDetailWallpaper, layoutSettings1, layoutSettings2,
          myTemplate, switchNotification, toolbarSettings, tvDeleteAd, tvVersion, txtNotification);
    }
    // getResourceName gives the full name, for example "com.cyrivia.ringtones:id/btn_feedback".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, unchecked, so it reaches the inflate caller with no other handling.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
