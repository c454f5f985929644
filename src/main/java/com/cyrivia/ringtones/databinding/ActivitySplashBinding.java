/*
 * Inflates or wraps the activity_splash layout and keeps typed references to its root and five
 * child views: a CardView, an ImageView, a ProgressBar and two TextViews. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order. Once all are found it builds the
 * instance through the private constructor; otherwise it throws with the first id it could not
 * find. Unlike the other screens, no field aliases the root, which is reached only through
 * getRoot.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView; a view of another type under this id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final CardView appCompatImageViewAppIcon;

  @NonNull
  public final ImageView ivBgSplash;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textCTitleFirstFragmentOnBoard;

  @NonNull
  public final TextView textSubtitle;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView appCompatImageViewAppIcon, @NonNull ImageView ivBgSplash,
      @NonNull ProgressBar progressBar, @NonNull TextView textCTitleFirstFragmentOnBoard,
      @NonNull TextView textSubtitle) {
    this.rootView = rootView;
    this.appCompatImageViewAppIcon = appCompatImageViewAppIcon;
    this.ivBgSplash = ivBgSplash;
    this.progressBar = progressBar;
    this.textCTitleFirstFragmentOnBoard = textCTitleFirstFragmentOnBoard;
    this.textSubtitle = textSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent supplies LayoutParams; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies LayoutParams, and attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so when bind throws, the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out with id still naming it, and later ids go unchecked.
    missingId: {
      id = R.id.appCompatImageViewAppIcon;
      CardView appCompatImageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_bg_splash;
      ImageView ivBgSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSplash == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textCTitleFirstFragmentOnBoard;
      TextView textCTitleFirstFragmentOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (textCTitleFirstFragmentOnBoard == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a ConstraintLayout throws
      // ClassCastException after all lookups pass.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appCompatImageViewAppIcon,
          ivBgSplash, progressBar, textCTitleFirstFragmentOnBoard, textSubtitle);
    }
    // id holds the first failed lookup; e.g. with appCompatImageViewAppIcon found and iv_bg_splash
    // missing, the message names iv_bg_splash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
