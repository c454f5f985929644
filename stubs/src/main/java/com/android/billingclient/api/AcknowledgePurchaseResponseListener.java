// Stand-in for Google Play Billing: answer of a purchase acknowledgement.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(@NonNull BillingResult result);
}
