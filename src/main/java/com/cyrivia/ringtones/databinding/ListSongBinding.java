/*
 * Binds one song list row: a RelativeLayout root with a next button, an indicator view, item and
 * play ImageViews, a Lottie animation, time and name TextViews, and a GifImageView for waveSound.
 * Both inflate methods produce the root and call bind. bind does nine child lookups and one root
 * cast in a fixed order, and returns a binding only if every lookup finds its view. Any absent
 * child makes bind throw a NullPointerException naming that child's resource id.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.ringtones.R;

import pl.droidsonroids.gif.GifImageView;

public final class ListSongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnNext;

  /**
   * Declared as a plain View, so bind accepts any view type under the indicator id.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final RelativeLayout itemSong;

  @NonNull
  public final ImageView ivItemSong;

  @NonNull
  public final ImageView ivPlayRingtone;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvNameCategory;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final GifImageView waveSound;

  private ListSongBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnNext,
      @NonNull View indicator, @NonNull RelativeLayout itemSong, @NonNull ImageView ivItemSong,
      @NonNull ImageView ivPlayRingtone, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvNameCategory,
      @NonNull TextView tvTotalTime, @NonNull GifImageView waveSound) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.indicator = indicator;
    this.itemSong = itemSong;
    this.ivItemSong = ivItemSong;
    this.ivPlayRingtone = ivPlayRingtone;
    this.lottieAnimationView = lottieAnimationView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvNameCategory = tvNameCategory;
    this.tvTotalTime = tvTotalTime;
    this.waveSound = waveSound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached, and the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because an attaching inflate returns the parent
    // instead of the row root that bind needs.
    View root = inflater.inflate(R.layout.list_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The row root serves as itemSong. This cast runs only after btn_next and indicator were
      // found, so a missing btn_next is reported even when the root type is also wrong.
      RelativeLayout itemSong = (RelativeLayout) rootView;

      id = R.id.iv_item_song;
      ImageView ivItemSong = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSong == null) {
        break missingId;
      }

      id = R.id.iv_play_ringtone;
      ImageView ivPlayRingtone = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRingtone == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_name_category;
      TextView tvNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCategory == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // This is the last lookup. If every earlier view exists but waveSound does not, id equals
      // R.id.waveSound when the block is left, and that name appears in the exception.
      id = R.id.waveSound;
      GifImageView waveSound = ViewBindings.findChildViewById(rootView, id);
      if (waveSound == null) {
        break missingId;
      }

      return new ListSongBinding((RelativeLayout) rootView, btnNext, indicator, itemSong, ivItemSong,
          ivPlayRingtone, lottieAnimationView, tvCurrentTime, tvNameCategory, tvTotalTime,
          waveSound);
    }
    // Reached only by a break from the labeled block, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
