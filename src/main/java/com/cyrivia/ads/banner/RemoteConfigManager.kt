package com.cyrivia.ads.banner

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName

/**
 * Banner settings from Firebase Remote Config. A banner's settings are one JSON value under its
 * config key, for example
 * {"ad_unit_id": "…", "type": "collapsible_bottom", "refresh_rate_sec": 10, "cb_fetch_interval_sec": 20},
 * where every field is optional and type is one of standard, adaptive, collapsible_top and
 * collapsible_bottom.
 */
object RemoteConfigManager {
    private const val TAG = "RemoteConfigManager"
    private val gson = Gson()

    fun fetchAndActivate() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /**
     * The settings stored under key, or null when there are none or they are not valid JSON.
     */
    fun getBannerConfig(key: String): BannerConfig? {
        val json = FirebaseRemoteConfig.getInstance().getString(key)
        if (json.isBlank()) return null
        return try {
            gson.fromJson(json, BannerConfig::class.java)
        } catch (e: JsonParseException) {
            Log.d(TAG, "invalid banner config under $key: $json")
            null
        }
    }

    data class BannerConfig(
        @SerializedName("ad_unit_id") val adUnitId: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("refresh_rate_sec") val refreshRateSec: Int?,
        @SerializedName("cb_fetch_interval_sec") val cbFetchIntervalSec: Int?
    )
}
