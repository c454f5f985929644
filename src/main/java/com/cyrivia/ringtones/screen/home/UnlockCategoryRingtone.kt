/*
 * Calls the DAO's unLockCategory for idCategory on mRingtoneDB and stores its Int result in
 * status.
 */
package com.cyrivia.ringtones.screen.home

import kotlin.jvm.internal.Ref

internal suspend fun DetailSongActivity.unlockCategoryRingtone(status: Ref.IntRef, idCategory: String) {
    status.element = mRingtoneDB!!.musicDao().unLockCategory(idCategory)
}
