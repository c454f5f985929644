// Stand-in for Google Mobile Ads: loader of native ads. No network: loadAd hands a blank
// NativeAd to the forNativeAd listener, posted on the main thread. A blank ad is never clicked
// and never fails, so the AdListener and the options have nothing to receive.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    @Nullable
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;

    private AdLoader(@Nullable NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener) {
        this.nativeAdLoadedListener = nativeAdLoadedListener;
    }

    public void loadAd(@NonNull AdRequest request) {
        NativeAd.OnNativeAdLoadedListener listener = nativeAdLoadedListener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new NativeAd()));
    }

    public static class Builder {
        @Nullable
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;

        public Builder(@NonNull Context context, @NonNull String adUnitId) {
        }

        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdLoadedListener = listener;
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener listener) {
            return this;
        }

        @NonNull
        public Builder withNativeAdOptions(@NonNull NativeAdOptions options) {
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(nativeAdLoadedListener);
        }
    }
}
