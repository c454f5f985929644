/*
 * Binds unlock_ringtone_dialog_fragment, a ConstraintLayout root with a RelativeLayout
 * btnBuyPremiumm, a LinearLayout btnWatchAds and a LottieAnimationView. The inflate overloads and
 * a direct bind on an existing view all end in bind. bind either returns a fully populated binding
 * or throws.
 */
package com.cyrivia.ringtones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrivia.ringtones.R;

public final class UnlockRingtoneDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBuyPremiumm;

  @NonNull
  public final LinearLayout btnWatchAds;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private UnlockRingtoneDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBuyPremiumm, @NonNull LinearLayout btnWatchAds,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.btnBuyPremiumm = btnBuyPremiumm;
    this.btnWatchAds = btnWatchAds;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockRingtoneDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes in the XML are not applied. Callers that need them should use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockRingtoneDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unlock_ringtone_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockRingtoneDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go btnBuyPremiumm, then btnWatchAds, then lottieAnimationView. If only
      // btnWatchAds is absent, id holds R.id.btnWatchAds at the break and the message names it.
      id = R.id.btnBuyPremiumm;
      RelativeLayout btnBuyPremiumm = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPremiumm == null) {
        break missingId;
      }

      id = R.id.btnWatchAds;
      LinearLayout btnWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAds == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The generic lookup casts to the target type, so a view under this ID that is not a
      // LottieAnimationView throws ClassCastException rather than reaching the null check.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      return new UnlockRingtoneDialogFragmentBinding((ConstraintLayout) rootView, btnBuyPremiumm,
          btnWatchAds, lottieAnimationView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
