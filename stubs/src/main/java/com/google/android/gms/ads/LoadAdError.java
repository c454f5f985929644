// Stand-in for Google Mobile Ads: the error of a failed load. No network: the stand-in's loads
// never fail, so nothing in it creates one.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message) {
        super(code, message);
    }
}
