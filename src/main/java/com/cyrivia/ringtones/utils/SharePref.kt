package com.cyrivia.ringtones.utils

import android.content.Context

/**
 * The preference calls the screens make under this name. Each one is Utils' own, so both names
 * share the "Ringtones" preferences.
 */
object SharePref {
    fun isRating(context: Context): Boolean = Utils.isRating(context)

    fun setIsRating(context: Context) = Utils.setIsRating(context)

    fun setIOSCountryData(lang: String, context: Context) = Utils.setIOSCountryData(lang, context)
}
