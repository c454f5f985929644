// Stand-in for Google's User Messaging Platform (consent): consent state. No network: the update
// succeeds (posted on the main thread), no form is required, and ads may be requested unless a
// test's own call has the user decline.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class ConsentInformation {
    private static boolean testDeclined;

    ConsentInformation() {
    }

    /** For tests only: whether the user declined in the consent form, so that ads may not be requested. */
    public static void testDecline(boolean declined) {
        testDeclined = declined;
    }

    public void requestConsentInfoUpdate(@NonNull Activity activity, @NonNull ConsentRequestParameters params,
                                         @NonNull OnConsentInfoUpdateSuccessListener onSuccess,
                                         @NonNull OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return !testDeclined;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(@NonNull FormError error);
    }
}
