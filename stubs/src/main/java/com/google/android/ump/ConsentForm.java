// Stand-in for Google's User Messaging Platform (consent): the consent form's dismissal
// listener. No network: no form is ever required, so none is shown.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError error);
    }
}
