/*
 * Stores a category as a Room table row. The id, name, amount, isVip and isHidden columns differ
 * from the Kotlin property names, so queries must use the column names. Being Serializable lets
 * whole instances be written with Java object serialization.
 */
package com.cyrivia.ringtones.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class ItemCategoryRingtone(
    @PrimaryKey @ColumnInfo(name = "id") var idCategory: String,
    var image: String,
    @ColumnInfo(name = "name") var title: CateName,
    var contents: List<RingtoneContent>,
    @ColumnInfo(name = "amount") var number: Int,
    @ColumnInfo(name = "isVip") var pro: Boolean,
    @ColumnInfo(name = "isHidden") var isLock: Boolean
) : Serializable
