/*
 * Wraps WallpaperDAO for the wallpaper ViewModel: allCategory is obtained once at construction and
 * shared, and each searchCategory call returns a new query.
 */
package com.cyrivia.ringtones.viewmodel

import androidx.lifecycle.LiveData
import com.cyrivia.ringtones.database.WallpaperDAO
import com.cyrivia.ringtones.database.model.WallpaperCategory

class WallpaperRepository(private val wallpaperDao: WallpaperDAO) {

    val allCategory: LiveData<List<WallpaperCategory>> = wallpaperDao.getAllCategoryObserver()

    fun searchCategory(keyWord: String): LiveData<List<WallpaperCategory>> {
        return wallpaperDao.searchCategoryObserver(keyWord)
    }
}
