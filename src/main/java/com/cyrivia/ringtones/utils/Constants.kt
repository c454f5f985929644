package com.cyrivia.ringtones.utils

import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.ads.MyApplication

/**
 * App-wide settings. The vars hold defaults until SplashScreenActivity.loadDataRemoteConfig
 * overwrites them from Remote Config; AdsManager reads MAX_TIME_AT_SPLASH as soon as it is first
 * touched, so every field needs a usable default.
 */
object Constants {
    /**
     * Host of the ringtone files and of the wallpaper API, without a trailing slash. It comes from
     * the base_url setting, so it can be read only once the application has been created.
     */
    val BASE_URL: String
        get() = MyApplication.context.getString(R.string.base_url)

    /** Longest wait for the splash interstitial, in milliseconds. */
    var MAX_TIME_AT_SPLASH: Long = 15000L

    /** Version codes from Remote Config, compared with BuildConfig.VERSION_CODE. 0 asks for nothing. */
    var CURERENT_VERSION_CODE: Long = 0L
    var MINIMUM_VERSION_CODE: Long = 0L
    var RATING_EXIT_TIMES: Long = 0L

    var TYPE_COLOR_SCREEN_LANGUAGE: Boolean = false
    var COLOR_BUTTON_OPTION_WALLPAPER: Int = 0
    var COLOR_NATIVE_WALLPAPER: Int = 0
    var COLOR_NATIVE_WALLPAPER_VER_48: Int = 0
    var OPTION_INTRO_SCREEN: Int = 0

    /** Sets allowed before the unlock sheet appears, for free users. */
    var LIMITED_SET_RINGTONE_FREE: Int = 3
    var LIMITED_SET_WALLPAPER_FREE: Int = 3

    var IS_SHOW_SCREEN_CHOOSE_CATEGORY: Boolean = true
    var IS_SHOW_OPEN_SPLASH: Boolean = false
    var IS_NEW_LANGUAGE_OPTION: Boolean = false

    const val POLICY_URL = "https://cyrivia-ringtones.example.com/privacy-policy"
    const val TERM_OF_USE_URL = "https://cyrivia-ringtones.example.com/terms-of-use"
    const val FEEDBACK_EMAIL = "feedback@cyrivia-ringtones.example.com"
}
