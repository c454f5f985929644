/*
 * Subclasses ArrayList of ItemCategoryRingtone, adding no members of its own.
 */
package com.cyrivia.ringtones.database.model

class CategoryRingtoneResponse : ArrayList<ItemCategoryRingtone>() {
}
