// Replacement for BlurView (Dimezis): a FrameLayout that draws, under its children, a blurred
// copy of what the root view (given to setupWith) shows behind it. The copy is drawn at a
// reduced size that grows with the blur radius and scaled back up with filtering.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlurView extends FrameLayout {
    private static final float MAX_DOWNSCALE = 25f;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] ownLocation = new int[2];
    private final int[] rootLocation = new int[2];
    @Nullable
    private ViewGroup rootView;
    @Nullable
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;
    @Nullable
    private Bitmap buffer;
    private boolean capturing;

    private final BlurViewFacade facade = new BlurViewFacade() {
        @NonNull
        @Override
        public BlurViewFacade setFrameClearDrawable(@Nullable Drawable drawable) {
            frameClearDrawable = drawable;
            invalidate();
            return this;
        }

        @NonNull
        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            blurRadius = radius;
            invalidate();
            return this;
        }
    };

    public BlurView(@NonNull Context context) {
        this(context, null);
    }

    public BlurView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Blurs the content of rootView (an ancestor, as close as possible) behind this view. */
    @NonNull
    public BlurViewFacade setupWith(@NonNull ViewGroup rootView) {
        this.rootView = rootView;
        invalidate();
        return facade;
    }

    @Override
    public void draw(Canvas canvas) {
        // While the root is being copied, this view leaves itself out of the copy.
        if (capturing) return;
        if (rootView != null && getWidth() > 0 && getHeight() > 0) drawBlurredBackground(canvas);
        super.draw(canvas);
    }

    private void drawBlurredBackground(Canvas canvas) {
        float scale = Math.min(MAX_DOWNSCALE, Math.max(1f, blurRadius * 2f));
        int width = (int) Math.ceil(getWidth() / scale);
        int height = (int) Math.ceil(getHeight() / scale);
        if (buffer == null || buffer.getWidth() != width || buffer.getHeight() != height) {
            if (buffer != null) buffer.recycle();
            buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        buffer.eraseColor(Color.TRANSPARENT);

        Canvas copy = new Canvas(buffer);
        copy.scale(1f / scale, 1f / scale);
        getLocationInWindow(ownLocation);
        rootView.getLocationInWindow(rootLocation);
        copy.translate(-ownLocation[0], -ownLocation[1]);
        if (frameClearDrawable != null) frameClearDrawable.draw(copy);
        copy.translate(rootLocation[0], rootLocation[1]);
        capturing = true;
        try {
            rootView.draw(copy);
        } finally {
            capturing = false;
        }

        int saved = canvas.save();
        canvas.scale(scale, scale);
        canvas.drawBitmap(buffer, 0f, 0f, bitmapPaint);
        canvas.restoreToCount(saved);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (buffer != null) {
            buffer.recycle();
            buffer = null;
        }
    }
}
