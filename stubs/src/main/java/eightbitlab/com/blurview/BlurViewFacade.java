// Replacement for BlurView (Dimezis): the settings object that BlurView.setupWith returns.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BlurViewFacade {
    /** Drawn first in each blurred frame, under the root's content (e.g. the window background). */
    @NonNull
    BlurViewFacade setFrameClearDrawable(@Nullable Drawable frameClearDrawable);

    @NonNull
    BlurViewFacade setBlurRadius(float radius);
}
