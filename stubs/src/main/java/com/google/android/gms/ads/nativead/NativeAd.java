// Stand-in for Google Mobile Ads: a native ad. No network: a blank ad; headline, body and call
// to action are empty, the other assets absent (null), and its media has no image or video.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {
    private static final MediaContent BLANK_MEDIA = new MediaContent() {
        @Override
        public float getAspectRatio() {
            return 0f;
        }

        @Override
        public boolean hasVideoContent() {
            return false;
        }

        @Nullable
        @Override
        public Drawable getMainImage() {
            return null;
        }
    };

    private static final ResponseInfo BLANK_RESPONSE = new ResponseInfo();

    @Nullable
    private OnPaidEventListener onPaidEventListener;

    /** A blank ad. */
    public NativeAd() {
    }

    @Nullable
    public String getHeadline() {
        return "";
    }

    @Nullable
    public String getBody() {
        return "";
    }

    @Nullable
    public String getCallToAction() {
        return "";
    }

    @Nullable
    public Image getIcon() {
        return null;
    }

    @Nullable
    public Double getStarRating() {
        return null;
    }

    @Nullable
    public String getStore() {
        return null;
    }

    @Nullable
    public String getPrice() {
        return null;
    }

    @Nullable
    public String getAdvertiser() {
        return null;
    }

    @Nullable
    public MediaContent getMediaContent() {
        return BLANK_MEDIA;
    }

    @Nullable
    public ResponseInfo getResponseInfo() {
        return BLANK_RESPONSE;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public void destroy() {
        onPaidEventListener = null;
    }

    /** An image asset of a native ad (e.g. the icon). */
    public abstract static class Image {
        @Nullable
        public abstract Drawable getDrawable();

        @Nullable
        public abstract Uri getUri();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd ad);
    }
}
