package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Host part, for Robolectric only: Robolectric 4.18.1's ShadowWallpaperManager names this class of
 * Android 16 (API 36) in its method signatures, and the SDK 35 android-all jar that the tests run on
 * lacks it, so WallpaperManager could not even be loaded (NoClassDefFoundError). Only the member
 * that the shadow calls; on SDK 35 the shadow never holds an instance of it.
 */
public final class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
