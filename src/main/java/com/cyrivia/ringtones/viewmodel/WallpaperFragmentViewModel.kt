/*
 * Exposes wallpaper categories from the Room database to a fragment. The init block wires a
 * WallpaperRepository to the wallpaper DAO and republishes its all-categories LiveData.
 * searchCategoryWallpaper replaces the query LiveData for each keyword and relays its lists into
 * searchCategoryWallpaperResults through one shared observer. onCleared removes that observer and
 * cancels the parent job.
 */
package com.cyrivia.ringtones.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.WallpaperCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class WallpaperFragmentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This is the parent job of scope's context, so cancelling it in onCleared cancels anything
     * launched in scope.
     */
    private var parentJob = Job()

    /**
     * The getter is evaluated when scope is built, so scope keeps this job combined with the main
     * dispatcher.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main
    private val scope = CoroutineScope(coroutineContext)
    private val repository: WallpaperRepository
    val allWallpaperCategory: LiveData<List<WallpaperCategory>>

    /**
     * Runs in textual order with the property initializers, so repository must be assigned before
     * allWallpaperCategory reads it.
     */
    init {
        val itemDao = RingToneRoomDB.getDatabase(application).wallpaperDao()
        repository = WallpaperRepository(itemDao)
        allWallpaperCategory = repository.allCategory
    }

    private val _searchCategoryWallpaperResults = MutableLiveData<List<WallpaperCategory>>()
    val searchCategoryWallpaperResults: LiveData<List<WallpaperCategory>>
        get() = _searchCategoryWallpaperResults

    private var searchData: LiveData<List<WallpaperCategory>>? = null
    /**
     * A single observer instance lets removeObserver find and detach it, and postValue delivers
     * each list on the main thread.
     */
    private val searchObserver = Observer<List<WallpaperCategory>> { _searchCategoryWallpaperResults.postValue(it) }

    /**
     * Each call creates a new search query and forwards every result it emits into
     * _searchCategoryWallpaperResults, in place of the previous word's query, whose observer
     * is removed. observeForever is used because a ViewModel has no lifecycle owner.
     */
    fun searchCategoryWallpaper(keyWord: String) {
        viewModelScope.launch {
            // On the first call searchData is null and nothing is detached.
            searchData?.removeObserver(searchObserver)
            searchData = repository.searchCategory(keyWord).also { it.observeForever(searchObserver) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the observeForever registration would keep posting into the results after
        // the ViewModel is gone.
        searchData?.removeObserver(searchObserver)
        parentJob.cancel()
    }

}
