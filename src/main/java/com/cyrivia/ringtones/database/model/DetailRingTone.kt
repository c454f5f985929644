/*
 * Holds one sound's full detail record as an immutable value, with nested Images and Previews
 * objects and a list of tag strings.
 */
package com.cyrivia.ringtones.database.model

/**
 * All 34 properties are non-null and have no defaults, so each must be supplied; geotag and
 * pack_name accept any non-null value, and the generated equals and copy cover every field.
 */
data class DetailRingTone(
    val analysis: String,
    val analysis_frames: String,
    val analysis_stats: String,
    val avg_rating: Double,
    val bitdepth: Int,
    val bitrate: Int,
    val bookmark: String,
    val channels: Int,
    val comment: String,
    val comments: String,
    val created: String,
    val description: String,
    val download: String,
    val duration: Double,
    val filesize: Int,
    val geotag: Any,
    val id: Int,
    val images: Images,
    val is_explicit: Boolean,
    val license: String,
    val name: String,
    val num_comments: Int,
    val num_downloads: Int,
    val num_ratings: Int,
    val pack: String,
    val pack_name: Any,
    val previews: Previews,
    val rate: String,
    val samplerate: Double,
    val similar_sounds: String,
    val tags: List<String>,
    val type: String,
    val url: String,
    val username: String
)
