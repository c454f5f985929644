/*
 * Binds the ringtone history fragment layout: two RecyclerViews, two empty-state containers, three
 * button containers and a text view, all under a ConstraintLayout root. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and then call bind.
 * bind resolves the eight children one at a time in field order, and the first id that is not
 * found ends the call with a NullPointerException naming that id. An instance therefore exists
 * only when all eight views were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class FragmentHistoryRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAllHistoryRingtone;

  @NonNull
  public final LinearLayout btnDiscoverRingtone;

  @NonNull
  public final LinearLayout btnDiscoverRingtone1;

  @NonNull
  public final RecyclerView favoriteRingtoneRv;

  @NonNull
  public final RecyclerView historyRingtoneRv;

  @NonNull
  public final LinearLayout layoutEmptyRingtoneFavorite;

  @NonNull
  public final LinearLayout layoutEmptyRingtoneRecent;

  @NonNull
  public final TextView tvBtnApply;

  /**
   * Private, so bind is the only way to obtain an instance and the non-null contract of every
   * field holds.
   */
  private FragmentHistoryRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAllHistoryRingtone, @NonNull LinearLayout btnDiscoverRingtone,
      @NonNull LinearLayout btnDiscoverRingtone1, @NonNull RecyclerView favoriteRingtoneRv,
      @NonNull RecyclerView historyRingtoneRv, @NonNull LinearLayout layoutEmptyRingtoneFavorite,
      @NonNull LinearLayout layoutEmptyRingtoneRecent, @NonNull TextView tvBtnApply) {
    this.rootView = rootView;
    this.btnAllHistoryRingtone = btnAllHistoryRingtone;
    this.btnDiscoverRingtone = btnDiscoverRingtone;
    this.btnDiscoverRingtone1 = btnDiscoverRingtone1;
    this.favoriteRingtoneRv = favoriteRingtoneRv;
    this.historyRingtoneRv = historyRingtoneRv;
    this.layoutEmptyRingtoneFavorite = layoutEmptyRingtoneFavorite;
    this.layoutEmptyRingtoneRecent = layoutEmptyRingtoneRecent;
    this.tvBtnApply = tvBtnApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, while
    // attachment happens in the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryRingtoneBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw,
    // with id left at the last value assigned.
    missingId: {
      id = R.id.btnAllHistoryRingtone;
      LinearLayout btnAllHistoryRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnAllHistoryRingtone == null) {
        break missingId;
      }

      id = R.id.btnDiscoverRingtone;
      LinearLayout btnDiscoverRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoverRingtone == null) {
        break missingId;
      }

      id = R.id.btnDiscoverRingtone1;
      LinearLayout btnDiscoverRingtone1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoverRingtone1 == null) {
        break missingId;
      }

      id = R.id.favoriteRingtoneRv;
      RecyclerView favoriteRingtoneRv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRingtoneRv == null) {
        break missingId;
      }

      id = R.id.historyRingtoneRv;
      RecyclerView historyRingtoneRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRingtoneRv == null) {
        break missingId;
      }

      id = R.id.layout_empty_ringtone_favorite;
      LinearLayout layoutEmptyRingtoneFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyRingtoneFavorite == null) {
        break missingId;
      }

      id = R.id.layout_empty_ringtone_recent;
      LinearLayout layoutEmptyRingtoneRecent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyRingtoneRecent == null) {
        break missingId;
      }

      // The wallpaper history binding looks up this same id name, tv_btn_apply, in its own layout.
      id = R.id.tv_btn_apply;
      TextView tvBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnApply == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentHistoryRingtoneBinding((ConstraintLayout) rootView, btnAllHistoryRingtone,
          btnDiscoverRingtone, btnDiscoverRingtone1, favoriteRingtoneRv, historyRingtoneRv,
          layoutEmptyRingtoneFavorite, layoutEmptyRingtoneRecent, tvBtnApply);
    }
    // For example, if the layout lacks layout_empty_ringtone_recent, the first six lookups
    // succeed, the seventh breaks with id equal to R.id.layout_empty_ringtone_recent, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
