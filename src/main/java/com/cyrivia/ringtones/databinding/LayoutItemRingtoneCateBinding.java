/*
 * Holds the views of a ringtone category tile inside a RelativeLayout root: a card, an image and a
 * name label. bind looks up the card, image and label by id and takes layoutContainer from the
 * root itself. Only those three ids can be reported missing.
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

public final class LayoutItemRingtoneCateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivImage;

  /**
   * The same object as rootView, because bind assigns it from the root rather than searching for
   * it.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so each instance comes from bind with the three looked-up views already checked.
   */
  private LayoutItemRingtoneCateBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.layoutContainer = layoutContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRingtoneCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRingtoneCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_ringtone_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRingtoneCateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Sits between lookups without touching id. A root that is not a RelativeLayout fails here
      // with ClassCastException, after cardView and ivImage were found.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      // Example: if tvName is absent, id is R.id.tvName when the break leaves the block, and that
      // name goes into the exception.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutItemRingtoneCateBinding((RelativeLayout) rootView, cardView, ivImage,
          layoutContainer, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
