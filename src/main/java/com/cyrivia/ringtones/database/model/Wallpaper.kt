package com.cyrivia.ringtones.database.model

import java.io.Serializable

/**
 * Every field has a default; only id and idWallpaper can never be null.
 */
data class Wallpaper (
    var id: Long = 0,
    var idWallpaper: String = "",
    var idCategory: Long? = 0,
    var thumb: String? = "",
    var full: String? = "",
    var small: String? = "",
    var blur_hash: String? = "",
    var isFavorite: Boolean? = false,
    var recent: Long? = 0
): Serializable{
}
