/*
 * Shows a wallpaper screen with a two-column grid of wallpaper categories, fed by a ViewModel
 * shared with the host activity, and a horizontal strip of up to 20 random wallpapers read from
 * the Room database. onCreateView inflates the layout and then calls initData, so the job,
 * database, adapters and observers exist only after the view is built. Tapping a category records
 * its id in a companion field, then either shows an unlock dialog or opens a category detail
 * screen. Both detail navigations are handed to MainActivity.showAds and start nothing if the
 * fragment sits in any other activity.
 */
package com.cyrivia.ringtones.screen.wallpaper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrivia.ringtones.MainActivity
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.CategoryWallpaperAdapter
import com.cyrivia.ringtones.adapter.WallpaperAdapter
import com.cyrivia.ringtones.callback.EnumCategory
import com.cyrivia.ringtones.callback.OnItemClickListener
import com.cyrivia.ringtones.callback.OnWallpaperClickListener
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.database.model.WallpaperCategory
import com.cyrivia.ringtones.dialog.UnlockRingtoneDialog
import com.cyrivia.ringtones.screen.search.SearchWallpaperActivity
import com.cyrivia.ringtones.viewmodel.WallpaperFragmentViewModel

import java.util.ArrayList

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

class WallpaperFragment() : Fragment(), CoroutineScope, OnItemClickListener {

    companion object {
        /**
         * Shared by all instances of this fragment and 0 until a category is tapped; onItemClick
         * sets it before the lock check, so it also holds the id of a locked category whose unlock
         * dialog is showing.
         */
        var idCategorySelected: Long = 0
    }

    /**
     * Assigned only by the category observer; onItemClick reads it by adapter position, so it must
     * be set and hold the same list the adapter shows.
     */
    private lateinit var mCategoryWallpaperRoom: List<WallpaperCategory>
    private var mAdapterBestWallpaper: WallpaperAdapter? = null
    private var mListBestWallpaper: List<Wallpaper> = ArrayList()
    private lateinit var mAdapter: CategoryWallpaperAdapter
    private lateinit var categoryWallpaperViewModel: WallpaperFragmentViewModel
    var mWallpaperDB: RingToneRoomDB? = null
    private lateinit var mContext: Context
    private lateinit var mJob: Job
    private lateinit var mView: View

