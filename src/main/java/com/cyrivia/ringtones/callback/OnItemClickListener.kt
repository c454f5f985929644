/*
 * Reports a clicked list position together with whether it holds a ringtone or wallpaper.
 */
package com.cyrivia.ringtones.callback

interface OnItemClickListener {
    fun onItemClick(position: Int, typeItem: EnumCategory)
}
