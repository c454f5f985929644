// Stand-in for Google Mobile Ads: the media view of a native ad. No network: a FrameLayout that
// shows the media's main image, if any (a blank ad has none), with the given scale type.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    private final ImageView imageView;
    @Nullable
    private MediaContent mediaContent;

    public MediaView(@NonNull Context context) {
        this(context, null);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Nullable
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(@Nullable MediaContent content) {
        mediaContent = content;
        Drawable image = content == null ? null : content.getMainImage();
        imageView.setImageDrawable(image);
    }

    public void setImageScaleType(@NonNull ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }
}
