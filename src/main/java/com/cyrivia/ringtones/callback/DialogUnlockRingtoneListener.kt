/*
 * Lets a ringtone unlock dialog report which of its three actions was chosen.
 */
package com.cyrivia.ringtones.callback

interface DialogUnlockRingtoneListener {
    fun watchAds()
    fun buyPremium()
    fun dismiss()
}
