/*
 * Factory that returns one lazily created TimerSaleOffViewModel for every request, whatever
 * modelClass is asked for, so all callers share the same countdown state.
 */
package com.cyrivia.ringtones.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object TimerSaleOffViewModelSingleton : ViewModelProvider.Factory {
    private val viewModelInstance: TimerSaleOffViewModel by lazy {
        TimerSaleOffViewModel()
    }


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModelInstance as T
    }

    fun getInstance(): TimerSaleOffViewModel {
        return viewModelInstance
    }
}
