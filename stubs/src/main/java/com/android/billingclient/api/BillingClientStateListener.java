// Stand-in for Google Play Billing: listener of the billing connection.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {
    void onBillingSetupFinished(@NonNull BillingResult result);

    void onBillingServiceDisconnected();
}
