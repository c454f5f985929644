package com.cyrivia.ringtones.extentions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.annotation.StringRes
import com.cyrivia.ringtones.utils.Constants

/*
 * Extension forms of the context helpers. The plain forms with the same JVM signatures are in
 * ContextFunctions.kt.
 */

fun Context.toast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Starts cls, then finishes this activity when isFinish is true.
 */
fun Activity.startActivityExtension(cls: Class<*>, isFinish: Boolean) {
    startActivity(Intent(this, cls))
    if (isFinish) finish()
}

/** Opens the privacy policy in a browser. */
fun Context.gotoPolicyLink() {
    openUrl(this, Constants.POLICY_URL)
}

/** Opens the terms of use in a browser. */
fun Context.gotoTermOfUse() {
    openUrl(this, Constants.TERM_OF_USE_URL)
}
