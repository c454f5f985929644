/*
 * Backs a two-tab search pager with categories at position 0 and ringtone results at position 1.
 * search stores the keyword and calls notifyDataSetChanged. The pager then calls getItemPosition
 * for each live page, which is where fragments implementing OnSearchSubmit receive the keyword. A
 * page created later gets nothing from getItem, so only pages that already exist see a search.
 */
package com.cyrivia.ringtones.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.callback.OnSearchSubmit
import com.cyrivia.ringtones.screen.search.SearchCategoryRingtoneFragment
import com.cyrivia.ringtones.screen.search.SearchRingtoneFragment

class SearchRingtoneAdapter(fm: FragmentManager, context: Context) :
    FragmentPagerAdapter(fm) {

    val mContext: Context
    /**
     * Holds the latest keyword and is pushed to pages only from getItemPosition.
     */
    private var mKeyWords = ""

    init {
        mContext = context
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            1 -> SearchRingtoneFragment.newInstance()
            0 -> SearchCategoryRingtoneFragment()
            else -> SearchCategoryRingtoneFragment()
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        if (`object` is OnSearchSubmit) {
            `object`.onSubmitSearch(mKeyWords)
        }
        // The default POSITION_UNCHANGED keeps the existing fragments, so a search updates the
        // pages in place rather than recreating them.
        return super.getItemPosition(`object`)
    }

    fun search(keyWord: String) {
        mKeyWords = keyWord
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> mContext.getString(R.string.txt_nav_category)
            // Positions outside the two tabs get an empty title.
            1 -> mContext.getString(R.string.txt_nav_ringtone)
            else -> ""
        }
    }

    override fun getCount(): Int {
        return 2
    }

}
