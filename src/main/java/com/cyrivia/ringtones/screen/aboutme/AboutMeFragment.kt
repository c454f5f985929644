/*
 * Shows a two-tab history screen whose pages come from HistoryAdapter, with tab titles for
 * ringtones and wallpapers. onCreateView inflates the layout into mView and then runs initView,
 * initData and onHandle in that order. initData and onHandle are empty, so all the setup happens
 * in initView.
 */
package com.cyrivia.ringtones.screen.aboutme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrivia.ringtones.MainActivity
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.HistoryAdapter

class AboutMeFragment : Fragment() {

    /**
     * Replaced in initView by the hosting activity, which is the instance the adapter is built
     * from.
     */
    private var mainActivity: MainActivity = MainActivity()
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var mHistoryAdapter: HistoryAdapter

    private lateinit var mView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mView must be assigned before initView runs, because initView looks up its child views
        // through it.
        mView = inflater.inflate(R.layout.fragment_about_me, container, false)
        initView()
        initData()
        onHandle()
        return mView
    }

    private fun initView() {
        tabLayout = mView.findViewById(R.id.tab_layout_history)
        viewPager = mView.findViewById(R.id.viewpager_history)
        // Swiping is turned off, so pages change only when a tab is selected.
        viewPager.isUserInputEnabled = false
        // The cast throws if the fragment is hosted by anything other than MainActivity.
        mainActivity = activity as MainActivity
        mHistoryAdapter = HistoryAdapter(mainActivity)
        viewPager.adapter = mHistoryAdapter

        // Only positions 0 and 1 get titles; a tab at any other position keeps an empty label.
        TabLayoutMediator(tabLayout, viewPager){tab, position ->
            when(position) {
                0 ->{
                    tab.text = getString(R.string.txt_nav_ringtone)
                }
                1->{
                    tab.text =getString(R.string.txt_nav_wallpaper)
                }
            }
        }.attach()

    }

    private fun initData() {

    }

    private fun onHandle() {

    }

}
