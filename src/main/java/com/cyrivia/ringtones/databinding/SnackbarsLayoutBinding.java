/*
 * Binds snackbars_layout, a LinearLayout root holding a success icon and a message TextView, and
 * also exposes the root itself as snackBarLayout. bind checks iv_icon_success and then tv_message.
 * It throws a NullPointerException naming whichever of the two is missing first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class SnackbarsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconSuccess;

  /**
   * Same instance as getRoot(); bind takes it from the root by a cast rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout snackBarLayout;

  @NonNull
  public final TextView tvMessage;

  private SnackbarsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconSuccess,
      @NonNull LinearLayout snackBarLayout, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivIconSuccess = ivIconSuccess;
    this.snackBarLayout = snackBarLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and is added to parent only when requested. For that reason,
    // parent must be supplied whenever attachToParent is true.
    View root = inflater.inflate(R.layout.snackbars_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon_success;
      ImageView ivIconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSuccess == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so it runs once the icon is found. A root that is
      // not a LinearLayout throws ClassCastException before tv_message is checked.
      LinearLayout snackBarLayout = (LinearLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new SnackbarsLayoutBinding((LinearLayout) rootView, ivIconSuccess, snackBarLayout,
          tvMessage);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
