/*
 * Parses a JSON resource, read through DataUtils, into a list of Ringtone objects with Gson, and
 * builds audio and category image URLs under Constants.BASE_URL.
 */
package com.cyrivia.ringtones.database

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyrivia.ringtones.database.model.Ringtone
import com.cyrivia.ringtones.utils.Constants
import com.cyrivia.ringtones.utils.DataUtils

object RingtoneCategoryData {
    fun getDataFromJson(context: Context, jsonResourceId: Int): MutableList<Ringtone> {
        val jsonString = DataUtils.readJsonFromResource(context, jsonResourceId)
        return convertJsonToAny(jsonString)
    }

    private fun convertJsonToAny(json: String): MutableList<Ringtone> {
        val gson = Gson()
        // TypeToken keeps the List<Ringtone> element type that erasure would drop, so Gson builds
        // Ringtone objects rather than maps.
        val listType = object : TypeToken<List<Ringtone>>() {}.type
        return gson.fromJson(json, listType)
    }

    fun getRingtoneUrl(ringtoneId: String, ringtoneContentId: String): String {
        // For ids 12 and 5 this gives BASE_URL + /app/ringtone/ringtones/12/5.ogg.
        return Constants.BASE_URL + "/app/ringtone/ringtones/" + ringtoneId + "/" + ringtoneContentId + ".ogg"
    }
    fun getRingtoneCateImage(ringtoneId: String): String {
        return Constants.BASE_URL + "/app/ringtone/ringtones/" + ringtoneId + "/cate_image.jpg"
    }
}
