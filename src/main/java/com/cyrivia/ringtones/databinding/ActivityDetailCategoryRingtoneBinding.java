/*
 * Wraps the views of the activity_detail_category_ringtone layout in typed final fields so callers
 * skip repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind searches each child id in a fixed order, uses the root itself as the
 * ConstraintLayout, and hands everything to the private constructor. A missing id makes bind throw
 * before any binding exists, so a returned binding is always complete.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.cyrivia.ringtones.R;
import com.cyrivia.ringtones.ads.TemplateView;
import com.cyrivia.ringtones.ads.TemplateViewCollapse;

/**
 * Instances come only from bind, so each public field is set once and refers to a view inside the
 * tree that getRoot returns.
 */
public final class ActivityDetailCategoryRingtoneBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardItemImage;

  @NonNull
  public final SubtitleCollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final ImageView ivItemCategory;

  @NonNull
  public final RecyclerView listMusicRV;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TemplateViewCollapse myTemplateCollapse;

  /**
   * Typed TemplateView while myTemplateCollapse is a TemplateViewCollapse. The assignment in bind
   * casts to this declared type, so the view under R.id.myTemplateCollapseSmall must be assignable
   * to TemplateView or a ClassCastException results.
   */
  @NonNull
  public final TemplateView myTemplateCollapseSmall;

  @NonNull
  public final Toolbar toolbarDetailSong;

  private ActivityDetailCategoryRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView NestedScrollView, @NonNull AppBarLayout appBarLayout,
      @NonNull CardView cardItemImage, @NonNull SubtitleCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull ImageView ivItemCategory,
      @NonNull RecyclerView listMusicRV, @NonNull TemplateView myTemplate,
      @NonNull TemplateViewCollapse myTemplateCollapse, @NonNull TemplateView myTemplateCollapseSmall,
      @NonNull Toolbar toolbarDetailSong) {
    this.rootView = rootView;
    this.NestedScrollView = NestedScrollView;
    this.appBarLayout = appBarLayout;
    this.cardItemImage = cardItemImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivItemCategory = ivItemCategory;
    this.listMusicRV = listMusicRV;
    this.myTemplate = myTemplate;
    this.myTemplateCollapse = myTemplateCollapse;
    this.myTemplateCollapseSmall = myTemplateCollapseSmall;
    this.toolbarDetailSong = toolbarDetailSong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static ActivityDetailCategoryRingtoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailCategoryRingtoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false so the inflater returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_detail_category_ringtone, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailCategoryRingtoneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: NestedScrollView and app_bar_layout are found but card_item_image is not. The third
    // check breaks out with id still holding R.id.card_item_image, and the views after it are
    // never searched.
    missingId: {
      id = R.id.NestedScrollView;
      NestedScrollView NestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (NestedScrollView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_item_image;
      CardView cardItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cardItemImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      SubtitleCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched. A layout whose root is not a ConstraintLayout
      // therefore fails here with ClassCastException instead of the missing-view message.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.iv_item_category;
      ImageView ivItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCategory == null) {
        break missingId;
      }

      id = R.id.list_music_rv;
      RecyclerView listMusicRV = ViewBindings.findChildViewById(rootView, id);
      if (listMusicRV == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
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

      id = R.id.toolbar_detail_song;
      Toolbar toolbarDetailSong = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailSong == null) {
        break missingId;
      }

      return new ActivityDetailCategoryRingtoneBinding((ConstraintLayout) rootView,
          NestedScrollView, appBarLayout, cardItemImage, collapsingToolbarLayout, coordinatorLayout,
          ivItemCategory, listMusicRV, myTemplate, myTemplateCollapse, myTemplateCollapseSmall,
          toolbarDetailSong);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in id/card_item_image rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
