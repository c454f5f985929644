/*
 * Wraps the views of the activity_all_history_ringtone layout in typed final fields so callers
 * reach them without their own id lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or from bind directly with a root
 * inflated elsewhere. bind resolves every required child before the private constructor runs, so a
 * returned binding has no null fields, and a missing child ends in a NullPointerException naming
 * its id. getRoot gives the top ConstraintLayout, which is also stored as layoutDetailWallpaper.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ringtones.R;

public final class ActivityAllHistoryRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdContainer;

  @NonNull
  public final RecyclerView historyRingtoneRv;

  @NonNull
  public final ConstraintLayout layoutDetailWallpaper;

  @NonNull
  public final LinearLayout layoutEmptyRingtoneRecent;

  @NonNull
  public final Toolbar toolbarAllHistory;

  private ActivityAllHistoryRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdContainer, @NonNull RecyclerView historyRingtoneRv,
      @NonNull ConstraintLayout layoutDetailWallpaper,
      @NonNull LinearLayout layoutEmptyRingtoneRecent, @NonNull Toolbar toolbarAllHistory) {
    this.rootView = rootView;
    this.frAdContainer = frAdContainer;
    this.historyRingtoneRv = historyRingtoneRv;
    this.layoutDetailWallpaper = layoutDetailWallpaper;
    this.layoutEmptyRingtoneRecent = layoutEmptyRingtoneRecent;
    this.toolbarAllHistory = toolbarAllHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllHistoryRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllHistoryRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can still build layout params
    // from it, while attaching, when asked, is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_all_history_ringtone, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws a NullPointerException before
      // bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllHistoryRingtoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fr_ad_container;
      FrameLayout frAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (frAdContainer == null) {
        break missingId;
      }

      id = R.id.history_ringtone_rv;
      RecyclerView historyRingtoneRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRingtoneRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // before the lookups for the empty-state layout and the toolbar.
      ConstraintLayout layoutDetailWallpaper = (ConstraintLayout) rootView;

      id = R.id.layout_empty_ringtone_recent;
      LinearLayout layoutEmptyRingtoneRecent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyRingtoneRecent == null) {
        break missingId;
      }

      id = R.id.toolbar_all_history;
      Toolbar toolbarAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAllHistory == null) {
        break missingId;
      }

      return new ActivityAllHistoryRingtoneBinding((ConstraintLayout) rootView, frAdContainer,
          historyRingtoneRv, layoutDetailWallpaper, layoutEmptyRingtoneRecent, toolbarAllHistory);
    }
    // getResourceName returns "package:type/entry", for example
    // "com.cyrivia.ringtones:id/fr_ad_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
