/*
 * Room data access for wallpaper categories and wallpapers keyed by Long ids, covering favorites,
 * recent history, hiding and unlocking, random picks and search. getAllCategory and
 * getAllCategoryObserver run the same SQL, one as a blocking list and one as LiveData that
 * re-emits when WallpaperCategory changes; the other calls block the caller's thread.
 */
package com.cyrivia.ringtones.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.database.model.WallpaperCategory

@Dao
interface WallpaperDAO {
    /**
     * Categories with isVip 0 come first; any nonzero isVip sorts after them.
     */
    @Query("SELECT * FROM WallpaperCategory WHERE isHidden = 0 ORDER BY (CASE isVip WHEN 0 THEN 0 ELSE 1 END) ASC")
    fun getAllCategory(): MutableList<WallpaperCategory>

    @Query("SELECT * FROM WallpaperCategory WHERE isHidden = 0 ORDER BY (CASE isVip WHEN 0 THEN 0 ELSE 1 END) ASC")
    fun getAllCategoryObserver(): LiveData<List<WallpaperCategory>>


    /**
     * Returns the count of rows changed, so 0 means no category has that id.
     */
    @Query("UPDATE WallpaperCategory SET isHidden = 0 WHERE id = :id")
    fun unLockCategory(id: Long): Int

    /**
     * IGNORE keeps an existing category with the same key unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCategoryWallpaper(wallpaper: WallpaperCategory)

    @Query("SELECT * FROM Wallpaper WHERE idChild = :id")
    fun getWallpaperByCategory(id: Long): MutableList<Wallpaper>

    /**
     * Yields up to limit rows in a new random order on each call.
     */
    @Query("SELECT * FROM Wallpaper ORDER BY RANDOM() LIMIT :limit")
    fun getRandomWallpapers(limit: Int): MutableList<Wallpaper>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWallpaper(wallpaper: Wallpaper)

    @Query("SELECT EXISTS (SELECT 1 FROM Wallpaper WHERE isFavorite = 1 AND id = :idWallpaper)")
    fun isMyFavoriteWallpaper(idWallpaper: Long): Boolean

    @Query("SELECT * FROM Wallpaper WHERE isFavorite = 1")
    fun getWallpaperFavorite(): MutableList<Wallpaper>

    @Query("SELECT * FROM Wallpaper WHERE timeRecent > 0 ORDER BY timeRecent DESC LIMIT :limit")
    fun getWallpaperRecent(limit: Int): MutableList<Wallpaper>

    @Query("UPDATE Wallpaper SET isFavorite = :isFavorite WHERE id = :idWallpaper")
    fun updateFavoriteWallpaper(idWallpaper: Long, isFavorite: Int)

    /**
     * A null id matches no row, because comparing with NULL is never true in SQL, so nothing is
     * updated.
     */
    @Query("UPDATE Wallpaper SET amount = :number WHERE id = :id")
    fun updateNumWallpaper(number: Int, id: Long?)

    @Query("UPDATE Wallpaper SET timeRecent = :time_recent WHERE id = :id")
    fun updateRecent(time_recent: Long, id: Long)

    @Query("UPDATE Wallpaper SET timeRecent = 0 WHERE timeRecent != 0")
    fun resetHistory()

    /**
     * LIKE compares the text form of id, so keyWord %5% also matches id 15.
     */
    @Query("SELECT * FROM WallpaperCategory WHERE (id LIKE :keyWord OR name LIKE :keyWord) AND isHidden = 0")
    fun searchCategory(keyWord: String): MutableList<WallpaperCategory>

    @Query("SELECT * FROM WallpaperCategory WHERE (id LIKE :keyWord OR name LIKE :keyWord) AND isHidden = 0")
    fun searchCategoryObserver(keyWord: String): LiveData<List<WallpaperCategory>>

    /**
     * The nullable return gives null when no category has that id.
     */
    @Query("SELECT * FROM WallpaperCategory WHERE id = :id")
    fun getCategoryById(id: Long): WallpaperCategory?

    @Query("SELECT CASE WHEN COUNT(*) = 0 THEN 1 ELSE 0 END AS is_table_null FROM Wallpaper")
    fun isWallpaperNull(): Boolean
}
