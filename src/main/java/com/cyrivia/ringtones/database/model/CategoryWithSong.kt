/*
 * Pairs a ringtone category with its songs; Java serialization needs both field types to be
 * serializable as well.
 */
package com.cyrivia.ringtones.database.model

import java.io.Serializable

data class CategoryWithSong(

    var category: ItemCategoryRingtone,
    var songs: List<Song>
): Serializable
