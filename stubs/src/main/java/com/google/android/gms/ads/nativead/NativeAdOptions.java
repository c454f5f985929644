// Stand-in for Google Mobile Ads: options of native ads. No network: a blank ad has no media, so
// the options have no effect.
package com.google.android.gms.ads.nativead;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public static final int NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT = 3;

    private NativeAdOptions() {
    }

    public static final class Builder {
        @NonNull
        public Builder setVideoOptions(@NonNull VideoOptions videoOptions) {
            return this;
        }

        @NonNull
        public Builder setMediaAspectRatio(int mediaAspectRatio) {
            return this;
        }

        @NonNull
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
