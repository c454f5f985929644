package com.cyrivia.ringtones.database.model

import java.io.Serializable

/**
 * slug_url, pro and isLock are non-null; the other fields may hold null.
 */
data class WallpaperCategory(
    var id: Long? = 0,
    var imagePreview: String? = "",
    var name: String? = "",
    var number: Int? = 0,
    var slug_url: String = "",
    var pro: Boolean = false,
    var isLock: Boolean = false,
    var createdAt: String? = ""
) : Serializable {
}
