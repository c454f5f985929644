// Replacement for SubtitleCollapsingToolbarLayout: Material's CollapsingToolbarLayout with a
// subtitle. The subtitle is drawn under the expanded title (start-aligned at the expanded title
// margin, ellipsized to the width) and fades out as the bar collapses. Its colour follows the
// expanded title's text appearance when one is set.
package com.google.android.material.appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

/**
 * Draws a subtitle below the expanded title, after the collapsing toolbar's own drawing, and fades
 * it as the parent AppBarLayout scrolls. The offset listener is added on attach and removed on
 * detach; it stores the scroll offset and redraws. draw turns that offset into a collapsed
 * fraction and an alpha: with a range of 200 and an offset of -50, the fraction is 0.25 and the
 * alpha is halved. The subtitle vanishes at half collapse.
 */
public class SubtitleCollapsingToolbarLayout extends CollapsingToolbarLayout {
    private final TextPaint subtitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private float subtitleGap;
    @Nullable
    private CharSequence subtitle;
    private int verticalOffset;
    private final AppBarLayout.OnOffsetChangedListener offsetListener = (appBarLayout, offset) -> {
        verticalOffset = offset;
        invalidate();
    };

    public SubtitleCollapsingToolbarLayout(@NonNull Context context) {
        super(context);
        initSubtitle();
    }

    public SubtitleCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initSubtitle();
    }

    public SubtitleCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSubtitle();
    }

    private void initSubtitle() {
        subtitlePaint.setColor(Color.WHITE);
        subtitlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        subtitleGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setWillNotDraw(false);
    }

    @Nullable
    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(@Nullable CharSequence subtitle) {
        this.subtitle = subtitle;
        invalidate();
    }

    @Override
    public void setExpandedTitleTextAppearance(int resId) {
        super.setExpandedTitleTextAppearance(resId);
        if (subtitlePaint == null) return; // called while the superclass is being constructed
        TypedArray appearance = getContext().obtainStyledAttributes(resId, new int[]{android.R.attr.textColor});
        try {
            if (appearance.hasValue(0)) subtitlePaint.setColor(appearance.getColor(0, subtitlePaint.getColor()));
        } finally {
            appearance.recycle();
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) ((AppBarLayout) parent).addOnOffsetChangedListener(offsetListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) ((AppBarLayout) parent).removeOnOffsetChangedListener(offsetListener);
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!isTitleEnabled() || TextUtils.isEmpty(subtitle)) return;

        int range = getHeight() - ViewCompat.getMinimumHeight(this);
        float collapsed = range <= 0 ? 0f : Math.min(1f, Math.max(0f, -verticalOffset / (float) range));
        float visibility = Math.max(0f, 1f - 2f * collapsed);
        if (visibility <= 0f) return;

        int start = getExpandedTitleMarginStart();
        float available = getWidth() - start - getExpandedTitleMarginEnd();
        if (available <= 0) return;
        CharSequence text = TextUtils.ellipsize(subtitle, subtitlePaint, available, TextUtils.TruncateAt.END);
        float textWidth = subtitlePaint.measureText(text, 0, text.length());
        boolean rtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
        float x = rtl ? getWidth() - start - textWidth : start;
        Paint.FontMetrics metrics = subtitlePaint.getFontMetrics();
        float baseline = Math.min(getHeight() - getExpandedTitleMarginBottom() + subtitleGap - metrics.ascent,
                getHeight() - metrics.descent);

        int alpha = subtitlePaint.getAlpha();
        subtitlePaint.setAlpha(Math.round(alpha * visibility));
        canvas.drawText(text, 0, text.length(), x, baseline, subtitlePaint);
        subtitlePaint.setAlpha(alpha);
    }
}
