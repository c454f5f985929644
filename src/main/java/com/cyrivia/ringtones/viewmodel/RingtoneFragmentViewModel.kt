/*
 * Exposes ringtone categories from the Room database to a fragment. The init block builds a
 * RingtoneRepository from the database's music DAO and republishes its all-categories LiveData.
 * searchCategoryRingtone swaps in a query LiveData for each keyword and relays its lists into
 * searchCategoryRingtoneResults through one shared observer. onCleared detaches that observer so
 * the last query stops forwarding.
 */
package com.cyrivia.ringtones.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.ItemCategoryRingtone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RingtoneFragmentViewModel(application: Application) : AndroidViewModel(application) {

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
    private val repository: RingtoneRepository
    val allRingtoneCategory: LiveData<List<ItemCategoryRingtone>>

    /**
     * Runs in textual order with the property initializers, so repository must be assigned before
     * allRingtoneCategory reads it.
     */
    init {
        val itemDao = RingToneRoomDB.getDatabase(application).musicDao()
        repository = RingtoneRepository(itemDao)
        allRingtoneCategory = repository.allCategory
    }
    private val _searchCategoryRingtoneResults = MutableLiveData<List<ItemCategoryRingtone>>()
    val searchCategoryRingtoneResults: LiveData<List<ItemCategoryRingtone>>
        get() = _searchCategoryRingtoneResults

    private var searchData: LiveData<List<ItemCategoryRingtone>>? = null
    /**
     * A single observer instance lets removeObserver find and detach it, and postValue delivers
     * each list on the main thread.
     */
    private val searchObserver = Observer<List<ItemCategoryRingtone>> { _searchCategoryRingtoneResults.postValue(it) }

    /**
     * Each call creates a new search query and forwards every result it emits into
     * _searchCategoryRingtoneResults, in place of the previous word's query, whose observer
     * is removed. observeForever is used because a ViewModel has no lifecycle owner.
     */
    fun searchCategoryRingtone(keyWord: String) {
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
