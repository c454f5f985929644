/*
 * Groups three Int values (image, title and subtitle) so they can be passed together as one
 * record.
 */
package com.cyrivia.ringtones.database.model

data class Intro(
    val image: Int,
    val title: Int,
    val subtitle: Int
)
