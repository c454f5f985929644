/*
 * Immutable wallpaper record holding timestamps, description, blur hash, Urls and Links, and
 * marked Serializable for Java serialization.
 */
package com.cyrivia.ringtones.database.model

import java.io.Serializable

data class ResultWallpaper(
    val created_at: String,
    val description: String,
    val id: String,
    val updated_at: String,
    val blur_hash: String,
    val urls: Urls,
    val links: Links,
) : Serializable
