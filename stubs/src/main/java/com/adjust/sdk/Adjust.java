// Stand-in for the Adjust SDK (attribution). No network: every call only writes to the log.
package com.adjust.sdk;

import android.util.Log;

import androidx.annotation.NonNull;

public final class Adjust {
    private static final String TAG = "Adjust";

    private Adjust() {
    }

    public static void initSdk(@NonNull AdjustConfig config) {
        Log.d(TAG, "initSdk " + config);
    }

    public static void onResume() {
        Log.d(TAG, "onResume");
    }

    public static void onPause() {
        Log.d(TAG, "onPause");
    }

    public static void trackEvent(@NonNull AdjustEvent event) {
        Log.d(TAG, "trackEvent " + event);
    }

    public static void trackAdRevenue(@NonNull AdjustAdRevenue adRevenue) {
        Log.d(TAG, "trackAdRevenue " + adRevenue);
    }
}
