/*
 * Writes favorite flags for wallpapers and ringtones to the Room database from fire-and-forget
 * coroutines. Both methods launch on one shared Job with the Main dispatcher, so callers get no
 * result or completion signal. Each call fetches the database handle again from the given context
 * and stores it in a field.
 */
package com.cyrivia.ringtones.utils

import android.content.Context
import com.cyrivia.ringtones.database.RingToneRoomDB
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Favorite : CoroutineScope{

    private val mJob = Job()

    /**
     * Combining the single Job with Dispatchers.Main means every launch from this object runs as a
     * child of that one Job.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    private var mRingtoneDB: RingToneRoomDB? = null
    private var mWallpaperDB: RingToneRoomDB? = null

    fun updateFavoritesWallpaper(context: Context, id : Long, isFavorite : Int){
        launch {
            mWallpaperDB = RingToneRoomDB.getDatabase(context)
            mWallpaperDB!!.wallpaperDao().updateFavoriteWallpaper(id, isFavorite)
        }
    }

    fun updateFavoritesRingtone(context: Context, id : String, isFavorite : Int){
        launch {
            mRingtoneDB = RingToneRoomDB.getDatabase(context)
            mRingtoneDB!!.musicDao().updateFavoriteRingtone(id, isFavorite)
        }
    }
}
