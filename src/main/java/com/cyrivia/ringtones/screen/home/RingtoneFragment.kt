/*
 * Shows ringtone categories in a two-column grid fed by an activity-scoped ViewModel, opens search
 * from the search bar, and routes category taps. onAttach stores the context first; onCreateView
 * then hides the list, builds the adapter and observer, and wires the search click. The observer
 * fills categoryRingtone, which onItemClick and gotoDetailCategoryRingtone index by adapter
 * position, so taps rely on the observer having fired at least once. Locked pro categories open
 * the unlock dialog; every other tap launches DetailCategoryRingtoneActivity with the category's
 * fields as extras.
 */
package com.cyrivia.ringtones.screen.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.CategoryRingtoneAdapter
import com.cyrivia.ringtones.callback.EnumCategory
import com.cyrivia.ringtones.callback.OnItemClickListener
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.ItemCategoryRingtone
import com.cyrivia.ringtones.dialog.UnlockRingtoneDialog
import com.cyrivia.ringtones.screen.search.SearchRingtoneActivity
import com.cyrivia.ringtones.utils.Utils
import com.cyrivia.ringtones.viewmodel.RingtoneFragmentViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class RingtoneFragment : Fragment(), CoroutineScope, OnItemClickListener {
    private var mAdapter: CategoryRingtoneAdapter? = null
    private lateinit var mView: View
    private var mMusicDB: RingToneRoomDB? = null
    private lateinit var categoryRingtoneViewModel: RingtoneFragmentViewModel
    private lateinit var categoryRingtone: List<ItemCategoryRingtone>
    private lateinit var mJob: Job
    /**
     * Built on each read from mJob, which initData creates, so launching in this scope before
     * onCreateView throws on the lateinit job.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main;
    private lateinit var mContext: Context

    companion object {
        /**
         * Shared by every instance and set on each tap, even when the unlock dialog is shown
         * instead of navigating.
         */
        var idCategorySelected = ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored here because onCreateView and the click handlers use mContext, and onAttach runs
        // before them.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_ringtone, container, false)
        // initView hides the grid before initData attaches the observer that makes it visible
        // again.
        initView()
        initData()
        onHandle()
        return mView
    }

    private fun onHandle() {
        mView.findViewById<LinearLayout>(R.id.searchView).setOnClickListener {
            startActivity(Intent(mContext, SearchRingtoneActivity::class.java))
        }
    }

    private fun initData() {
        mJob = Job()
        mMusicDB = RingToneRoomDB.getDatabase(mContext)

        mAdapter = CategoryRingtoneAdapter(mContext, this, false)
        val manager = GridLayoutManager(mContext, 2)
        // Ad rows span both columns and every other row spans one, so items category, category, ad
        // show two categories side by side, then the ad at full width.
        manager.spanSizeLookup = object :GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                if (mAdapter!!.getItemViewType(position) == mAdapter!!.VIEW_TYPE_ADS) return 2

                else return 1
            }
        }
        mView.findViewById<RecyclerView>(R.id.listCategoryRingtoneRV).adapter = mAdapter
        mView.findViewById<RecyclerView>(R.id.listCategoryRingtoneRV).layoutManager = manager

        // Scoped to the activity, so the ViewModel outlives this fragment's view. The observer
        // below is bound to this view's lifecycle, so it goes with the view.
        categoryRingtoneViewModel = ViewModelProviders.of(requireActivity()).get(RingtoneFragmentViewModel::class.java)
        categoryRingtoneViewModel.allRingtoneCategory
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                categoryRingtone = it
                    mAdapter?.setCategory(categoryRingtone)

                // Sets the same list again after 10 ms and only then reveals the grid hidden by
                // initView; Handler() binds to the main looper the observer runs on.
                Handler().postDelayed({
                    mAdapter?.setCategory(categoryRingtone)
                    mView.findViewById<RecyclerView>(R.id.listCategoryRingtoneRV).visibility = View.VISIBLE
                },10)
            })
    }

    private fun initView() {
        mView.findViewById<RecyclerView>(R.id.listCategoryRingtoneRV).visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onItemClick(position: Int, type: EnumCategory) {
        idCategorySelected = categoryRingtone[position].idCategory
        Utils.setTrackEvent(mContext, "ec_" + Utils.removeSpaces(categoryRingtone[position].title.en))

        // Only a category that is both pro and locked stops here; a locked non-pro category or an
        // unlocked pro one falls through to the detail screen.
        if (categoryRingtone[position].pro) {
            if (categoryRingtone[position].isLock) {
                    val unlockDialog = UnlockRingtoneDialog.newInstance()
                    val fm: FragmentManager = requireActivity().supportFragmentManager
                    unlockDialog.show(fm, "NotificationDialog")

                     return
                }
        }

        gotoDetailCategoryRingtone(position)
    }

    private fun gotoDetailCategoryRingtone(position: Int) {
        // The extras use literal keys, so the reading side must spell them identically.
        val mIntent = Intent(activity, DetailCategoryRingtoneActivity::class.java)
        mIntent.putExtra("ID_CATEGORY",categoryRingtone[position].idCategory)
        mIntent.putExtra("TITLE_CATEGORY",categoryRingtone[position].title.en)
        mIntent.putExtra("IMAGE_CATEGORY",categoryRingtone[position].image)
        mIntent.putExtra("RINGTONE_PREMIUM",categoryRingtone[position].pro)
        // Because locked pro items never reach here, RINGTONE_LOCK is true only for a non-pro
        // locked category.
        mIntent.putExtra("RINGTONE_LOCK",categoryRingtone[position].isLock)
        startActivity(mIntent)
    }
}
