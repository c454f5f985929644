/*
 * Binds request_permission_dialog, a ConstraintLayout root with eight child views: two buttons, a
 * permission image, a LinearLayout container and four TextViews. Callers inflate or bind once and
 * then reach every view through the public fields. bind resolves all eight IDs before it
 * constructs anything, so a partly bound instance never exists. Any missing ID ends the process
 * with a NullPointerException naming that ID.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class RequestPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  /**
   * Declared as AppCompatImageView, so the view under btnClose in the layout must be of that type.
   * A view of another type fails the typed lookup in bind with ClassCastException instead of
   * reaching the null check.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ImageView ivImagePermission;

  /**
   * Looked up through the underscored ID layout_permission although the field is camel case, so
   * the lookup depends on that exact spelling of the ID.
   */
  @NonNull
  public final LinearLayout layoutPermission;

  @NonNull
  public final TextView tvDetailPermission;

  @NonNull
  public final TextView tvNamePermission;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private RequestPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatImageView btnClose,
      @NonNull ImageView ivImagePermission, @NonNull LinearLayout layoutPermission,
      @NonNull TextView tvDetailPermission, @NonNull TextView tvNamePermission,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnClose = btnClose;
    this.ivImagePermission = ivImagePermission;
    this.layoutPermission = layoutPermission;
    this.tvDetailPermission = tvDetailPermission;
    this.tvNamePermission = tvNamePermission;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.request_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in alphabetical order of field name, not layout order. If both btnClose
      // and tv_title were absent, the message would name btnClose, because the first failure
      // breaks out.
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivImagePermission;
      ImageView ivImagePermission = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePermission == null) {
        break missingId;
      }

      id = R.id.layout_permission;
      LinearLayout layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }

      id = R.id.tvDetailPermission;
      TextView tvDetailPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPermission == null) {
        break missingId;
      }

      id = R.id.tvNamePermission;
      TextView tvNamePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePermission == null) {
        break missingId;
      }

      // tv_subtitle and tv_title use underscored IDs while most other lookups here use camelCase
      // IDs. The field names are always camelCase, so each ID has to be matched exactly as written
      // in the lookup.
      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The root cast requires the
      // layout's top-level view to be a ConstraintLayout.
      return new RequestPermissionDialogBinding((ConstraintLayout) rootView, btnAccept, btnClose,
          ivImagePermission, layoutPermission, tvDetailPermission, tvNamePermission, tvSubtitle,
          tvTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
