// Stand-in for Google Mobile Ads: the value of a paid event. No network: blank ads earn nothing,
// so the stand-in never reports one; a test may make one.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(@NonNull String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    @NonNull
    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
