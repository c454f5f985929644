/*
 * Binds the full-screen intro layout, whose ConstraintLayout root holds one required TemplateView.
 * The inflate methods inflate the layout and pass it to bind, which either wraps the found view or
 * throws with the missing id's name.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;
import com.cyrivia.ringtones.ads.TemplateView;

public final class FragmentIntroFullNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView myTemplateFull;

  private FragmentIntroFullNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateView myTemplateFull) {
    this.rootView = rootView;
    this.myTemplateFull = myTemplateFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroFullNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroFullNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_intro_full_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroFullNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so if it is absent, id still equals R.id.myTemplateFull
      // and the message names it.
      id = R.id.myTemplateFull;
      TemplateView myTemplateFull = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateFull == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentIntroFullNativeBinding((ConstraintLayout) rootView, myTemplateFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
