// Stand-in for Google Play Billing: a purchase. The stand-in answers unpaid: only a test gives it
// one (BillingClient.testAddPurchase).
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final List<String> products;
    private final String purchaseToken;
    private final int purchaseState;
    private volatile boolean acknowledged;

    /** A purchase of the given product ids; purchaseState is one of {@link PurchaseState}. */
    public Purchase(@NonNull List<String> products, @NonNull String purchaseToken, int purchaseState,
                    boolean acknowledged) {
        this.products = Collections.unmodifiableList(new ArrayList<>(products));
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    @NonNull
    public List<String> getProducts() {
        return products;
    }

    @NonNull
    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void acknowledge() {
        acknowledged = true;
    }

    @NonNull
    @Override
    public String toString() {
        return "Purchase{products=" + products + ", state=" + purchaseState + ", acknowledged=" + acknowledged + "}";
    }
}
