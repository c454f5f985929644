// Stand-in for Google Mobile Ads: an ad request. No network: nothing is sent, so the request
// carries nothing.
package com.google.android.gms.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /** Extras for a mediation adapter (e.g. AdMobAdapter's "collapsible"); no network, no adapter. */
        @NonNull
        public Builder addNetworkExtrasBundle(@NonNull Class<?> adapterClass, @NonNull Bundle extras) {
            return this;
        }

        @NonNull
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
