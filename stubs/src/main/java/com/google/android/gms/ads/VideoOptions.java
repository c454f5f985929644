// Stand-in for Google Mobile Ads: video options of native ads. No network: blank ads have no
// video, so the options have no effect.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        @NonNull
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        @NonNull
        public Builder setCustomControlsRequested(boolean customControlsRequested) {
            return this;
        }

        @NonNull
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
