/*
 * An ArrayList of WallpaperCategory that behaves just like ArrayList, since each override only
 * forwards to the inherited implementation.
 */
package com.cyrivia.ringtones.database.model

class CategoryWallpaperResponse : ArrayList<WallpaperCategory>(){
    override fun contains(element: WallpaperCategory): Boolean {
        return super.contains(element)
    }

    override fun remove(element: WallpaperCategory): Boolean {
        return super.remove(element)
    }

    /**
     * Forwards to removeAt, so an index-based removal has a name that cannot be confused with
     * remove(element).
     */
    fun removeAtIndex(index: Int): WallpaperCategory {
        return removeAt(index)
    }

    override fun removeAt(index: Int): WallpaperCategory {
        return super.removeAt(index)
    }

    override fun indexOf(element: WallpaperCategory): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: WallpaperCategory): Int {
        return super.lastIndexOf(element)
    }

    override val size: Int
        get() = super.size
}
