/*
 * Supplies the two pages of a ViewPager2 history screen: page 0 is ringtone history and page 1 is
 * wallpaper history.
 */
package com.cyrivia.ringtones.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrivia.ringtones.screen.aboutme.HistoryRingtoneFragment
import com.cyrivia.ringtones.screen.aboutme.HistoryWallpaperFragment

class HistoryAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
    override fun createFragment(position: Int): Fragment {
        // Each call builds a new fragment, and any position other than 1 falls back to the
        // ringtone page.
        return when (position) {
            1 -> HistoryWallpaperFragment()
            0 -> HistoryRingtoneFragment()
            else -> return HistoryRingtoneFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
