/*
 * Gives typed access to the custom_action_bar_layout layout: two image buttons and a title text.
 * inflate builds the tree and hands the root to bind, which looks up the three views by id and
 * builds the holder only if all exist; otherwise it throws, naming the missing id.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class CustomActionBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain ImageView; bind requires the btn_pro view to be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView btnPro;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final TextView tvTitle;

  private CustomActionBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPro, @NonNull ImageView btnSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.btnSetting = btnSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false goes to the inflater so it returns the bar's own root with parent's layout params;
   * attaching is then done once, by the addView, which needs parent.
   */
  @NonNull
  public static CustomActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_action_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first; if btn_setting is missing, btn_pro passes, the break fires
    // with id at R.id.btn_setting, and that name is thrown.
    int id;
    missingId: {
      id = R.id.btn_pro;
      ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomActionBarLayoutBinding((ConstraintLayout) rootView, btnPro, btnSetting,
          tvTitle);
    }
    // Reached only by a break; getResourceName turns the int id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
