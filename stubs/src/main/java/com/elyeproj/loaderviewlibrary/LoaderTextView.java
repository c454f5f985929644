// Replacement for loaderviewlibrary's LoaderTextView: a TextView that draws a grey placeholder
// bar while its text is empty, and is a plain TextView once text is set.
package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoaderTextView extends TextView {
    private final Paint loaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoaderTextView(@NonNull Context context) {
        this(context, null);
    }

    public LoaderTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LoaderTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loaderPaint.setColor(0xFFE7E7E7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(getText())) {
            canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom(), loaderPaint);
        }
    }
}
