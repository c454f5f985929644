// Stand-in for Google Mobile Ads: the media (image or video) of a native ad. No network: a blank
// ad's media has no video and no image.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    @Nullable
    Drawable getMainImage();
}
