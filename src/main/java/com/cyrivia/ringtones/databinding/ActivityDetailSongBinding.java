/*
 * Wraps the views of the activity_detail_song layout in typed final fields so callers skip id
 * lookups. Either inflate overload builds the tree and passes its root to bind. bind searches each
 * child id in the same order as the field declarations and stops at the first one absent.
 * Otherwise it hands all views plus the root to the private constructor. The root serves twice, as
 * getRoot and as layoutDetailsSong, and must be a ConstraintLayout. A missing id ends in a
 * NullPointerException naming that id, so a half-filled binding is never returned.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;
import com.cyrivia.ringtones.ads.TemplateView;
import com.cyrivia.ringtones.ads.TemplateViewCollapse;

import eightbitlab.com.blurview.BlurView;

/**
 * Every public field is final and set once by the constructor, which only bind calls. Each
 * therefore holds a non-null view from the tree under getRoot for the binding's whole life.
 */
public final class ActivityDetailSongBinding implements ViewBinding {
  /**
   * The only field whose type comes from the blurview library. It is also the first id bind
   * searches, so a layout without R.id.blurView fails before any other view is checked.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView iconClock;

  @NonNull
  public final ImageView iconDownload;

  @NonNull
  public final ImageView iconLanguage;

  @NonNull
  public final ImageView iconNotifi;

  /**
   * iconNotifi and iconNotification are two distinct views with the distinct ids icon_notifi and
   * icon_notification. The layout must contain both for bind to succeed.
   */
  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final ImageView iconShare;

  /**
   * The item rows are ConstraintLayouts found by id inside the root. They are distinct from
   * layoutDetailsSong, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout itemDownload;

  @NonNull
  public final ConstraintLayout itemSetAlarm;

  @NonNull
  public final ConstraintLayout itemSetContactRingtone;

  @NonNull
  public final ConstraintLayout itemSetNotification;

  @NonNull
  public final ConstraintLayout itemSetRingtone;

  @NonNull
  public final ConstraintLayout itemShare;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFav;

  /**
   * ivIconSelected through ivIconSelected4 map to iv_icon_selected and iv_icon_selected_1 to _4.
   * Each field name is its id in camel case, so iv_icon_selected_3 becomes ivIconSelected3.
   */
  @NonNull
  public final ImageView ivIconSelected;

  @NonNull
  public final ImageView ivIconSelected1;

  @NonNull
  public final ImageView ivIconSelected2;

  @NonNull
  public final ImageView ivIconSelected3;

  @NonNull
  public final ImageView ivIconSelected4;

  @NonNull
  public final ImageView ivIconSong;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayRingtone;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivShare;

  /**
   * Holds the root view itself, not a child found by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutDetailsSong;

  @NonNull
  public final LinearLayout layoutPlayMusic;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final TemplateViewCollapse myTemplateCollapse;

  /**
   * Typed TemplateView even though myTemplateCollapse beside it is a TemplateViewCollapse. bind
   * casts the found view to TemplateView on assignment, so the view under that id must be
   * assignable to it or a ClassCastException results.
   */
  @NonNull
  public final TemplateView myTemplateCollapseSmall;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * progressBar11 sits between progressBar1 and progressBar2 because the names are ordered as
   * strings. bind searches in this same order, and that order decides which id the error names
   * when several are missing.
   */
  @NonNull
  public final ProgressBar progressBar11;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final Toolbar toolbarDetailSong;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvPathDownload;

  @NonNull
  public final TextView tvTitleBottomSheet;

