/*
 * Holds the views of the layout_item_intro layout under a ConstraintLayout root: an icon image, a
 * LinearLayout named ln, a description text and a title text. bind searches for the four children
 * by id, one after another, and creates the holder only if none is missing. If one is missing, it
 * reports the first such id by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class LayoutItemIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final TextView tvDescriptionIntro;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each view has been found, so every field is non-null.
   */
  private LayoutItemIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout ln, @NonNull TextView tvDescriptionIntro, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ln = ln;
    this.tvDescriptionIntro = tvDescriptionIntro;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and no container provides its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and then added manually if requested. Passing
    // attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.layout_item_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemIntroBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here. Example: if tvDescriptionIntro is absent, the break
    // leaves id equal to R.id.tvDescriptionIntro for the message.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ln;
      LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.tvDescriptionIntro;
      TextView tvDescriptionIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionIntro == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed. A root of another type than ConstraintLayout
      // fails this cast.
      return new LayoutItemIntroBinding((ConstraintLayout) rootView, ivIcon, ln, tvDescriptionIntro,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
