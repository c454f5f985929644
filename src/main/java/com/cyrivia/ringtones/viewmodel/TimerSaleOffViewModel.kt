/*
 * Runs a two-minute countdown and publishes its progress. startTimer cancels any running timer,
 * clears the discount flag in Settings and emits the remaining milliseconds about once per second.
 * On finish it posts 0, marks the time as up and sets the flag. cancelTimer stops the ticks
 * without reaching onFinish, so the flag stays cleared.
 */
package com.cyrivia.ringtones.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyrivia.ringtones.utils.Settings

class TimerSaleOffViewModel : ViewModel() {
    private var countDownTimer: CountDownTimer? = null
    private val _remainingTime = MutableLiveData<Long>()
    val remainingTime: LiveData<Long> = _remainingTime

    private val _isTimeUp = MutableLiveData<Boolean>()
    val isTimeUp: LiveData<Boolean> = _isTimeUp

    private val timerDuration: Long = 2 * 60 * 1000 // 2 phút (2 * 60 * 1000 milliseconds)

    fun startTimer() {
        countDownTimer?.cancel()
        Settings.setTimeOffDiscount(false)
        _isTimeUp.postValue(false)
        // With 120000 ms and a 1000 ms interval, onTick fires roughly every second with the time
        // left, until onFinish.
        countDownTimer = object : CountDownTimer(timerDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _remainingTime.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                _remainingTime.postValue(0)
                _isTimeUp.postValue(true)
                Settings.setTimeOffDiscount(true)
            }
        }.start()
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
    }
}
