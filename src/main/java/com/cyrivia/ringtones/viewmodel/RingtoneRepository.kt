/*
 * Wraps MusicDAO for the ringtone ViewModel: allCategory is obtained once at construction and
 * shared, and each searchCategory call returns a new query.
 */
package com.cyrivia.ringtones.viewmodel

import androidx.lifecycle.LiveData
import com.cyrivia.ringtones.database.MusicDAO
import com.cyrivia.ringtones.database.model.ItemCategoryRingtone

class RingtoneRepository(private val musicDAO: MusicDAO) {

    val allCategory: LiveData<List<ItemCategoryRingtone>> = musicDAO.getAllCategory()

    fun searchCategory(keyWord: String): LiveData<List<ItemCategoryRingtone>> {
        return musicDAO.searchCategoryObserver(keyWord)
    }

}
