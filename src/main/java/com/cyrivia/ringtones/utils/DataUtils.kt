package com.cyrivia.ringtones.utils

import android.content.Context

object DataUtils {
    /**
     * The whole text of a raw resource, read as UTF-8; for example R.raw.filtered_ringtonejson.
     */
    fun readJsonFromResource(context: Context, resId: Int): String {
        return context.resources.openRawResource(resId).bufferedReader(Charsets.UTF_8).use {
            it.readText()
        }
    }
}
