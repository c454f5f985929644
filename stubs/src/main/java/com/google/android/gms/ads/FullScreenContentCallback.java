// Stand-in for Google Mobile Ads: events of a full-screen ad on screen. No network: a shown
// blank ad reports shown, then dismissed.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
    }

    public void onAdClicked() {
    }
}
