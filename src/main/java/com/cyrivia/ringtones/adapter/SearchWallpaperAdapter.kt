/*
 * Backs a two-tab wallpaper search pager with categories at position 0 and wallpaper results at
 * position 1. search stores the keyword and triggers notifyDataSetChanged, and each live page
 * implementing OnSearchSubmit receives it during getItemPosition. Because mKeyWords is public,
 * setting it directly delivers nothing until the next notifyDataSetChanged.
 */
package com.cyrivia.ringtones.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.callback.OnSearchSubmit
import com.cyrivia.ringtones.screen.search.SearchCategoryWallpaperFragment
import com.cyrivia.ringtones.screen.search.SearchWallpaperFragment

class SearchWallpaperAdapter(fm: FragmentManager, context: Context) : FragmentPagerAdapter(fm) {

    val mContext: Context
    var mKeyWords = ""

    init {
        mContext = context
    }

    override fun getItem(position: Int): Fragment {
        // Unlike the ringtone pager, the fallback branch here builds SearchWallpaperFragment
        // through its constructor instead of newInstance.
        return when (position) {
            1 -> SearchWallpaperFragment.newInstance()
            0 -> SearchCategoryWallpaperFragment()
            else -> SearchWallpaperFragment()
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        if (`object` is OnSearchSubmit) {
            `object`.onSubmitSearch(mKeyWords)
        }
        // Returning POSITION_UNCHANGED keeps the current fragments alive, so results refresh
        // through onSubmitSearch instead of a rebuild.
        return super.getItemPosition(`object`)
    }

    fun search(keyWord: String) {
        mKeyWords = keyWord
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> mContext.getString(R.string.txt_nav_category)
            1 -> mContext.getString(R.string.txt_nav_wallpaper)
            else -> ""
        }
    }

    override fun getCount(): Int {
        return 2
    }

}
