/*
 * Keeps one BillingClient for the process and caches what it reports. initialize builds the client
 * on the first call and connects, and a successful setup queries products and purchases for both
 * SUBS and INAPP, each answer replacing its own type's entry. Product answers rebuild
 * allProductPrices, which buyInApp and subscribe search before launching a flow. Purchase answers
 * feed isUpgraded and start acknowledgement of bought purchases, and each successful
 * acknowledgement or purchase update queries purchases again. setSubKeys has to come before
 * initialize, since product queries read the keys when they run.
 */
package com.cyrivia.ringtones.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.cyrivia.ringtones.billing.model.ErrorType
import com.cyrivia.ringtones.billing.model.ProductPriceInfo

/**
 * The app's single billing connection. Configure it with the builder-style setters, then call
 * initialize once (MyApplication does). Once connected it lists the prices of the configured
 * products, both subscriptions and one-time products, and the purchases billing reports; it
 * acknowledges new purchases. Answers arrive on the main thread.
 */
object BillingHelper {
    private const val TAG = "BillingHelper"

    /**
     * A copy of the caller's list; it both selects the products to query and orders
     * allProductPrices.
     */
    private var subKeys: List<String> = emptyList()
    private var billingClientListener: BillingClientListener? = null
    private var billingEventListener: BillingEventListener? = null
    /**
     * Null until the first initialize; later calls reuse it instead of building another.
     */
    private var billingClient: BillingClient? = null

    /** Products billing listed, by product type. */
    private val productsByType = HashMap<String, List<ProductDetails>>()

    /** Purchases billing reported, by product type. */
    @Volatile
    private var purchasesByType: Map<String, List<Purchase>> = emptyMap()

    /**
     * Prices of the configured products that billing lists, in the order of the keys given to
     * setSubKeys. Empty until billing has answered (and always, with nothing on sale).
     */
    @Volatile
    var allProductPrices: List<ProductPriceInfo> = emptyList()
        private set

    fun setSubKeys(keys: MutableList<String>): BillingHelper {
        subKeys = keys.toList()
        return this
    }

    fun setBillingClientListener(listener: BillingClientListener): BillingHelper {
        billingClientListener = listener
        return this
    }

    fun setBillingEventListener(listener: BillingEventListener): BillingHelper {
        billingEventListener = listener
        return this
    }

    fun initialize(context: Context) {
        val client = billingClient
        if (client != null) {
            if (client.isReady) {
                // An already connected client reports onClientAllReadyConnected rather than
                // onClientReady.
                billingClientListener?.onClientAllReadyConnected()
                // Connected already (an earlier start in this process): read products and purchases again.
                queryProducts(client)
                queryPurchases(client)
            } else connect(client)
            return
        }
        val newClient = BillingClient.newBuilder(context.applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        billingClient = newClient
        connect(newClient)
    }

    /**
     * True only while billing reports a purchase that is bought and acknowledged.
     */
    fun isUpgraded(): Boolean {
        // A pending purchase, or a bought one not yet acknowledged, does not count; before the
        // first purchase answer the map is empty, so this is false.
        return purchasesByType.values.any { purchases ->
            purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED && it.isAcknowledged }
        }
    }

    /** Starts the purchase flow of the one-time product with this id. */
    fun buyInApp(activity: Activity, productId: String) {
        val info = allProductPrices.firstOrNull { it.subsKey == productId && it.type == ProductType.INAPP }
        launch(activity, info)
    }

    /** Starts the purchase flow of the subscription whose base plan has this key. */
    fun subscribe(activity: Activity, basePlanKey: String) {
        // buildPrices sets productBasePlanKey to the product id, so basePlanKey has to be a
        // product id to match.
        val info = allProductPrices.firstOrNull { it.productBasePlanKey == basePlanKey && it.type == ProductType.SUBS }
        launch(activity, info)
    }

