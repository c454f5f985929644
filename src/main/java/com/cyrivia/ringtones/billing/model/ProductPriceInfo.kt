package com.cyrivia.ringtones.billing.model

/**
 * Price of one product as billing lists it.
 *
 * subsKey is the product id. productBasePlanKey is the key that subscribe takes and
 * productOfferKey the offer within it (the stand-in billing has one plan per product and no
 * offers: they are the product id and ""). type is BillingClient.ProductType.INAPP ("inapp") or
 * SUBS ("subs"). price is formatted for display, priceMicro is the same amount in millionths of
 * currencyCode, and duration is the ISO 8601 billing period ("P1M"; "" for a one-time product).
 */
data class ProductPriceInfo(
    val subsKey: String,
    val productBasePlanKey: String,
    val productOfferKey: String,
    val type: String,
    val price: String,
    val priceMicro: Long,
    val currencyCode: String,
    val duration: String
)
