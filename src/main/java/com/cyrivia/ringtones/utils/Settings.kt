/*
 * Keeps app-wide counters and flags for rating prompts, app opens, first use and discount state in
 * a private SharedPreferences file named "Ringtones". Getters supply a default for keys never
 * written, and setters call apply, so a new value is visible to later reads at once while the disk
 * write happens in the background. The three var fields are held only in memory and reset with
 * each new process.
 */
package com.cyrivia.ringtones.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.cyrivia.ringtones.ads.MyApplication

@SuppressLint("CommitPrefEdits")
object Settings {
    /**
     * Initialised on first access to this object, so MyApplication.context must already be set by
     * then.
     */
    private val sharedPreferences: SharedPreferences =
        MyApplication.context.getSharedPreferences(
            "Ringtones",
            Context.MODE_PRIVATE
        )
    var timesSetSuccess: Int = 0

    var isShowRatingSessions: Boolean = false
    var isShowPremiumSessions: Boolean = false

    fun getRatingExitTimes(): Long {
        // Defaults to 1, not 0, when the key has never been written.
        return sharedPreferences.getLong("RATING_EXIT", 1)
    }

    fun setRatingExitTimes(value: Long) {
        val edit = sharedPreferences.edit()
        edit.putLong("RATING_EXIT", value)
        edit.apply()
    }

    fun getRatingExitTimeShow(): Int {
        return sharedPreferences.getInt("RATING", 0)
    }

    fun setRatingExitTimeShow(value: Int) {
        val edit = sharedPreferences.edit()
        edit.putInt("RATING", value)
        edit.apply()
    }

    fun isFirstUse(): Boolean {
        // Reports true until setFirstUse(false) has been stored.
        return sharedPreferences.getBoolean("isFirstUse", true)
    }

    fun setFirstUse(value: Boolean) {
        val edit = sharedPreferences.edit()
        edit.putBoolean("isFirstUse", value)
        edit.apply()
    }

    fun getTimesOpenApp(): Int {
        return sharedPreferences.getInt("TIME_OPEN", 0)
    }

    fun setTimesOpenApp(timeOpenApp: Int) {
        val edit = sharedPreferences.edit()
        edit.putInt("TIME_OPEN", timeOpenApp)
        edit.apply()
    }

    fun isTimeOffDiscount(): Boolean {
        return sharedPreferences.getBoolean("TIME_DISCOUNT", false)
    }

    fun setTimeOffDiscount(value: Boolean) {
        val edit = sharedPreferences.edit()
        edit.putBoolean("TIME_DISCOUNT", value)
        edit.apply()
    }
}
