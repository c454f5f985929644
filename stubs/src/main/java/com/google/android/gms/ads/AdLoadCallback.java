// Stand-in for Google Mobile Ads: base of the full-screen ads' load callbacks. No network: loads
// end in onAdLoaded with a blank ad.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(@NonNull AdT ad) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError error) {
    }
}
