/*
 * Gives typed access to the views of the activity_welcome_back layout. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up six child views by id and, only
 * when every one is found, stores them with the root in final fields. Callers then read the views
 * from those fields and show getRoot(). A missing child stops construction with an exception
 * naming its id, so no instance ever holds a null view.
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

public final class ActivityWelcomeBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final TextView textView;

  private ActivityWelcomeBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView appCompatImageViewAppIcon, @NonNull ImageView ivBgSplash,
      @NonNull ProgressBar progressBar, @NonNull TextView textCTitleFirstFragmentOnBoard,
      @NonNull TextView textSubtitle, @NonNull TextView textView) {
    this.rootView = rootView;
    this.appCompatImageViewAppIcon = appCompatImageViewAppIcon;
    this.ivBgSplash = ivBgSplash;
    this.progressBar = progressBar;
    this.textCTitleFirstFragmentOnBoard = textCTitleFirstFragmentOnBoard;
    this.textSubtitle = textSubtitle;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToRoot false makes the inflater return the layout's own root instead of parent,
   * while a non-null parent still supplies layout params; the addView below does the attaching, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBackBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null the break leaves it holding
    // exactly the id that failed; lookups stop at the first miss, and rootView must be a
    // ConstraintLayout for the final cast.
    int id;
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityWelcomeBackBinding((ConstraintLayout) rootView,
          appCompatImageViewAppIcon, ivBgSplash, progressBar, textCTitleFirstFragmentOnBoard,
          textSubtitle, textView);
    }
    // Reached only through a break. Example: if progress_bar is absent, the first two lookups
    // succeed, id still holds R.id.progress_bar, and getResourceName expands it to its full
    // package:type/entry name, ending id/progress_bar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
