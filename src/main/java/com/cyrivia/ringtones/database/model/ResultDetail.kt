/*
 * Immutable record of one item's id, name, license, username and tags.
 */
package com.cyrivia.ringtones.database.model

data class ResultDetail(
    val id: Int,
    val license: String,
    val name: String,
    val tags: List<String>,
    val username: String
)
