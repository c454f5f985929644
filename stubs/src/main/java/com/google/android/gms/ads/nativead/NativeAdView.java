// Stand-in for Google Mobile Ads: the container view of a native ad. No network: a plain
// FrameLayout that keeps the ad and the asset views registered with it; nothing is tracked.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NativeAdView extends FrameLayout {
    @Nullable
    private NativeAd nativeAd;
    @Nullable
    private View headlineView, bodyView, callToActionView, iconView, starRatingView, advertiserView, storeView,
            priceView;
    @Nullable
    private MediaView mediaView;

    public NativeAdView(@NonNull Context context) {
        super(context);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only keeps the ad; the registered asset views get no click handling, so clicks on them do
     * nothing, unlike the SDK.
     */
    public void setNativeAd(@NonNull NativeAd ad) {
        nativeAd = ad;
    }

    public void setHeadlineView(@Nullable View view) {
        headlineView = view;
    }

    public void setBodyView(@Nullable View view) {
        bodyView = view;
    }

    public void setCallToActionView(@Nullable View view) {
        callToActionView = view;
    }

    public void setIconView(@Nullable View view) {
        iconView = view;
    }

    public void setMediaView(@Nullable MediaView view) {
        mediaView = view;
    }

    public void setStarRatingView(@Nullable View view) {
        starRatingView = view;
    }

    public void setAdvertiserView(@Nullable View view) {
        advertiserView = view;
    }

    public void setStoreView(@Nullable View view) {
        storeView = view;
    }

    public void setPriceView(@Nullable View view) {
        priceView = view;
    }
}
