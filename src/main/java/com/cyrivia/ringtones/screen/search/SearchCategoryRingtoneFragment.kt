/*
 * Shows category search results in a two-column grid, where ad items fill a whole row. The host
 * activity calls onSubmitSearch with each keyword, and a non-empty keyword is sent to the view
 * model. The observed results then replace mListCategoryRingtone, refill the adapter and switch
 * the empty-state layout. Trend chips send their labels back through the host activity's
 * setQuerySearch. A tapped item is logged, its id is stored in the companion field, and the code
 * then either shows an unlock dialog or opens the detail screen.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.CategoryRingtoneAdapter
import com.cyrivia.ringtones.callback.EnumCategory
import com.cyrivia.ringtones.callback.OnItemClickListener
import com.cyrivia.ringtones.callback.OnSearchSubmit
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.ItemCategoryRingtone
import com.cyrivia.ringtones.dialog.UnlockRingtoneDialog
import com.cyrivia.ringtones.extentions.click
import com.cyrivia.ringtones.screen.home.DetailCategoryRingtoneActivity
import com.cyrivia.ringtones.utils.Utils
import com.cyrivia.ringtones.viewmodel.RingtoneFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

class SearchCategoryRingtoneFragment : Fragment(), CoroutineScope, OnSearchSubmit, OnItemClickListener {
    /**
     * Created in initData, so coroutineContext can only be read after onCreateView has run; before
     * that it throws UninitializedPropertyAccessException.
     */
    private lateinit var mJob: Job
    private var mAdapterCategory: CategoryRingtoneAdapter? = null
    private lateinit var mView: View
    private lateinit var mContext: Context
    private var mRingtoneDB: RingToneRoomDB? = null
    /**
     * Latest results shown by the adapter; onItemClick and gotoDetailCategoryRingtone index it by
     * adapter position, so it must stay in step with what the adapter holds.
     */
    private var mListCategoryRingtone: MutableList<ItemCategoryRingtone> = mutableListOf()
    private val viewModel: RingtoneFragmentViewModel by viewModels()

    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the database, adapter, layout manager and event tracking, which all need a
        // Context.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view must exist before initData and onHandle run, because both look up child views
        // through mView.
        mView = inflater.inflate(R.layout.fragment_result_search_category, container, false)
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

        mRingtoneDB = RingToneRoomDB.getDatabase(mContext)
        mAdapterCategory = CategoryRingtoneAdapter(mContext, this, true)
        mView.findViewById<RecyclerView>(R.id.search_category_rv).adapter = mAdapterCategory

        // Two spans per row: a category item takes one span, so two sit side by side, while an ad
        // takes both spans and fills its own row.
        val manager = GridLayoutManager(mContext, 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (mAdapterCategory!!.getItemViewType(position)) {
                    mAdapterCategory!!.VIEW_TYPE_ADS -> 2
                    else -> 1
                }
            }
        }
        mView.findViewById<RecyclerView>(R.id.search_category_rv).layoutManager = manager

        // The fragment's view is the lifecycle owner for this observer, so it goes with the view.
        viewModel.searchCategoryRingtoneResults.observe(viewLifecycleOwner) { results ->
            mListCategoryRingtone = results as MutableList<ItemCategoryRingtone>
            // The observer is tied to the view lifecycle, so updateUI only runs while
            // requireView() can return a view.
            updateUI(results)
            android.util.Log.d("aaaaaaaaaa", "initData: updateUI(results) $results")
        }
    }

    private fun updateUI(results: MutableList<ItemCategoryRingtone>) {
        mAdapterCategory?.setCategory(results)
        Log.d("DEBUG_LOG", "search category ${mListCategoryRingtone.size}")
        // An empty result list shows the empty-state layout; any other result hides it.
        if (results.size == 0) {
            requireView().findViewById<LinearLayout>(R.id.layout_empty_search_category).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.layout_empty_search_category).visibility = View.GONE
        }
    }

    private fun performSearch(keyword: String) {
        // Wraps the keyword in % on both sides, so "rock" is passed on as "%rock%".
        viewModel.searchCategoryRingtone("%$keyword%")
    }

    private fun onHandle() {
        handleEventSearchTrends()
    }

    private fun searchCategoryRingtone(keyWord: String) {
        runBlocking {
            mListCategoryRingtone = mRingtoneDB?.musicDao()!!.searchCategory(keyWord)

            mAdapterCategory?.setCategory(mListCategoryRingtone)
            Log.d("DEBUG_LOG", "search category ${mListCategoryRingtone.size}")
            if (mListCategoryRingtone.size == 0) {
                requireView().findViewById<LinearLayout>(R.id.layout_empty_search_category).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.layout_empty_search_category).visibility = View.GONE
            }
        }
    }

    override fun onSubmitSearch(keyWord: String) {
        // The trends layout is only toggled when it has children: it is shown for an empty keyword
        // and hidden for any other keyword.
        if (mView.findViewById<LinearLayoutCompat>(R.id.layout_search_trends).childCount != 0) {
            mView.findViewById<LinearLayoutCompat>(R.id.layout_search_trends).visibility =
                if (keyWord.isEmpty()) View.VISIBLE
                else View.GONE
        }

        // An empty keyword skips the view model and clears the list and adapter directly; the
        // empty-state layout keeps whatever visibility it had.
        if (keyWord != "") {
            performSearch(keyWord)
        } else {
            mListCategoryRingtone.clear()
            mAdapterCategory?.setCategory(mListCategoryRingtone)
        }
    }

    /**
     * Each chip sends its own label as the new query; the cast throws ClassCastException unless
     * the host is a SearchRingtoneActivity.
     */
    private fun handleEventSearchTrends() {
        mView.findViewById<Chip>(R.id.chipHit).click {
            (requireActivity() as SearchRingtoneActivity).setQuerySearch(mView.findViewById<Chip>(R.id.chipHit).text.toString())
        }
        mView.findViewById<Chip>(R.id.chipHappy).click {
            (requireActivity() as SearchRingtoneActivity).setQuerySearch(mView.findViewById<Chip>(R.id.chipHappy).text.toString())
        }
        mView.findViewById<Chip>(R.id.chipMorning).click {
            (requireActivity() as SearchRingtoneActivity).setQuerySearch(mView.findViewById<Chip>(R.id.chipMorning).text.toString())
        }
        mView.findViewById<Chip>(R.id.chipFavorite).click {
            (requireActivity() as SearchRingtoneActivity).setQuerySearch(mView.findViewById<Chip>(R.id.chipFavorite).text.toString())
        }
        mView.findViewById<Chip>(R.id.chipHindi).click {
            (requireActivity() as SearchRingtoneActivity).setQuerySearch(mView.findViewById<Chip>(R.id.chipHindi).text.toString())
        }
        mView.findViewById<Chip>(R.id.chipTrending).click {
            (requireActivity() as SearchRingtoneActivity).setQuerySearch(mView.findViewById<Chip>(R.id.chipTrending).text.toString())
        }
        mView.findViewById<Chip>(R.id.chipAsmr).click {
            (requireActivity() as SearchRingtoneActivity).setQuerySearch(mView.findViewById<Chip>(R.id.chipAsmr).text.toString())
        }


    }

    private fun initView() {

    }

    override fun onItemClick(position: Int, type: EnumCategory) {
        Log.d("aaaaaaaaaa", "onItemClick $position")
        // Stored before the lock check, so the companion field holds the tapped category even when
        // only the unlock dialog opens.
        idCategorySelected = mListCategoryRingtone[position].idCategory
        // The event name is "ec_" followed by the English title after Utils.removeSpaces.
        Utils.setTrackEvent(
            mContext,
            "ec_" + Utils.removeSpaces(mListCategoryRingtone[position].title.en)
        )
        // The dialog needs both flags; an item that is pro but unlocked, or locked but not pro,
        // goes straight to the detail screen.
        if (mListCategoryRingtone[position].pro && mListCategoryRingtone[position].isLock) {
            val dialog = UnlockRingtoneDialog.newInstance()
            dialog.show(requireActivity().supportFragmentManager, "NotificationDialog")
        } else {
            gotoDetailCategoryRingtone(position)
        }
    }

    private fun gotoDetailCategoryRingtone(position: Int) {
        val intent = Intent(activity, DetailCategoryRingtoneActivity::class.java)
        // Category fields travel as intent extras under these string keys, so the receiving
        // activity has to read them with the same names.
        intent.putExtra("ID_CATEGORY", mListCategoryRingtone[position].idCategory)
        intent.putExtra("TITLE_CATEGORY", mListCategoryRingtone[position].title.en)
        intent.putExtra("IMAGE_CATEGORY", mListCategoryRingtone[position].image)
        intent.putExtra("RINGTONE_PREMIUM", mListCategoryRingtone[position].pro)
        intent.putExtra("RINGTONE_LOCK", mListCategoryRingtone[position].isLock)
        startActivity(intent)
    }

    companion object {
        /**
         * A companion field, so it is shared by every instance of this fragment in the process and
         * starts empty until an item is tapped.
         */
        var idCategorySelected: String = ""

    }
}
