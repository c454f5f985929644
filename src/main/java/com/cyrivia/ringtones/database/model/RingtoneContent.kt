/*
 * One ringtone entry, in which only ringtoneCateId and isFavourite are mutable, defaulting to an
 * empty string and false.
 */
package com.cyrivia.ringtones.database.model

import java.io.Serializable

data class RingtoneContent(
    val ringtone_id: String,
    val name: String,
    val duration: Int,
    var ringtoneCateId: String = "",
    var isFavourite: Boolean = false,
) : Serializable
