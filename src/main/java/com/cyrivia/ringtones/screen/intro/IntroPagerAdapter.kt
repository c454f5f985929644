/*
 * Supplies the intro pager's three pages in order: the first page, the full native ad page, then
 * the second page. Any other position falls back to the first page.
 */
package com.cyrivia.ringtones.screen.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class IntroPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        // IntroActivity treats index 2 as the last page, so changing this count also requires
        // changing its currentItem <= 1 check.
        return 3 // Số lượng intro cần hiển thị
    }

    override fun createFragment(position: Int): Fragment {
        return when(position) {

            0 -> IntroFirstFragment()

            1 -> IntroFullNativeFragment()

            2 -> IntroSecondFragment()

            else -> IntroFirstFragment()
        }
    }

}
