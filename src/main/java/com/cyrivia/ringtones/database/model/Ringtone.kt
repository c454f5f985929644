/*
 * Category record that pairs a CateName and a count stored as a string with its RingtoneContent
 * list; the featured and most-popular flags default to false.
 */
package com.cyrivia.ringtones.database.model

import java.io.Serializable

data class Ringtone(
    val ringtone_id: String,
    val cate_name: CateName,
    val number_of_ringtones: String,
    val isFeatured: Boolean = false,
    val isMostPopular: Boolean = false,
    val contents: List<RingtoneContent>,
) : Serializable
