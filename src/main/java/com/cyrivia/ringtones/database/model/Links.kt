/*
 * Holds four strings and is Serializable, so it can be written with Java object serialization.
 */
package com.cyrivia.ringtones.database.model

import java.io.Serializable

data class Links(
    val download: String,
    val download_location: String,
    val html: String,
    val self: String
) : Serializable
