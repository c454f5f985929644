/*
 * Shows two lists of wallpapers read from the local Room database: recent ones in a three-column
 * grid and favorites in a horizontal row. onCreateView inflates the layout, then initData builds
 * the adapters and database handle, and onHandle wires the buttons. Each onResume reloads both
 * lists synchronously and then switches between each list and its empty-state layout. Tapping a
 * wallpaper or the "all history" button builds an Intent and hands it to MainActivity.showAds
 * instead of starting it directly. Nothing is opened when the host is not MainActivity.
 */
package com.cyrivia.ringtones.screen.aboutme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrivia.ringtones.MainActivity
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.WallpaperAdapter
import com.cyrivia.ringtones.callback.OnWallpaperClickListener
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.screen.wallpaper.DetailWallpaperActivity

import java.io.Serializable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

class HistoryWallpaperFragment : Fragment(), CoroutineScope {

    private lateinit var mContext: Context
    private lateinit var mView: View
    private lateinit var mJob: Job

    private var mWallpaperDB: RingToneRoomDB? = null

    private var mAdapterRecent: WallpaperAdapter? = null
    private var mListWallpaperRecent: MutableList<Wallpaper> = mutableListOf()

    private var mAdapterFavorite: WallpaperAdapter? = null
    private var mListWallpaperFavorite: MutableList<Wallpaper> = mutableListOf()

