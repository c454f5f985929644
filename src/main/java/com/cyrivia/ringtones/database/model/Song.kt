/*
 * Room entity for a song, with idSong as primary key in column id, idCategory stored as idChild
 * and recent as timeRecent.
 */
package com.cyrivia.ringtones.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Nullable isFavorite and recent default to false and 0, and image defaults to an empty string.
 */
@Entity
data class Song(
    @PrimaryKey @ColumnInfo(name = "id") var idSong: String,
    @ColumnInfo(name = "idChild") var idCategory: String,
    var name: String,
    var image: String = "",
    var path: String,
    var duration: Int,
    var isFavorite: Boolean? = false,
    @ColumnInfo(name = "timeRecent") var recent: Long? = 0,
) : Serializable
