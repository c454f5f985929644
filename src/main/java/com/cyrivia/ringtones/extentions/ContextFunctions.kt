package com.cyrivia.ringtones.extentions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.utils.Constants

/*
 * Plain-function forms of the context helpers. The extension forms with the same JVM signatures
 * are in ContextExtensions.kt.
 */

private const val TAG = "Extensions"

fun toast(context: Context, @StringRes resId: Int) {
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}

fun toast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * A short notice to the user, such as "please select a language first".
 */
fun showNotice(context: Context, @StringRes resId: Int) {
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}

/**
 * Starts cls with the extras that block adds, then finishes the activity when isFinish is true.
 * Safe to call off the main thread: the start is posted to the UI thread then.
 */
fun startActivityExtension(
    activity: Activity,
    cls: Class<*>,
    isFinish: Boolean = false,
    block: Intent.() -> Unit = {}
) {
    val intent = Intent(activity, cls).apply(block)
    activity.runOnUiThread {
        activity.startActivity(intent)
        if (isFinish) activity.finish()
    }
}

/**
 * Opens the user's e-mail app with a feedback message to the app's address.
 */
fun sendFeedback(context: Context, body: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constants.FEEDBACK_EMAIL)).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(Constants.FEEDBACK_EMAIL))
        putExtra(
            Intent.EXTRA_SUBJECT,
            context.getString(R.string.txt_setting_feedback) + ": " + context.getString(R.string.app_name)
        )
        putExtra(Intent.EXTRA_TEXT, body)
    }
    startSafely(context, intent)
}

/** Opens the privacy policy in a browser. */
fun gotoPolicyLink(context: Context) {
    openUrl(context, Constants.POLICY_URL)
}

internal fun openUrl(context: Context, url: String) {
    startSafely(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

private fun startSafely(context: Context, intent: Intent) {
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        printToLog(e)
    }
}

/**
 * Downloads and decodes the picture at url. It blocks, so call it off the main thread; null when
 * there is no url or the load fails.
 */
fun getBitmap(context: Context, url: String?): Bitmap? {
    if (url.isNullOrEmpty()) return null
    return try {
        Glide.with(context.applicationContext).asBitmap().load(url).submit().get()
    } catch (e: Exception) {
        printToLog(e)
        null
    }
}

fun printToLog(e: Throwable) {
    Log.e(TAG, e.toString(), e)
}
