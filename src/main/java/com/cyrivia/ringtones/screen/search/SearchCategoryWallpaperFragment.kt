/*
 * Lists the wallpaper categories that match a keyword typed in the host search screen, and opens
 * the chosen category or an unlock dialog. The host calls onSubmitSearch for each keyword. A
 * non-empty keyword is passed to the view model, and the observed results replace
 * mListCategoryWallpaper and refresh both the adapter and the empty-state layout. The trend chips
 * send their label back to the host activity through setQuerySearch. Item clicks index into
 * mListCategoryWallpaper by position, so that list must always hold what the adapter is showing.
 */
package com.cyrivia.ringtones.screen.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.CategoryWallpaperAdapter
import com.cyrivia.ringtones.callback.EnumCategory
import com.cyrivia.ringtones.callback.OnItemClickListener
import com.cyrivia.ringtones.callback.OnSearchSubmit
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.WallpaperCategory
import com.cyrivia.ringtones.dialog.UnlockRingtoneDialog
import com.cyrivia.ringtones.extentions.click
import com.cyrivia.ringtones.screen.wallpaper.DetailCategoryWallpaperActivity
import com.cyrivia.ringtones.utils.Utils
import com.cyrivia.ringtones.viewmodel.WallpaperFragmentViewModel
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class SearchCategoryWallpaperFragment : Fragment(), CoroutineScope, OnSearchSubmit, OnItemClickListener {
    /**
     * Created in initData, so reading coroutineContext before onCreateView has run throws an
     * uninitialized-property error.
     */
    private lateinit var mJob: Job

    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    companion object {
        /**
         * Shared through the companion. It is set on every item click before the lock check, so it
         * holds the last clicked id even when the unlock dialog opens instead of the detail
         * screen.
         */
        var idCategorySelected: Long = 0
    }

    private lateinit var mContext: Context
    private lateinit var mView: View

    private var mWallpaperDB: RingToneRoomDB? = null
    private var mAdapterCategory: CategoryWallpaperAdapter? = null
    /**
     * Latest search results. onItemClick and gotoDetailCategoryWallpaper read from it using the
     * adapter position.
     */
    private var mListCategoryWallpaper: MutableList<WallpaperCategory> = arrayListOf()

    private val viewModel: WallpaperFragmentViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view must be inflated first, because initData and onHandle look up the RecyclerView
        // and the chips inside mView.
        mView = inflater.inflate(R.layout.fragment_search_category_wallpaper, container, false)
        initView()
        initData()
        onHandle()
        return mView
    }

    override fun onResume() {
        super.onResume()

    }

    private fun initData() {
        mJob = Job()
        mWallpaperDB = RingToneRoomDB.getDatabase(mContext)
        mAdapterCategory = CategoryWallpaperAdapter(mContext, this, true)
        mView.findViewById<RecyclerView>(R.id.search_category_rv).adapter = mAdapterCategory
        mView.findViewById<RecyclerView>(R.id.search_category_rv).layoutManager =
            LinearLayoutManager(mContext)
        
        // Observe search results
        // Bound to this view's lifecycle, so results stop reaching a view that is gone.
        viewModel.searchCategoryWallpaperResults.observe(viewLifecycleOwner) { results ->
            mListCategoryWallpaper = results.toMutableList()
            // The list field is replaced before updateUI runs, so clicks on the refreshed rows
            // index into the new results.
            updateUI(results)
            Log.d("aaaaaaaaaa", "initData: updateUI(results) $results")
        }
    }
    
    private fun updateUI(results: List<WallpaperCategory>) {
        mAdapterCategory?.setCategoryWallpaper(results)
        // An empty result list shows the empty-search layout. Any result hides it.
        if (results.size == 0) {
            view!!.findViewById<LinearLayout>(R.id.layout_empty_search_category).visibility = View.VISIBLE
        } else {
            view!!.findViewById<LinearLayout>(R.id.layout_empty_search_category).visibility = View.GONE
        }
    }

    private fun onHandle() {
        handleEventSearchTrends()

    }

    private fun searchCategoryWallpaper(keyWord: String) {
        // The keyword is wrapped in percent signs on both sides, so "love" is sent as "%love%".
        viewModel.searchCategoryWallpaper("%$keyWord%")
    }



    override fun onSubmitSearch(keyWord: String) {
        // The trends layout is only toggled when it has children. An empty keyword shows it, and
        // any other keyword hides it.
        if (mView.findViewById<LinearLayoutCompat>(R.id.layout_search_trends).childCount != 0) {
            mView.findViewById<LinearLayoutCompat>(R.id.layout_search_trends).visibility =
                if (keyWord.length == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        // An empty keyword runs no query. It clears the list and the adapter directly, and the
        // empty-state layout keeps whatever visibility it last had.
        if (keyWord != "") {
            searchCategoryWallpaper(keyWord)
        } else {
            mListCategoryWallpaper.clear()
            mAdapterCategory?.setCategoryWallpaper(mListCategoryWallpaper)
        }
    }

    private fun handleEventSearchTrends() {
        // Each chip sends its own label to the host as the new query. The cast requires the host
        // to be a SearchWallpaperActivity, otherwise it throws ClassCastException.
        mView.findViewById<Chip>(R.id.chip1).click {
            (requireActivity() as SearchWallpaperActivity).setQuerySearch(
                mView.findViewById<Chip>(R.id.chip1).text.toString())
        }
        mView.findViewById<Chip>(R.id.chip2).click {
            (requireActivity() as SearchWallpaperActivity).setQuerySearch(
                mView.findViewById<Chip>(R.id.chip2).text.toString())
        }
        mView.findViewById<Chip>(R.id.chip3).click {
            (requireActivity() as SearchWallpaperActivity).setQuerySearch(
                mView.findViewById<Chip>(R.id.chip3).text.toString())
        }
        mView.findViewById<Chip>(R.id.chip4).click {
            (requireActivity() as SearchWallpaperActivity).setQuerySearch(
                mView.findViewById<Chip>(R.id.chip4).text.toString())
        }
        mView.findViewById<Chip>(R.id.chip5).click {
            (requireActivity() as SearchWallpaperActivity).setQuerySearch(
                mView.findViewById<Chip>(R.id.chip5).text.toString())
        }
        mView.findViewById<Chip>(R.id.chip6).click {
            (requireActivity() as SearchWallpaperActivity).setQuerySearch(
                mView.findViewById<Chip>(R.id.chip6).text.toString())
        }
    }

    private fun initView() {

    }

    override fun onItemClick(position: Int, type: EnumCategory) {
        // The !! throws if the clicked category has a null id.
        idCategorySelected = mListCategoryWallpaper[position].id!!
        // The tracking event name is "ec_" followed by the category name after Utils.removeSpaces.
        Utils.setTrackEvent(mContext, "ec_" + Utils.removeSpaces(mListCategoryWallpaper[position].name))

        // The unlock dialog appears only when the category is both pro and locked. Every other
        // combination opens the detail screen directly.
        if (mListCategoryWallpaper[position].pro && mListCategoryWallpaper[position].isLock) {
            val dialogFragment = UnlockRingtoneDialog.newInstance()
            dialogFragment.show(requireActivity().supportFragmentManager, "NotificationDialog")
        } else {
            gotoDetailCategoryWallpaper(position)
        }
    }

    private fun gotoDetailCategoryWallpaper(positon: Int) {
        val mIntent = Intent(activity, DetailCategoryWallpaperActivity::class.java)
        // The id is cast to Serializable? so that the nullable value can be passed as an extra.
        // The three extras below carry the name, preview image and slug to the detail activity.
        mIntent.putExtra("ID_CATEGORY", mListCategoryWallpaper[positon].id as Serializable?)
        mIntent.putExtra("TITLE_CATEGORY", mListCategoryWallpaper[positon].name)
        mIntent.putExtra("IMAGE_CATEGORY", mListCategoryWallpaper[positon].imagePreview)
        mIntent.putExtra("SLUG_CATEGORY", mListCategoryWallpaper[positon].slug_url)
        mContext.startActivity(mIntent)
    }
}
