/*
 * Room entity for one wallpaper row, buildable empty since every field has a default.
 */
package com.cyrivia.ringtones.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Queries must use the stored column names idChild, isFavorite and timeRecent, not the property
 * names.
 */
@Entity
data class Wallpaper (
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var idWallpaper: String = "",
    @ColumnInfo(name = "idChild") var idCategory: Long? = 0,
    var thumb: String? = "",
    var full: String? = "",
    var small: String? = "",
    var blur_hash: String? = "",
    @ColumnInfo(name = "isFavorite") var favorite: Boolean? = false,
    @ColumnInfo(name = "timeRecent") var recent: Long? = 0,
    var amount: Int? = 0
): Serializable{
}
