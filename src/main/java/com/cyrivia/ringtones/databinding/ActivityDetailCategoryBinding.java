/*
 * Gives typed access to the views of activity_detail_category, whose tree holds an AppBarLayout
 * with a SubtitleCollapsingToolbarLayout, a NestedScrollView and a RecyclerView among others.
 * Instances come only from bind, reached directly or through the inflate overloads once the layout
 * is inflated. bind looks up eight children in field order and breaks out at the first absent one,
 * so the thrown NullPointerException names exactly that id. The root, cast to ConstraintLayout,
 * fills both rootView and coordinatorLayout.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityDetailCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with its type; by Java's rule a simple name that could mean a
   * variable or a type is read as the variable, so a bare NestedScrollView in an expression inside
   * this class refers to this field.
   */
  @NonNull
  public final NestedScrollView NestedScrollView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardItemImage;

  @NonNull
  public final SubtitleCollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * bind assigns the root view itself here, so this field and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frAdContainer;

  @NonNull
  public final ImageView ivItemCategory;

  @NonNull
  public final RecyclerView listMusicRV;

  @NonNull
  public final Toolbar toolbarDetailSong;

  private ActivityDetailCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView NestedScrollView, @NonNull AppBarLayout appBarLayout,
      @NonNull CardView cardItemImage,
      @NonNull SubtitleCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull FrameLayout frAdContainer,
      @NonNull ImageView ivItemCategory, @NonNull RecyclerView listMusicRV,
      @NonNull Toolbar toolbarDetailSong) {
    this.rootView = rootView;
    this.NestedScrollView = NestedScrollView;
    this.appBarLayout = appBarLayout;
    this.cardItemImage = cardItemImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.frAdContainer = frAdContainer;
    this.ivItemCategory = ivItemCategory;
    this.listMusicRV = listMusicRV;
    this.toolbarDetailSong = toolbarDetailSong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.NestedScrollView;
      // The local variable reuses the type's name; from here to the end of the block that name in
      // an expression means the variable, while type positions still mean the class.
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

      // Reached only once the four lookups above succeed; a root that is not a ConstraintLayout
      // then fails here with ClassCastException rather than the missing-view message.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.fr_ad_container;
      FrameLayout frAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (frAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_item_category;
      ImageView ivItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCategory == null) {
        break missingId;
      }

      id = R.id.list_music_RV;
      RecyclerView listMusicRV = ViewBindings.findChildViewById(rootView, id);
      if (listMusicRV == null) {
        break missingId;
      }

      id = R.id.toolbar_detail_song;
      Toolbar toolbarDetailSong = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailSong == null) {
        break missingId;
      }

      // The root is cast again for rootView, and all eight lookups have returned non-null by this
      // point, matching the @NonNull annotation on every field.
      return new ActivityDetailCategoryBinding((ConstraintLayout) rootView, NestedScrollView,
          appBarLayout, cardItemImage, collapsingToolbarLayout, coordinatorLayout,
          frAdContainer, ivItemCategory, listMusicRV, toolbarDetailSong);
    }
    // The name has the form "package:type/entry", for example
    // "com.cyrivia.ringtones:id/list_music_RV".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it, and a layout missing any required id fails at runtime the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
