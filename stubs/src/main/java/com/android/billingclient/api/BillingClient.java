// Stand-in for Google Play Billing: a small BillingClient-like API. No network, no Play Store:
// it answers unpaid. It connects (posted on the main thread), has no products and no purchases,
// and a purchase flow ends with USER_CANCELED and no purchase. Only a test's own call gives it
// a product or a purchase (testAddProduct / testAddPurchase; nothing in the app calls them).
// Every answer is posted on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    /** Given by tests only. */
    private static final List<ProductDetails> testProducts = new ArrayList<>();
    /** Given by tests only: product type to purchases. */
    private static final Map<String, List<Purchase>> testPurchases = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    @Nullable
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(@Nullable PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /** Answers onBillingSetupFinished(OK). */
    public void startConnection(@NonNull BillingClientStateListener listener) {
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    /** Answers the products of that type among productIds: none, unless a test gave some. */
    public void queryProductDetailsAsync(@NonNull String productType, @NonNull List<String> productIds,
                                         @NonNull ProductDetailsResponseListener listener) {
        main.post(() -> {
            if (!ready) {
                listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
                return;
            }
            List<ProductDetails> found = new ArrayList<>();
            synchronized (BillingClient.class) {
                for (ProductDetails product : testProducts) {
                    if (product.getProductType().equals(productType) && productIds.contains(product.getProductId())) {
                        found.add(product);
                    }
                }
            }
            listener.onProductDetailsResponse(result(BillingResponseCode.OK), found);
        });
    }

    /** Answers the purchases of that type: none, unless a test gave some. */
    public void queryPurchasesAsync(@NonNull String productType, @NonNull PurchasesResponseListener listener) {
        main.post(() -> {
            if (!ready) {
                listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
                return;
            }
            List<Purchase> found;
            synchronized (BillingClient.class) {
                List<Purchase> ofType = testPurchases.get(productType);
                found = ofType == null ? new ArrayList<>() : new ArrayList<>(ofType);
            }
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), found);
        });
    }

    /**
     * Starts a purchase flow for productId. Returns OK when connected; the flow then ends, posted,
     * with onPurchasesUpdated(USER_CANCELED, null): nothing is ever bought.
     */
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull String productId) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        main.post(() -> {
            if (purchasesUpdatedListener != null) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return result(BillingResponseCode.OK);
    }

    /** Marks a purchase (given by a test) acknowledged; ITEM_NOT_OWNED for an unknown token. */
    public void acknowledgePurchase(@NonNull String purchaseToken, @NonNull AcknowledgePurchaseResponseListener listener) {
        main.post(() -> {
            if (!ready) {
                listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.SERVICE_DISCONNECTED));
                return;
            }
            Purchase owned = null;
            synchronized (BillingClient.class) {
                for (List<Purchase> purchases : testPurchases.values()) {
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseToken().equals(purchaseToken)) owned = purchase;
                    }
                }
            }
            if (owned == null) {
                listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED));
            } else {
                owned.acknowledge();
                listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
            }
        });
    }

    /** For tests only: makes a product known to every client (what Play would list). */
    public static synchronized void testAddProduct(@NonNull ProductDetails product) {
        testProducts.add(product);
    }

    /** For tests only: makes a purchase of the given product type owned (what Play would return). */
    public static synchronized void testAddPurchase(@NonNull String productType, @NonNull Purchase purchase) {
        List<Purchase> purchases = testPurchases.get(productType);
        if (purchases == null) {
            purchases = new ArrayList<>();
            testPurchases.put(productType, purchases);
        }
        purchases.add(purchase);
    }

    /** For tests only: forgets every product and purchase given by tests. */
    public static synchronized void testReset() {
        testProducts.clear();
        testPurchases.clear();
    }

    private static BillingResult result(int responseCode) {
        return new BillingResult(responseCode, responseCode == BillingResponseCode.OK ? "" : "stand-in billing: unpaid");
    }

    public static final class Builder {
        @Nullable
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder enablePendingPurchases() {
            return this;
        }

        @NonNull
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
