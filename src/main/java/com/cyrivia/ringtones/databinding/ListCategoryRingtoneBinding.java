/*
 * Binds a ringtone-category list item whose root is a ComplexView. The root contains a
 * BlurringView, a RelativeLayout for the blur, a CardView, three ImageViews, a LinearLayout, and
 * name and number TextViews. The inflate overloads inflate the layout and pass its root to bind,
 * which casts the root once and runs nine child lookups in a fixed order. bind returns a binding
 * only when every lookup succeeds; a missing child ends the chain and raises a
 * NullPointerException that names the failing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;
import com.cyrivia.ringtones.blur.BlurringView;
import com.cyrivia.ringtones.customview.ComplexView;

public final class ListCategoryRingtoneBinding implements ViewBinding {
  /**
   * The same ComplexView object is also exposed publicly as ctImageView, since both come from one
   * cast of the root.
   */
  @NonNull
  private final ComplexView rootView;

  @NonNull
  public final BlurringView blurringView;

  @NonNull
  public final ComplexView ctImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView itemCategory;

  @NonNull
  public final ImageView ivItemCategory;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final RelativeLayout layoutBlurView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvNameCategory;

  @NonNull
  public final TextView tvNumberCategory;

  private ListCategoryRingtoneBinding(@NonNull ComplexView rootView,
      @NonNull BlurringView blurringView, @NonNull ComplexView ctImageView,
      @NonNull ImageView imageView, @NonNull CardView itemCategory,
      @NonNull ImageView ivItemCategory, @NonNull ImageView ivPro,
      @NonNull RelativeLayout layoutBlurView, @NonNull LinearLayout linearLayout3,
      @NonNull TextView tvNameCategory, @NonNull TextView tvNumberCategory) {
    this.rootView = rootView;
    this.blurringView = blurringView;
    this.ctImageView = ctImageView;
    this.imageView = imageView;
    this.itemCategory = itemCategory;
    this.ivItemCategory = ivItemCategory;
    this.ivPro = ivPro;
    this.layoutBlurView = layoutBlurView;
    this.linearLayout3 = linearLayout3;
    this.tvNameCategory = tvNameCategory;
    this.tvNumberCategory = tvNumberCategory;
  }

  @Override
  @NonNull
  public ComplexView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCategoryRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root that need a container's LayoutParams are
    // not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCategoryRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, so root is always the
    // inflated item and not the parent.
    View root = inflater.inflate(R.layout.list_category_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCategoryRingtoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order blurringView, imageView, item_category, iv_item_category, ivPro,
    // layoutBlurView, linearLayout3, tv_name_category, tv_number_category. So if both ivPro and
    // tv_number_category are missing, only ivPro is reported.
    missingId: {
      id = R.id.blurringView;
      BlurringView blurringView = ViewBindings.findChildViewById(rootView, id);
      if (blurringView == null) {
        break missingId;
      }

      // rootView itself fills the ctImageView field, so no id lookup is done for it. A root that
      // is not a ComplexView throws ClassCastException here, after blurringView has already been
      // found.
      ComplexView ctImageView = (ComplexView) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_category;
      CardView itemCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.iv_item_category;
      ImageView ivItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCategory == null) {
        break missingId;
      }

      id = R.id.ivPro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.layoutBlurView;
      // findChildViewById returns the type of the assignment target, so a view with this id that
      // is not a RelativeLayout fails with ClassCastException instead of reaching the null check.
      RelativeLayout layoutBlurView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlurView == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      return new ListCategoryRingtoneBinding((ComplexView) rootView, blurringView, ctImageView,
          imageView, itemCategory, ivItemCategory, ivPro, layoutBlurView, linearLayout3,
          tvNameCategory, tvNumberCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