    private fun launch(activity: Activity, info: ProductPriceInfo?) {
        val client = billingClient
        // A missing or disconnected client reports CLIENT_NOT_READY and starts reconnecting, but
        // the purchase is not retried afterwards; the user must ask again.
        if (client == null || !client.isReady) {
            billingEventListener?.onBillingError(ErrorType.CLIENT_NOT_READY)
            client?.let { connect(it) }
            return
        }
        if (info == null) {
            billingEventListener?.onBillingError(ErrorType.PRODUCT_NOT_EXIST)
            return
        }
        val result = client.launchBillingFlow(activity, info.subsKey)
        // Only a launch failure is reported here; the purchase outcome arrives later in
        // purchasesUpdatedListener.
        if (result.responseCode != BillingResponseCode.OK) {
            billingEventListener?.onBillingError(ErrorType.fromResponseCode(result.responseCode))
        }
    }

    private fun connect(client: BillingClient) {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingResponseCode.OK) {
                    billingClientListener?.onClientReady()
                    queryProducts(client)
                    queryPurchases(client)
                } else {
                    Log.d(TAG, "setup failed: $result")
                    billingClientListener?.onClientInitError()
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "disconnected")
                // No reconnect happens here; the next initialize or purchase attempt connects
                // again.
                billingEventListener?.onBillingError(ErrorType.CLIENT_DISCONNECTED)
            }
        })
    }

    private fun queryProducts(client: BillingClient) {
        // With no keys nothing is queried, and allProductPrices stays empty.
        if (subKeys.isEmpty()) return
        for (type in listOf(ProductType.SUBS, ProductType.INAPP)) {
            client.queryProductDetailsAsync(type, subKeys) { result, products ->
                if (result.responseCode == BillingResponseCode.OK) {
                    // Each type's answer replaces only its own entry, so until both types have
                    // answered the list may hold one type only.
                    productsByType[type] = products
                    allProductPrices = buildPrices()
                } else {
                    Log.d(TAG, "product query ($type) failed: $result")
                }
            }
        }
    }

    private fun buildPrices(): List<ProductPriceInfo> {
        val products = productsByType.values.flatten()
        // With keys [a, b], SUBS listing b and INAPP listing a, the result is [a, b], in key order
        // whatever the type; a key billing does not list is dropped, and a key given twice appears
        // twice.
        return subKeys.flatMap { key -> products.filter { it.productId == key } }.map {
            ProductPriceInfo(
                subsKey = it.productId,
                productBasePlanKey = it.productId,
                productOfferKey = "",
                type = it.productType,
                price = it.formattedPrice,
                priceMicro = it.priceAmountMicros,
                currencyCode = it.priceCurrencyCode,
                duration = it.billingPeriod
            )
        }
    }

    private fun queryPurchases(client: BillingClient) {
        for (type in listOf(ProductType.SUBS, ProductType.INAPP)) {
            client.queryPurchasesAsync(type) { result, purchases ->
                if (result.responseCode == BillingResponseCode.OK) {
                    // A new map is assigned rather than the old one changed, so a reader of the
                    // volatile field sees either the old or the new whole map.
                    purchasesByType = purchasesByType + (type to purchases)
                    purchases.forEach { acknowledgeIfNeeded(client, it) }
                    billingClientListener?.onPurchasesUpdated()
                } else {
                    Log.d(TAG, "purchase query ($type) failed: $result")
                }
            }
        }
    }

    /** Acknowledges a bought purchase once, then reads the purchases again. */
    private fun acknowledgeIfNeeded(client: BillingClient, purchase: Purchase) {
        // Pending and already acknowledged purchases are left alone.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged) return
        client.acknowledgePurchase(purchase.purchaseToken) { result ->
            if (result.responseCode == BillingResponseCode.OK) {
                billingEventListener?.onPurchaseAcknowledged(purchase)
                // Querying again refreshes isAcknowledged, which isUpgraded needs before it turns
                // true.
                queryPurchases(client)
            } else {
                billingEventListener?.onBillingError(ErrorType.ACKNOWLEDGE_ERROR)
            }
        }
    }

    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        if (result.responseCode == BillingResponseCode.OK && purchases != null) {
            billingEventListener?.onProductsPurchased(purchases)
            billingClient?.let { client ->
                purchases.forEach { acknowledgeIfNeeded(client, it) }
                // Purchases are read again whether or not any needed acknowledging, so
                // purchasesByType picks up the new purchase.
                queryPurchases(client)
            }
        } else {
            // Any non-OK code, a cancelled flow among them, and an OK answer without purchases end
            // here as a billing error.
            billingEventListener?.onBillingError(ErrorType.fromResponseCode(result.responseCode))
        }
    }
}
