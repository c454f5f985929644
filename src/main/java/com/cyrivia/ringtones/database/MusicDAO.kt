/*
 * Room data access for ringtone categories and songs, mixing LiveData queries that re-emit when
 * their tables change with blocking calls that run on the caller's thread. Favorites and history
 * live as columns on song rows: isFavorite, and timeRecent, where zero means not in history.
 * Category visibility rests on isHidden, which listing and searching filter on and unLockCategory
 * clears.
 */
package com.cyrivia.ringtones.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.cyrivia.ringtones.database.model.ItemCategoryRingtone
import com.cyrivia.ringtones.database.model.Song

@Dao
interface MusicDAO {
    /**
     * Categories with isVip 0 sort first and every nonzero isVip sorts after them; order within
     * each group is not fixed.
     */
    @Query("SELECT * FROM ItemCategoryRingtone WHERE isHidden = 0 ORDER BY (CASE isVip WHEN 0 THEN 0 ELSE 1 END) ASC")
    fun getAllCategory(): LiveData<List<ItemCategoryRingtone>>

    /**
     * IGNORE keeps an existing row with the same key, whereas the REPLACE inserts below overwrite
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCategoryRingtone(category: ItemCategoryRingtone)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllCategoryRingtone(list: List<ItemCategoryRingtone>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllSong(listSong: List<Song>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSong(song: Song)

    @Query("SELECT * FROM song WHERE idChild = :id")
    fun getSongByCategory(id: String): List<Song>

    @Query("SELECT EXISTS (SELECT 1 FROM song WHERE isFavorite = 1 AND id = :id)")
    fun isMyFavoriteRingtone(id: String): Boolean

    @Query("SELECT * FROM song WHERE isFavorite = 1")
    fun getRingtoneFavorite(): MutableList<Song>

    /**
     * Newest first; with limit 20 this yields at most 20 songs whose timeRecent is nonzero.
     */
    @Query("SELECT * FROM song WHERE timeRecent > 0 ORDER BY timeRecent DESC LIMIT :limit")
    fun getRingtoneRecent(limit: Int): MutableList<Song>

    @Query("UPDATE song SET isFavorite = :isFavorite WHERE id = :id")
    fun updateFavoriteRingtone(id: String, isFavorite: Int)

    @Query("UPDATE song SET timeRecent = :time_recent WHERE id = :id")
    fun updateRecent(time_recent: Long, id: String)

    @Query("UPDATE song SET timeRecent = 0 WHERE timeRecent != 0")
    fun resetHistory()

    /**
     * Returns the count of rows changed, so 0 means no category has that id.
     */
    @Query("UPDATE ItemCategoryRingtone SET isHidden = 0 WHERE id = :id")
    fun unLockCategory(id: String): Int

    @Query("UPDATE ItemCategoryRingtone SET amount = :number WHERE id = :id")
    fun updateCategory(number: Int, id: String)

    /**
     * Any % wildcards must already be in keyWord; without them LIKE matches only the whole value,
     * ignoring ASCII case in SQLite.
     */
    @Query("SELECT * FROM ItemCategoryRingtone WHERE (id LIKE :keyWord OR name LIKE :keyWord) AND isHidden = 0")
    fun searchCategory(keyWord: String): MutableList<ItemCategoryRingtone>

    @Query("SELECT * FROM song WHERE name LIKE :keyWord")
    fun searchRingtone(keyWord: String): MutableList<Song>

    @Query("SELECT * FROM ItemCategoryRingtone WHERE id = :id")
    fun selectCategoryById(id: String): ItemCategoryRingtone

    @Query("SELECT * FROM ItemCategoryRingtone WHERE (id LIKE :keyWord OR name LIKE :keyWord) AND isHidden = 0")
    fun searchCategoryObserver(keyWord: String): LiveData<List<ItemCategoryRingtone>>

    /**
     * True when song has no rows, since the CASE turns a count of zero into 1.
     */
    @Query("SELECT CASE WHEN COUNT(*) = 0 THEN 1 ELSE 0 END AS is_table_null FROM song")
    fun isSongTableNull(): Boolean
}
