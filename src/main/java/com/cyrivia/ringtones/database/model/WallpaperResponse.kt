/*
 * Holds a list of ResultWallpaper items with total and total_pages counts; Serializable.
 */
package com.cyrivia.ringtones.database.model

import java.io.Serializable

data class WallpaperResponse(
    val results: List<ResultWallpaper>,
    val total: Int,
    val total_pages: Int
) : Serializable
