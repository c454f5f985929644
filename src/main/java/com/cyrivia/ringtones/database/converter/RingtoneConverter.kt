package com.cyrivia.ringtones.database.converter

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.cyrivia.ringtones.database.model.CateName
import com.cyrivia.ringtones.database.model.RingtoneContent

class RingtoneConverter {
    // Convert from String to List<RingtoneContent>
    @TypeConverter
    fun fromString(json: String?): List<RingtoneContent> {
        // A null column reads back as an empty list, never null.
        return if (json == null) {
            return emptyList()
        } else {
            // Use Gson to deserialize the JSON string to a List<RingtoneContent>
            val gson = Gson()
            // The anonymous subclass keeps List<RingtoneContent> at runtime, which a plain class
            // literal would lose to erasure.
            val listType = object : TypeToken<List<RingtoneContent>>() {}.type
            gson.fromJson(json, listType)
        }
    }

    // Convert from List<RingtoneContent> to String
    @TypeConverter
    fun toString(contents: List<RingtoneContent>): String {
        return Gson().toJson(contents)
    }

    @TypeConverter
    fun fromStringCate(json: String?): CateName {
        return if (json == null) {
            // A null column gives a CateName with every field set to "".
            CateName()
        } else {
            // Use Gson to deserialize the JSON string to a CateName
            val gson = Gson()
            val type = object : TypeToken<CateName>() {}.type
            gson.fromJson(json, type)
        }
    }

    // Convert from CateName to String
    @TypeConverter
    fun toCateString(cateName: CateName): String {
        return Gson().toJson(cateName)
    }


}