  @NonNull
  public final TextView tvTitleSong;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Copies each argument into its field without checking. bind has already rejected null for every
   * lookup, and the rootView and layoutDetailsSong arguments are the same object.
   */
  private ActivityDetailSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull ImageView iconClock, @NonNull ImageView iconDownload,
      @NonNull ImageView iconLanguage, @NonNull ImageView iconNotifi,
      @NonNull ImageView iconNotification, @NonNull ImageView iconShare,
      @NonNull ConstraintLayout itemDownload, @NonNull ConstraintLayout itemSetAlarm,
      @NonNull ConstraintLayout itemSetContactRingtone, @NonNull ConstraintLayout itemSetNotification,
      @NonNull ConstraintLayout itemSetRingtone, @NonNull ConstraintLayout itemShare,
      @NonNull ImageView ivDownload, @NonNull ImageView ivFav, @NonNull ImageView ivIconSelected,
      @NonNull ImageView ivIconSelected1, @NonNull ImageView ivIconSelected2,
      @NonNull ImageView ivIconSelected3, @NonNull ImageView ivIconSelected4,
      @NonNull ImageView ivIconSong, @NonNull ImageView ivNext, @NonNull ImageView ivPlayRingtone,
      @NonNull ImageView ivPrevious, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout layoutDetailsSong, @NonNull LinearLayout layoutPlayMusic,
      @NonNull LinearLayout layoutSettings, @NonNull TemplateViewCollapse myTemplateCollapse,
      @NonNull TemplateView myTemplateCollapseSmall, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar11,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressBar3,
      @NonNull ProgressBar progressBar4, @NonNull Toolbar toolbarDetailSong,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvPathDownload,
      @NonNull TextView tvTitleBottomSheet, @NonNull TextView tvTitleSong,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.iconClock = iconClock;
    this.iconDownload = iconDownload;
    this.iconLanguage = iconLanguage;
    this.iconNotifi = iconNotifi;
    this.iconNotification = iconNotification;
    this.iconShare = iconShare;
    this.itemDownload = itemDownload;
    this.itemSetAlarm = itemSetAlarm;
    this.itemSetContactRingtone = itemSetContactRingtone;
    this.itemSetNotification = itemSetNotification;
    this.itemSetRingtone = itemSetRingtone;
    this.itemShare = itemShare;
    this.ivDownload = ivDownload;
    this.ivFav = ivFav;
    this.ivIconSelected = ivIconSelected;
    this.ivIconSelected1 = ivIconSelected1;
    this.ivIconSelected2 = ivIconSelected2;
    this.ivIconSelected3 = ivIconSelected3;
    this.ivIconSelected4 = ivIconSelected4;
    this.ivIconSong = ivIconSong;
    this.ivNext = ivNext;
    this.ivPlayRingtone = ivPlayRingtone;
    this.ivPrevious = ivPrevious;
    this.ivShare = ivShare;
    this.layoutDetailsSong = layoutDetailsSong;
    this.layoutPlayMusic = layoutPlayMusic;
    this.layoutSettings = layoutSettings;
    this.myTemplateCollapse = myTemplateCollapse;
    this.myTemplateCollapseSmall = myTemplateCollapseSmall;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.progressBar11 = progressBar11;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.toolbarDetailSong = toolbarDetailSong;
    this.tvCurrentTime = tvCurrentTime;
    this.tvPathDownload = tvPathDownload;
    this.tvTitleBottomSheet = tvTitleBottomSheet;
    this.tvTitleSong = tvTitleSong;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Returns the root view captured by bind, the same instance as layoutDetailsSong.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Inflates with no parent, so the tree is attached nowhere and its root gets no layout params
   * from a parent. The caller must place getRoot into a window or parent itself.
   */
  @NonNull
  public static ActivityDetailSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it shapes the root's layout params. parent must be non-null if
   * attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static ActivityDetailSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater returns the layout's own root, not the
    // parent. Any requested attaching happens next through addView, so bind sees the right view
    // either way.
    View root = inflater.inflate(R.layout.activity_detail_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root is already attached
    // to parent.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id and treats rootView itself as the
   * ConstraintLayout root. It returns a binding only when every lookup succeeds and throws on the
   * first failure without building anything.
   */
  @NonNull
  public static ActivityDetailSongBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: iv_fav and tv_title_song are both absent. The iv_fav check comes first and breaks
    // out with id equal to R.id.iv_fav, so the message names iv_fav and tv_title_song is never
    // searched.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.icon_clock;
      ImageView iconClock = ViewBindings.findChildViewById(rootView, id);
      if (iconClock == null) {
        break missingId;
      }

      id = R.id.icon_download;
      ImageView iconDownload = ViewBindings.findChildViewById(rootView, id);
      if (iconDownload == null) {
        break missingId;
      }

      id = R.id.icon_language;
      ImageView iconLanguage = ViewBindings.findChildViewById(rootView, id);
      if (iconLanguage == null) {
        break missingId;
      }

      id = R.id.icon_notifi;
      ImageView iconNotifi = ViewBindings.findChildViewById(rootView, id);
      if (iconNotifi == null) {
        break missingId;
      }

      id = R.id.icon_notification;
      ImageView iconNotification = ViewBindings.findChildViewById(rootView, id);
      if (iconNotification == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.item_download;
      ConstraintLayout itemDownload = ViewBindings.findChildViewById(rootView, id);
      if (itemDownload == null) {
        break missingId;
      }

      id = R.id.item_set_alarm;
      ConstraintLayout itemSetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (itemSetAlarm == null) {
        break missingId;
      }

      id = R.id.item_set_contact_ringtone;
      ConstraintLayout itemSetContactRingtone = ViewBindings.findChildViewById(rootView, id);
      if (itemSetContactRingtone == null) {
        break missingId;
      }

      id = R.id.item_set_notification;
      ConstraintLayout itemSetNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemSetNotification == null) {
        break missingId;
      }

      id = R.id.item_set_ringtone;
      ConstraintLayout itemSetRingtone = ViewBindings.findChildViewById(rootView, id);
      if (itemSetRingtone == null) {
        break missingId;
      }

      id = R.id.item_share;
      ConstraintLayout itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_icon_selected;
      ImageView ivIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSelected == null) {
        break missingId;
      }

