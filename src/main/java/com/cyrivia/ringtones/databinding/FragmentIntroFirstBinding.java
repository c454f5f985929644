/*
 * Binds the first intro fragment layout under a ConstraintLayout root. Besides plain views and a
 * TemplateView, it nests a LayoutItemIntroBinding for the view with id layoutIntro. bind resolves
 * the six required ids in field order, wraps layoutIntro by calling LayoutItemIntroBinding.bind on
 * the view it found, and throws with the resource name of the first id that is missing. The
 * inflate overloads inflate the layout and then delegate to bind.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;
import com.cyrivia.ringtones.ads.TemplateView;

public final class FragmentIntroFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView dotIndicator;

  @NonNull
  public final FrameLayout frameLayoutNative;

  /**
   * Holds a nested binding rather than a raw view; it is built from the view found under
   * R.id.layoutIntro.
   */
  @NonNull
  public final LayoutItemIntroBinding layoutIntro;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final TemplateView myTemplate;

  private FragmentIntroFirstBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView dotIndicator, @NonNull FrameLayout frameLayoutNative,
      @NonNull LayoutItemIntroBinding layoutIntro, @NonNull LinearLayout lnBottom,
      @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dotIndicator = dotIndicator;
    this.frameLayoutNative = frameLayoutNative;
    this.layoutIntro = layoutIntro;
    this.lnBottom = lnBottom;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_intro_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      ImageView dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.frameLayoutNative;
      FrameLayout frameLayoutNative = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutNative == null) {
        break missingId;
      }

      // Typed as a plain View because here only its presence is checked, and its typed children
      // come from the nested bind on the next step.
      id = R.id.layoutIntro;
      View layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }
      // Runs before lnBottom and myTemplate are looked up, so the nested bind is done even when
      // one of those later ids turns out to be missing.
      LayoutItemIntroBinding binding_layoutIntro = LayoutItemIntroBinding.bind(layoutIntro);

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentIntroFirstBinding((ConstraintLayout) rootView, btnNext, dotIndicator,
          frameLayoutNative, binding_layoutIntro, lnBottom, myTemplate);
    }
    // id still holds the value set before the lookup that failed, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
