/*
 * Builds and caches one Room database holding songs, ringtone categories, wallpapers and wallpaper
 * categories, and hands out both DAOs from it. getDatabase uses double-checked locking on a
 * volatile field so concurrent first calls build one instance.
 */
package com.cyrivia.ringtones.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.cyrivia.ringtones.database.converter.RingtoneConverter

import com.cyrivia.ringtones.database.model.ItemCategoryRingtone
import com.cyrivia.ringtones.database.model.Song
import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.database.model.WallpaperCategory

/**
 * Raising this without a migration makes Room drop and recreate every table on upgrade, because of
 * fallbackToDestructiveMigration.
 */
const val currentVersionDB = 17

@Database(
    entities = [Song::class, ItemCategoryRingtone::class, Wallpaper::class, WallpaperCategory::class],
    version = currentVersionDB, exportSchema = false
)
@TypeConverters(RingtoneConverter::class)
abstract class RingToneRoomDB : RoomDatabase() {
    abstract fun musicDao(): MusicDAO

    abstract fun wallpaperDao(): WallpaperDAO

	companion object {
		private const val DB_NAME = "ringtone_db"

		@Volatile
		private var INSTANCE: RingToneRoomDB? = null

		fun getDatabase(context: Context): RingToneRoomDB {
			return INSTANCE ?: synchronized(this) {
				// Another thread may have built it while this one waited for the lock.
				INSTANCE?.let { return it }
				// applicationContext stops an activity being held by the singleton;
				// allowMainThreadQueries lets the blocking DAO calls run on the UI thread.
				val instance = Room.databaseBuilder(
					context.applicationContext,
					RingToneRoomDB::class.java, DB_NAME
				)
					.fallbackToDestructiveMigration()
					.allowMainThreadQueries()
					.build()
				INSTANCE = instance
				return instance
			}
		}
	}
}
