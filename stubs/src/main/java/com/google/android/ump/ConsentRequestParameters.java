// Stand-in for Google's User Messaging Platform (consent): parameters of a consent update. No
// network: nothing is sent, so the parameters have no effect.
package com.google.android.ump;

import androidx.annotation.NonNull;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        @NonNull
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        @NonNull
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
