/*
 * Room entity for one wallpaper category; every field has a default.
 */
package com.cyrivia.ringtones.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Property names differ from columns: number is stored as amount, pro as isVip, isLock as
 * isHidden.
 */
@Entity
data class WallpaperCategory(
    @PrimaryKey(autoGenerate = true) var id: Long? = 0,
    var imagePreview: String? = "",
    var name: String? = "",
    @ColumnInfo(name = "amount") var number: Int? = 0,
    var slug_url: String = "",
    @ColumnInfo(name = "isVip") var pro: Boolean = false,
    @ColumnInfo(name = "isHidden") var isLock: Boolean = false,
    var createdAt: String? = ""
) : Serializable {
}
