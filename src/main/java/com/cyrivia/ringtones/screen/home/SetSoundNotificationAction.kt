/*
 * A function object that, when invoked, opens SetRingtoneSuccessActivity, calls
 * updateTimesSetRingtone, hides progressBar_2 and sets isNotification to true on the held
 * DetailSongActivity, in that order.
 */
package com.cyrivia.ringtones.screen.home

import android.view.View
import android.widget.ProgressBar

import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.extentions.startActivityExtension

internal class SetSoundNotificationAction(private val activity: DetailSongActivity) : () -> Unit {
    public override fun invoke() {
        activity.startActivityExtension(SetRingtoneSuccessActivity::class.java, false)
        activity.updateTimesSetRingtone()
        activity.findViewById<ProgressBar>(R.id.progressBar_2).visibility = View.INVISIBLE
        activity.isNotification = true
    }
}
