// Stand-in for Google Mobile Ads: listener of banner and native ad events. No network: a blank
// banner reports onAdLoaded; nothing is ever clicked.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError error) {
    }

    public void onAdClicked() {
    }
}
