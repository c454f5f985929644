/*
 * Holds references to the views of one category list item: a RelativeLayout root containing a
 * CardView, an ImageView, and TextViews for name, number and tv_pro. inflate produces the root and
 * passes it to bind. bind runs five child lookups plus a root cast and fails on the first absent
 * view. The returned object then exposes every view as a non-null final field.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class ListCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardItemImage;

  @NonNull
  public final RelativeLayout itemCategory;

  @NonNull
  public final ImageView ivItemCategory;

  @NonNull
  public final TextView tvNameCategory;

  @NonNull
  public final TextView tvNumberCategory;

  @NonNull
  public final TextView tvPro;

  /**
   * Only stores references and does no checking; callers get instances through bind, since the
   * constructor is private.
   */
  private ListCategoryBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardItemImage,
      @NonNull RelativeLayout itemCategory, @NonNull ImageView ivItemCategory,
      @NonNull TextView tvNameCategory, @NonNull TextView tvNumberCategory,
      @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.cardItemImage = cardItemImage;
    this.itemCategory = itemCategory;
    this.ivItemCategory = ivItemCategory;
    this.tvNameCategory = tvNameCategory;
    this.tvNumberCategory = tvNumberCategory;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take parent's layout parameters without
    // being added; adding happens next only when requested.
    View root = inflater.inflate(R.layout.list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_item_image;
      CardView cardItemImage = ViewBindings.findChildViewById(rootView, id);
      if (cardItemImage == null) {
        break missingId;
      }

      // The item root is itself the itemCategory view; a root of another type throws
      // ClassCastException before iv_item_category is searched.
      RelativeLayout itemCategory = (RelativeLayout) rootView;

      id = R.id.iv_item_category;
      ImageView ivItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCategory == null) {
        break missingId;
      }

      id = R.id.tv_name_category;
      TextView tvNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCategory == null) {
        break missingId;
      }

      id = R.id.tv_number_category;
      TextView tvNumberCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCategory == null) {
        break missingId;
      }

      // tv_pro is the last required child. If only it is absent, the four earlier lookups succeed,
      // id becomes R.id.tv_pro, and the exception names that id.
      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      return new ListCategoryBinding((RelativeLayout) rootView, cardItemImage, itemCategory,
          ivItemCategory, tvNameCategory, tvNumberCategory, tvPro);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
