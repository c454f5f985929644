/*
 * Reports a chosen wallpaper, either alone or as a position within a list.
 */
package com.cyrivia.ringtones.callback

import com.cyrivia.ringtones.database.model.Wallpaper

interface OnWallpaperClickListener {
    fun onClickWallpaper(wallpaper: Wallpaper)
    fun onClickWallpaper(wallpaper: List<Wallpaper>, position: Int)
}
