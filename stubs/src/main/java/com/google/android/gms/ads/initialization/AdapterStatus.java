// Stand-in for Google Mobile Ads: the start-up status of one mediation adapter. No network: the
// stand-in has no adapters, so nothing in it makes one.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

public interface AdapterStatus {
    @NonNull
    String getDescription();

    int getLatency();
}
