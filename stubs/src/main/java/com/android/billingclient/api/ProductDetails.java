// Stand-in for Google Play Billing: a product (id, type, price, billing period). The stand-in has
// no products: only a test gives it one (BillingClient.testAddProduct).
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String formattedPrice;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final String billingPeriod;

    /**
     * @param productType   {@link BillingClient.ProductType#INAPP} or {@link BillingClient.ProductType#SUBS}
     * @param billingPeriod ISO 8601 period of a subscription (e.g. "P1W", "P1M", "P1Y"); "" for a one-time product
     */
    public ProductDetails(@NonNull String productId, @NonNull String productType, @NonNull String formattedPrice,
                          long priceAmountMicros, @NonNull String priceCurrencyCode, @NonNull String billingPeriod) {
        this.productId = productId;
        this.productType = productType;
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.billingPeriod = billingPeriod;
    }

    @NonNull
    public String getProductId() {
        return productId;
    }

    @NonNull
    public String getProductType() {
        return productType;
    }

    @NonNull
    public String getFormattedPrice() {
        return formattedPrice;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    @NonNull
    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    @NonNull
    public String getBillingPeriod() {
        return billingPeriod;
    }

    @NonNull
    @Override
    public String toString() {
        return "ProductDetails{" + productId + ", " + productType + ", " + formattedPrice + "}";
    }
}
