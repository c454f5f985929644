/*
 * Maps four preview strings from JSON through Gson. The SerializedName keys contain hyphens, which
 * Kotlin property names cannot hold.
 */
package com.cyrivia.ringtones.database.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Previews(
    @Expose
    @SerializedName("preview-hq-mp3")
    val hq_mp3: String,
    @Expose
    @SerializedName("preview-hq-ogg")
    val hq_ogg: String,
    @Expose
    @SerializedName("preview-lq-mp3")
    val lq_mp3: String,
    @Expose
    @SerializedName("preview-lq-ogg")
    val lq_ogg: String
)
