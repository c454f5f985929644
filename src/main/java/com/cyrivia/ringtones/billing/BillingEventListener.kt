/*
 * Reports purchase outcomes as Play Billing Purchase objects and failures as ErrorType values;
 * implementers must override all four methods, since none has a default.
 */
package com.cyrivia.ringtones.billing

import com.android.billingclient.api.Purchase
import com.cyrivia.ringtones.billing.model.ErrorType

interface BillingEventListener {
    fun onProductsPurchased(purchases: List<Purchase>)
    fun onPurchaseAcknowledged(purchase: Purchase)
    fun onPurchaseConsumed(purchase: Purchase)
    fun onBillingError(error: ErrorType)
}