    /**
     * Combines mJob with the main dispatcher; mJob is created in initData, so reading this before
     * onCreateView has run would fail on the uninitialized lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_wallpaper, container, false)
        // initData reads mView to find the RecyclerViews, so it must run after the inflate above.
        initViews()
        initData()
        onHandle()
        return mView;
    }

    private fun onHandle() {
        mView.findViewById<LinearLayout>(R.id.searchView).setOnClickListener {
            startActivity(
                Intent(mContext, SearchWallpaperActivity::class.java)
            )
        }
    }

    private fun initViews() {

    }

    private fun initData() {
        mJob = Job()
        mWallpaperDB = RingToneRoomDB.getDatabase(mContext)
        mAdapter = CategoryWallpaperAdapter(mContext, this, false)
        mView.findViewById<RecyclerView>(R.id.listCategoryWallpaperRV).setAdapter(mAdapter)
        mView.findViewById<RecyclerView>(R.id.listCategoryWallpaperRV)
            .setLayoutManager(GridLayoutManager(mContext, 2))
        this.categoryWallpaperViewModel =
            ViewModelProviders.of(requireActivity()).get(WallpaperFragmentViewModel::class.java)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; the same
        // emitted list goes to the field and the adapter so click positions line up.
        categoryWallpaperViewModel.allWallpaperCategory.observe(
            viewLifecycleOwner,
            Observer<List<WallpaperCategory>> { category ->
                mCategoryWallpaperRoom = category
                mAdapter.setCategoryWallpaper(category)
            })
        var onWallpaperClickListener: OnWallpaperClickListener = object : OnWallpaperClickListener{
            override fun onClickWallpaper(wallpaper: List<Wallpaper>, position: Int) {
                Log.d("55555555555555", "itemWallpaper  " + position)
                var intent: Intent =
                    Intent(mContext, DetailWallpaperActivity::class.java)
                // The cast succeeds only if the runtime list implements Serializable, otherwise it
                // throws ClassCastException.
                intent.putExtra("LIST_WALLPAPER", wallpaper as java.io.Serializable)
                intent.putExtra("POSITION_WALLPAPER", position)
                // The intent is only passed to showAds here, so with a non-MainActivity host the
                // tap does nothing.
                if(requireContext() is MainActivity){
                    (requireContext() as MainActivity).showAds(intent)
                }
            }

            override fun onClickWallpaper(wallpaper: Wallpaper) {
            }

        }
        mAdapterBestWallpaper = WallpaperAdapter(
            mContext,
            onWallpaperClickListener,
            R.layout.list_wallpaper_horizontal
        )

        mView.findViewById<RecyclerView>(R.id.listBestWallpapeRV)
            .setAdapter(mAdapterBestWallpaper)
        mView.findViewById<RecyclerView>(R.id.listBestWallpapeRV)
            .setLayoutManager(
                LinearLayoutManager(
                    mContext,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
        // Runs synchronously, so the strip is filled before onCreateView returns the view.
        getListBestWallpaperRoom()
        if (isWallpaperEmpty()){
            Log.d("DEBUG_LOG", "isWallpaperEmpty()")
        }
    }

    private fun isWallpaperEmpty(): Boolean {
        var isEmpty: Boolean = false
        // runBlocking blocks the calling thread, here the main thread, until the DAO query
        // returns.
        runBlocking { isEmpty = mWallpaperDB!!.wallpaperDao().isWallpaperNull() }
        return isEmpty
    }

    override fun onItemClick(position: Int, type: EnumCategory) {
        // The !! throws if the category at this position has a null id.
        idCategorySelected = mCategoryWallpaperRoom[position].id!!
        // Pro and locked shows the dialog; pro and unlocked, or not pro at all, opens the detail
        // screen. For example pro=true, isLock=false goes straight to gotoDetailCategoryWallpaper.
        if (mCategoryWallpaperRoom[position].pro){
            if (mCategoryWallpaperRoom[position].isLock){
                val dialog: UnlockRingtoneDialog = UnlockRingtoneDialog.newInstance()
                val fragmentManager = requireActivity().supportFragmentManager
                dialog.show(fragmentManager, "NotificationDialog")
            }else{
                gotoDetailCategoryWallpaper(position)
            }
        }else{
            gotoDetailCategoryWallpaper(position)
        }
    }

    private fun gotoDetailCategoryWallpaper(position: Int) {
        val intent = Intent(activity, DetailCategoryWallpaperActivity::class.java)
        // Sends id, name, preview image and slug of the tapped category as extras keyed by the
        // strings the detail activity reads.
        intent.putExtra("ID_CATEGORY", mCategoryWallpaperRoom[position].id as java.io.Serializable?)
        intent.putExtra("TITLE_CATEGORY", mCategoryWallpaperRoom[position].name)
        intent.putExtra("IMAGE_CATEGORY", mCategoryWallpaperRoom[position].imagePreview)
        intent.putExtra("SLUG_CATEGORY", mCategoryWallpaperRoom[position].slug_url)
        if(requireContext() is MainActivity){
            (requireContext() as MainActivity).showAds(intent)
        }
    }


    private fun getListBestWallpaperRoom() {
        runBlocking {
            // Asks the DAO for 20 random wallpapers each time the view is created, so the strip
            // can change order on every visit.
            mListBestWallpaper = mWallpaperDB!!.wallpaperDao().getRandomWallpapers(20)
            mAdapterBestWallpaper?.setListWallpaper(mListBestWallpaper)
        }
    }



}