    /**
     * mJob is lateinit and only assigned in initData, so reading this context before onCreateView
     * has run throws UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initData, the click handlers and the database lookup all read mContext, so it must be
        // set here before onCreateView runs.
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
        // mView must exist before initData and onHandle, because both look up views through it.
        // initData also sets mWallpaperDB, which the loads in onResume dereference with !!.
        mView = inflater.inflate(R.layout.fragment_history_wallpaper, container, false)
        initView()
        initData()
        onHandle()
        return mView
    }

    override fun onResume() {
        super.onResume()
        // Both loads finish before the visibility checks below, since runBlocking returns only
        // after the lists are replaced and those checks read the new sizes.
        getWallpaperFavorite()
        getWallpaperRecent()

        if (mListWallpaperRecent.size == 0) {
            mView.findViewById<LinearLayout>(R.id.layout_empty_wallpaper_recent).visibility =
                View.VISIBLE
            mView.findViewById<RecyclerView>(R.id.history_wallpaper_rv).visibility = View.GONE
            mView.findViewById<LinearLayout>(R.id.btn_all_history_wallpaper).visibility = View.GONE
        } else {
            mView.findViewById<LinearLayout>(R.id.layout_empty_wallpaper_recent).visibility =
                View.GONE
            mView.findViewById<RecyclerView>(R.id.history_wallpaper_rv).visibility = View.VISIBLE
            mView.findViewById<LinearLayout>(R.id.btn_all_history_wallpaper).visibility =
                View.VISIBLE
        }

        // This overrides the button visibility set just above, so the button shows only with more
        // than 10 recent items. With 5 items the first block shows it and this block hides it
        // again. At most 20 items are loaded, so the button appears for 11 to 20.
        if (mListWallpaperRecent.size > 10) {
            mView.findViewById<LinearLayout>(R.id.btn_all_history_wallpaper).visibility =
                View.VISIBLE
        } else {
            mView.findViewById<LinearLayout>(R.id.btn_all_history_wallpaper).visibility = View.GONE
        }


        // The favorites section only toggles between its empty layout and its list, and has no
        // "all" button.
        if (mListWallpaperFavorite.size == 0) {
            mView.findViewById<LinearLayout>(R.id.layout_empty_wallpaper_favorite).visibility =
                View.VISIBLE
            mView.findViewById<RecyclerView>(R.id.favorite_wallpaper_rv).visibility = View.GONE
        } else {
            mView.findViewById<LinearLayout>(R.id.layout_empty_wallpaper_favorite).visibility =
                View.GONE
            mView.findViewById<RecyclerView>(R.id.favorite_wallpaper_rv).visibility = View.VISIBLE
        }
    }

    private fun initView() {}

    private fun initData() {

        mJob = Job()
        mWallpaperDB = RingToneRoomDB.getDatabase(mContext)

        // The click builds the detail Intent with the list, the tapped position and that item's
        // category. position must be a valid index into the list, or wallpaper[position] throws.
        mAdapterRecent = WallpaperAdapter(mContext, object : OnWallpaperClickListener {
            override fun onClickWallpaper(wallpaper: List<Wallpaper>, position: Int) {
                val intent = Intent(activity, DetailWallpaperActivity::class.java).apply {
                    putExtra("LIST_WALLPAPER", wallpaper as Serializable)
                    putExtra("POSITION_WALLPAPER", position)
                    putExtra("ID_CATEGORY", wallpaper[position].idCategory as Serializable)
                }
                if (mContext is MainActivity) {
                    intent?.let { (mContext as MainActivity).showAds(it) }
                }
            }

            // The single-item click overload is left empty, so only the list-and-position callback
            // has an effect.
            override fun onClickWallpaper(wallpaper: Wallpaper) {
            }
        })
        mView.findViewById<RecyclerView>(R.id.history_wallpaper_rv).adapter = mAdapterRecent
        mView.findViewById<RecyclerView>(R.id.history_wallpaper_rv).layoutManager =
            GridLayoutManager(mContext, 3)


        // This uses the same navigation as the recent listener, so a change to the extras must be
        // made in both places.
        mAdapterFavorite = WallpaperAdapter(mContext, object : OnWallpaperClickListener {
            override fun onClickWallpaper(wallpaper: List<Wallpaper>, position: Int) {
                val intent = Intent(activity, DetailWallpaperActivity::class.java).apply {
                    putExtra("LIST_WALLPAPER", wallpaper as Serializable)
                    putExtra("POSITION_WALLPAPER", position)
                    putExtra("ID_CATEGORY", wallpaper[position].idCategory as Serializable)
                }
                if (mContext is MainActivity) {
                    intent?.let { (mContext as MainActivity).showAds(it) }
                }
            }

            override fun onClickWallpaper(wallpaper: Wallpaper) {
            }
        })
        mView.findViewById<RecyclerView>(R.id.favorite_wallpaper_rv).adapter = mAdapterFavorite
        mView.findViewById<RecyclerView>(R.id.favorite_wallpaper_rv).layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun onHandle() {
        // This button is hidden unless the recent list has more than 10 items, so it can only be
        // tapped in that state.
        mView.findViewById<LinearLayout>(R.id.btn_all_history_wallpaper).setOnClickListener {
            val intent = Intent(activity, AllHistoryWallpaperActivity::class.java)
            if (mContext is MainActivity) {
                (mContext as MainActivity).showAds(intent)
            }
        }

        mView.findViewById<LinearLayout>(R.id.btn_discover_wallpaper).setOnClickListener {
            // requireContext throws if the fragment is detached, but click callbacks only arrive
            // while the view is attached.
            if (requireContext() is MainActivity) {
                (requireContext() as MainActivity).gotoWallpaper()
            }
        }

        // This second discover button does exactly the same as btn_discover_wallpaper.
        mView.findViewById<LinearLayout>(R.id.btn_discover_wallpaper1).setOnClickListener {
            if (requireContext() is MainActivity) {
                (requireContext() as MainActivity).gotoWallpaper()
            }
        }
    }

    /**
     * Loads the recent wallpapers from the database, blocking until done.
     */
    private fun getWallpaperRecent() {
        // This blocks the main thread inside onResume until the DAO query returns, and the 20 caps
        // how many recent items are shown.
        runBlocking {
            mListWallpaperRecent = mWallpaperDB!!.wallpaperDao().getWallpaperRecent(20)
            mAdapterRecent?.setListWallpaper(mListWallpaperRecent)
        }
    }

    /**
     * Loads the favorite wallpapers from the database, blocking until done.
     */
    private fun getWallpaperFavorite() {
        runBlocking {
            mListWallpaperFavorite = mWallpaperDB!!.wallpaperDao().getWallpaperFavorite()
            // The adapter gets a reversed copy, while mListWallpaperFavorite keeps the DAO order.
            // For example, a query result of [A, B, C] displays as C, B, A. The size checks in
            // onResume are unaffected, because both lists have the same length.
            mAdapterFavorite?.setListWallpaper(mListWallpaperFavorite.reversed().toMutableList())
        }
    }
}
