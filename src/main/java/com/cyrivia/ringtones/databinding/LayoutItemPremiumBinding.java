/*
 * Holds the views of the premium item layout under a ConstraintLayout root: a LinearLayout named
 * ln and two text views, pro and a description. bind finds the three children by id in order and
 * builds the holder only when all exist. Otherwise it throws with the first missing id's name.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class LayoutItemPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final TextView pro;

  @NonNull
  public final TextView tvDescriptionIntro;

  /**
   * Private, so only bind creates instances, after each of the three views was found.
   */
  private LayoutItemPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ln,
      @NonNull TextView pro, @NonNull TextView tvDescriptionIntro) {
    this.rootView = rootView;
    this.ln = ln;
    this.pro = pro;
    this.tvDescriptionIntro = tvDescriptionIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPremiumBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. Example: with ln and pro present but no description
    // view, the exception names R.id.tvDescriptionIntro.
    int id;
    missingId: {
      id = R.id.ln;
      LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.pro;
      TextView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.tvDescriptionIntro;
      TextView tvDescriptionIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionIntro == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new LayoutItemPremiumBinding((ConstraintLayout) rootView, ln, pro, tvDescriptionIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
