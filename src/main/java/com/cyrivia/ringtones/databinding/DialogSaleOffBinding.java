/*
 * Holds typed references to the views of the sale-off dialog layout, whose root is a CardView.
 * Both inflate methods end in bind, and callers can also pass an already inflated root to bind
 * directly. bind looks up each required child by id and either returns an instance with every
 * field set or throws, so a returned object never holds a null view.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.ringtones.R;

public final class DialogSaleOffBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnBuyNow;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LottieAnimationView ivGift;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvSubTitleDialog;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogSaleOffBinding(@NonNull CardView rootView, @NonNull LinearLayout btnBuyNow,
      @NonNull AppCompatImageView btnClose, @NonNull LottieAnimationView ivGift,
      @NonNull TextView tvBuyNow, @NonNull TextView tvCountDown,
      @NonNull TextView tvSubTitleDialog) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnClose = btnClose;
    this.ivGift = ivGift;
    this.tvBuyNow = tvBuyNow;
    this.tvCountDown = tvCountDown;
    this.tvSubTitleDialog = tvSubTitleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaleOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaleOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is always deferred to the addView below, so bind sees the same root either way;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sale_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaleOffBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnBuyNow;
      LinearLayout btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      LottieAnimationView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvSubTitleDialog;
      TextView tvSubTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView.
      return new DialogSaleOffBinding((CardView) rootView, btnBuyNow, btnClose, ivGift, tvBuyNow,
          tvCountDown, tvSubTitleDialog);
    }
    // Reached only through a break; getResourceName turns the failing id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
