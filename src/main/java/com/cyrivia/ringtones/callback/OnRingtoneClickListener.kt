/*
 * Handles a ringtone row: a click on the song itself, or on its next button with an icon value.
 */
package com.cyrivia.ringtones.callback

import android.view.View

import com.cyrivia.ringtones.database.model.Song

interface OnRingtoneClickListener {
    fun onClickRingtone(song: Song, holder: View, position: Int)

    fun onButtonNextClick(song: Song, holder: View, icon: Int)
}
