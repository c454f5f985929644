/*
 * Groups six non-null URL strings for one image and is Serializable.
 */
package com.cyrivia.ringtones.database.model

import java.io.Serializable

data class Urls(
    val full: String,
    val raw: String,
    val regular: String,
    val small: String,
    val small_s3: String,
    val thumb: String
): Serializable {
}
