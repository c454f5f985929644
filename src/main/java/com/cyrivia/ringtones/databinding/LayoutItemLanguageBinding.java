/*
 * Holds the views of one language row inside a MaterialCardView: a flag image, a radio button and
 * a country name. bind treats the root itself as the card field and looks up the other three views
 * by id. It throws with the first missing id's resource name.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cyrivia.ringtones.R;

public final class LayoutItemLanguageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final MaterialCardView cardViewLanguage;

  @NonNull
  public final ImageView imgIconFlag;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView txtNameCountry;

  /**
   * Private, so each instance comes from bind with the three looked-up views known to be present.
   */
  private LayoutItemLanguageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewLanguage, @NonNull ImageView imgIconFlag,
      @NonNull RadioButton rbCheck, @NonNull TextView txtNameCountry) {
    this.rootView = rootView;
    this.cardViewLanguage = cardViewLanguage;
    this.imgIconFlag = imgIconFlag;
    this.rbCheck = rbCheck;
    this.txtNameCountry = txtNameCountry;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is set, so a root that is not a MaterialCardView fails here
      // with ClassCastException rather than reaching the missing-id message.
      MaterialCardView cardViewLanguage = (MaterialCardView) rootView;
      id = R.id.imgIconFlag;
      ImageView imgIconFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgIconFlag == null) {
        break missingId;
      }

      // Example: if rbCheck is missing, id holds R.id.rbCheck when the break leaves the block, and
      // that name goes into the exception.
      id = R.id.rbCheck;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.txtNameCountry;
      TextView txtNameCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtNameCountry == null) {
        break missingId;
      }

      return new LayoutItemLanguageBinding((MaterialCardView) rootView, cardViewLanguage,
          imgIconFlag, rbCheck, txtNameCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
