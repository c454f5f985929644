package com.cyrivia.ringtones.billing.model

import com.android.billingclient.api.BillingClient.BillingResponseCode

/**
 * Why a billing call failed, as reported to BillingEventListener.onBillingError.
 */
enum class ErrorType {
    CLIENT_NOT_READY,
    CLIENT_DISCONNECTED,
    PRODUCT_NOT_EXIST,
    ACKNOWLEDGE_ERROR,
    USER_CANCELED,
    SERVICE_UNAVAILABLE,
    BILLING_UNAVAILABLE,
    ITEM_UNAVAILABLE,
    DEVELOPER_ERROR,
    ITEM_ALREADY_OWNED,
    ITEM_NOT_OWNED,
    NETWORK_ERROR,
    ERROR;

    companion object {
        /** The error for a billing response code other than OK. */
        fun fromResponseCode(code: Int): ErrorType = when (code) {
            BillingResponseCode.SERVICE_DISCONNECTED -> CLIENT_DISCONNECTED
            BillingResponseCode.USER_CANCELED -> USER_CANCELED
            BillingResponseCode.SERVICE_UNAVAILABLE, BillingResponseCode.SERVICE_TIMEOUT -> SERVICE_UNAVAILABLE
            BillingResponseCode.BILLING_UNAVAILABLE, BillingResponseCode.FEATURE_NOT_SUPPORTED -> BILLING_UNAVAILABLE
            BillingResponseCode.ITEM_UNAVAILABLE -> ITEM_UNAVAILABLE
            BillingResponseCode.DEVELOPER_ERROR -> DEVELOPER_ERROR
            BillingResponseCode.ITEM_ALREADY_OWNED -> ITEM_ALREADY_OWNED
            BillingResponseCode.ITEM_NOT_OWNED -> ITEM_NOT_OWNED
            BillingResponseCode.NETWORK_ERROR -> NETWORK_ERROR
            else -> ERROR
        }
    }
}
