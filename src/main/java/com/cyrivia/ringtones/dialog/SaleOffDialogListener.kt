/*
 * Callbacks a DialogSaleOff host implements for purchase clicks and dismissal.
 */
package com.cyrivia.ringtones.dialog

interface SaleOffDialogListener {
    fun onGetPremium()

    fun onDismiss()
}
