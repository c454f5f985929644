/*
 * Connection and purchase-update callbacks; implementers may skip onClientAllReadyConnected, whose
 * default body does nothing.
 */
package com.cyrivia.ringtones.billing

interface BillingClientListener {
    fun onClientReady()
    fun onClientInitError()
    fun onPurchasesUpdated()
    fun onClientAllReadyConnected() {}
}
