/*
 * Supplies billing sub keys as a function; each call returns a new empty list.
 */
package com.cyrivia.ringtones.billing

internal object BillingSubKeysProvider : () -> List<String> {
	override fun invoke(): List<String> {
		return arrayListOf()
	}
}
