// Stand-in for Google Mobile Ads: the common part of the blank full-screen ads (interstitial,
// rewarded, app-open); not a class of the SDK. No network: showing posts on the main thread
// onAdShowedFullScreenContent, the reward if any, then onAdDismissedFullScreenContent. The
// callback is read when each posted step runs, since callers set it after show(). A second
// show of the same ad fails, as in the SDK.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public abstract class BlankFullScreenAd {
    @Nullable
    private FullScreenContentCallback fullScreenContentCallback;
    @Nullable
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected BlankFullScreenAd() {
    }

    @Nullable
    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    @Nullable
    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    /** Posts the show; whenShown (e.g. the reward) runs after "shown" and before "dismissed". */
    protected void showBlank(@Nullable Runnable whenShown) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (shown) {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                }
                return;
            }
            shown = true;
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (whenShown != null) whenShown.run();
            main.post(() -> {
                FullScreenContentCallback dismissed = fullScreenContentCallback;
                if (dismissed != null) dismissed.onAdDismissedFullScreenContent();
            });
        });
    }
}
