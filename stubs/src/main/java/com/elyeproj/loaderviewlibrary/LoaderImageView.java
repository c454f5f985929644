// Replacement for loaderviewlibrary's LoaderImageView: an ImageView that draws a grey
// placeholder while it has no image, and is a plain ImageView once an image is set.
package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoaderImageView extends ImageView {
    private final Paint loaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoaderImageView(@NonNull Context context) {
        this(context, null);
    }

    public LoaderImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoaderImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loaderPaint.setColor(0xFFE7E7E7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom(), loaderPaint);
        } else {
            super.onDraw(canvas);
        }
    }
}
