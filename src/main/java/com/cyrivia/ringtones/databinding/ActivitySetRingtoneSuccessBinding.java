/*
 * Inflates or wraps the activity_set_ringtone_success layout and keeps typed references to its
 * root and five child views, so callers reach them as fields instead of looking them up by id.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order.
 * It then either builds the instance through the private constructor or throws, naming the first
 * id it could not find. Each field is final and set once, so a binding reflects the view tree as
 * it stood when bound.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;
import com.cyrivia.ringtones.ads.TemplateView;

public final class ActivitySetRingtoneSuccessBinding implements ViewBinding {
  /**
   * Same object as layoutDetailWallpaper, because bind casts the one root view into both; exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout layoutDetailWallpaper;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final Toolbar toolbarSetSuccess;

  @NonNull
  public final TextView tvBtnFavorite;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private ActivitySetRingtoneSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHome, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout layoutDetailWallpaper, @NonNull TemplateView myTemplate,
      @NonNull Toolbar toolbarSetSuccess, @NonNull TextView tvBtnFavorite) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.constraintLayout = constraintLayout;
    this.layoutDetailWallpaper = layoutDetailWallpaper;
    this.myTemplate = myTemplate;
    this.toolbarSetSuccess = toolbarSetSuccess;
    this.tvBtnFavorite = tvBtnFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRingtoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no LayoutParams and nothing is
    // attached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRingtoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is asked for, so parent only supplies LayoutParams here and
    // the view is added by hand below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_set_ringtone_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetRingtoneSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout, as
      // does the cast in the return below.
      ConstraintLayout layoutDetailWallpaper = (ConstraintLayout) rootView;

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.toolbarSetSuccess;
      Toolbar toolbarSetSuccess = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSetSuccess == null) {
        break missingId;
      }

      id = R.id.tv_btn_favorite;
      TextView tvBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFavorite == null) {
        break missingId;
      }

      return new ActivitySetRingtoneSuccessBinding((ConstraintLayout) rootView, btnHome,
          constraintLayout, layoutDetailWallpaper, myTemplate, toolbarSetSuccess, tvBtnFavorite);
    }
    // Reached only through a break, so id holds the first lookup that failed; e.g. with btn_home
    // found and constraintLayout missing, id is R.id.constraintLayout and my_template is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
