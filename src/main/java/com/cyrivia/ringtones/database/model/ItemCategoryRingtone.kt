package com.cyrivia.ringtones.database.model

import java.io.Serializable

/**
 * Java serialization also requires CateName and every RingtoneContent to be Serializable, or
 * writing fails.
 */
data class ItemCategoryRingtone(
    var idCategory: String,
    var image: String,
    var title: CateName,
    var contents: List<RingtoneContent>,
    var number: Int,
    var pro: Boolean,
    var isLock: Boolean
) : Serializable
