/*
 * Binds the activity_set_ringtone_success_2 layout to typed fields. inflate builds the tree and
 * passes its root to bind, which looks up five children by ID in a fixed order and hands them,
 * with the root, to the private constructor. The root must be a ConstraintLayout and is stored
 * both as rootView and as layoutDetailWallpaper. A missing child ends binding with a
 * NullPointerException naming its ID.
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

public final class ActivitySetRingtoneSuccess2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not looked up: bind sets this to the root itself, so it is the same view getRoot() returns.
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
   * Private; only bind constructs it, once every view is found.
   */
  private ActivitySetRingtoneSuccess2Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySetRingtoneSuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRingtoneSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching happens next, so bind works on the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_set_ringtone_success_2, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRingtoneSuccess2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block, skipping the return with id still on the missing
    // view.
    missingId: {
      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another class throws ClassCastException
      // here, before myTemplate, toolbarSetSuccess and tvBtnFavorite are searched.
      ConstraintLayout layoutDetailWallpaper = (ConstraintLayout) rootView;

      id = R.id.myTemplate;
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

      // The same rootView fills both the root slot and layoutDetailWallpaper.
      return new ActivitySetRingtoneSuccess2Binding((ConstraintLayout) rootView, btnHome,
          constraintLayout, layoutDetailWallpaper, myTemplate, toolbarSetSuccess, tvBtnFavorite);
    }
    // For example, with toolbarSetSuccess absent, id is R.id.toolbarSetSuccess, the message names
    // it, and tvBtnFavorite is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
