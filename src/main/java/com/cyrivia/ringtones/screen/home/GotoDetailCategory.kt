/*
 * Routes a category tap on DetailSongActivity to the wallpaper or ringtone handler by position;
 * other categories do nothing.
 */
package com.cyrivia.ringtones.screen.home

import com.cyrivia.ringtones.callback.EnumCategory

internal suspend fun DetailSongActivity.gotoDetailCategory(category: EnumCategory, adapterPosition: Int) {
    when (category) {
        EnumCategory.WALLPAPER -> gotoDetailCategoryWallpaper(adapterPosition)

        EnumCategory.RINGTONE -> gotoDetailCategoryRingtone(adapterPosition)

        else -> {}
    }
}
