package com.cyrivia.ringtones.database.model

import java.io.Serializable

/**
 * isFavorite and recent are nullable, so null must be handled apart from false and 0.
 */
data class Song(
    var idSong: String,
    var idCategory: String,
    var name: String,
    var image: String = "",
    var path: String,
    var duration: Int,
    var isFavorite: Boolean? = false,
    var recent: Long? = 0,
) : Serializable
