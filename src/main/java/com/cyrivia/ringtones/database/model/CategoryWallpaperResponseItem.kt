/*
 * A read-only data class for one wallpaper category entry, compared by all seven fields.
 */
package com.cyrivia.ringtones.database.model

data class CategoryWallpaperResponseItem(
    val id: String,
    val imagePreview: String,
    val name: String,
    val number: Int,
    val url: String,

    val slug_url: String,
    val createdAt: Int
)
