/*
 * Holds one category cell's label, its icon resource and a mutable selection flag.
 */
package com.cyrivia.ringtones.screen.choose_category

data class ItemFavoriteCategory(
    val id: Int,
    val text: Int,
    val iconRes: Int,
    var selected: Boolean,

)