      id = R.id.iv_icon_selected_1;
      ImageView ivIconSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSelected1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_selected_2;
      ImageView ivIconSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSelected2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_selected_3;
      ImageView ivIconSelected3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSelected3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_selected_4;
      ImageView ivIconSelected4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSelected4 == null) {
        break missingId;
      }

      id = R.id.iv_icon_song;
      ImageView ivIconSong = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSong == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play_ringtone;
      ImageView ivPlayRingtone = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRingtone == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Cast rather than searched. If the inflated root is not a ConstraintLayout, this throws
      // ClassCastException instead of the missing-view NullPointerException.
      ConstraintLayout layoutDetailsSong = (ConstraintLayout) rootView;

      id = R.id.layout_play_music;
      LinearLayout layoutPlayMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayMusic == null) {
        break missingId;
      }

      id = R.id.layout_settings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.myTemplateCollapse;
      TemplateViewCollapse myTemplateCollapse = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateCollapse == null) {
        break missingId;
      }

      id = R.id.myTemplateCollapseSmall;
      TemplateView myTemplateCollapseSmall = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateCollapseSmall == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar11;
      ProgressBar progressBar11 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar11 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      // ActivityDetailCategoryRingtoneBinding looks up the same toolbar_detail_song id. Each
      // binding searches only within its own root, so the two layouts do not interfere.
      id = R.id.toolbar_detail_song;
      Toolbar toolbarDetailSong = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailSong == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_path_download;
      TextView tvPathDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvPathDownload == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom_sheet;
      TextView tvTitleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_title_song;
      TextView tvTitleSong = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSong == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root goes in as rootView cast to ConstraintLayout, alongside the already-cast
      // layoutDetailsSong, so both constructor arguments refer to one view.
      return new ActivityDetailSongBinding((ConstraintLayout) rootView, blurView, iconClock,
          iconDownload, iconLanguage, iconNotifi, iconNotification, iconShare, itemDownload,
          itemSetAlarm, itemSetContactRingtone, itemSetNotification, itemSetRingtone, itemShare,
          ivDownload, ivFav, ivIconSelected, ivIconSelected1, ivIconSelected2, ivIconSelected3,
          ivIconSelected4, ivIconSong, ivNext, ivPlayRingtone, ivPrevious, ivShare,
          layoutDetailsSong, layoutPlayMusic, layoutSettings, myTemplateCollapse,
          myTemplateCollapseSmall, progressBar, progressBar1, progressBar11, progressBar2,
          progressBar3, progressBar4, toolbarDetailSong, tvCurrentTime, tvPathDownload,
          tvTitleBottomSheet, tvTitleSong, tvTotalTime);
    }
    // id holds whichever lookup broke out of the block. getResourceName converts it to its
    // package:type/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate or bind need no throws clause. The message carries the full
    // resource name, ending in id/iv_fav for the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
