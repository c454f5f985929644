/*
 * Binds the ringtone-category section layout: a ConstraintLayout root with a view-all TextView, a
 * RecyclerView and a title TextView. inflate creates the layout and hands its root to bind. bind
 * checks three child ids in a fixed order and either returns a binding with all fields set or
 * throws, naming the first absent id.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class LayoutRingtoneCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnViewAllRingtones;

  @NonNull
  public final ConstraintLayout layoutRingtoneCategory;

  @NonNull
  public final RecyclerView rvRingtones;

  @NonNull
  public final TextView tvRingtones;

  private LayoutRingtoneCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnViewAllRingtones, @NonNull ConstraintLayout layoutRingtoneCategory,
      @NonNull RecyclerView rvRingtones, @NonNull TextView tvRingtones) {
    this.rootView = rootView;
    this.btnViewAllRingtones = btnViewAllRingtones;
    this.layoutRingtoneCategory = layoutRingtoneCategory;
    this.rvRingtones = rvRingtones;
    this.tvRingtones = tvRingtones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRingtoneCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRingtoneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater; with true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_ringtone_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRingtoneCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so after a break the variable holds exactly the id
    // that failed; for example, with the button and RecyclerView present but tvRingtones absent,
    // id equals R.id.tvRingtones.
    missingId: {
      id = R.id.btn_view_all_ringtones;
      TextView btnViewAllRingtones = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllRingtones == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast, and this field and rootView share the same object.
      ConstraintLayout layoutRingtoneCategory = (ConstraintLayout) rootView;

      id = R.id.rvRingtones;
      RecyclerView rvRingtones = ViewBindings.findChildViewById(rootView, id);
      if (rvRingtones == null) {
        break missingId;
      }

      id = R.id.tvRingtones;
      TextView tvRingtones = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtones == null) {
        break missingId;
      }

      return new LayoutRingtoneCategoryBinding((ConstraintLayout) rootView, btnViewAllRingtones,
          layoutRingtoneCategory, rvRingtones, tvRingtones);
    }
    // getResourceName turns the int id into its textual resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
