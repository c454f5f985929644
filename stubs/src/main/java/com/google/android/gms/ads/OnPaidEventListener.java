// Stand-in for Google Mobile Ads: listener of paid events. No network: blank ads are never paid.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public interface OnPaidEventListener {
    void onPaidEvent(@NonNull AdValue value);
}
