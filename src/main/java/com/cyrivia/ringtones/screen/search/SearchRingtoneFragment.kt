/*
 * Shows ringtone search results from the local Room database in a list and opens a detail screen
 * for a tapped song. The host calls onSubmitSearch with a keyword. That keyword is wrapped in %
 * signs and queried in a coroutine on the main dispatcher. Trend chip taps only hand their text to
 * SearchRingtoneActivity.setQuerySearch. onCreateView must run initData before onHandle, because
 * the Job, database and adapter created there are later used through lateinit or !!. onDestroyView
 * cancels that Job so pending searches stop with the view.
 */
package com.cyrivia.ringtones.screen.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.SongAdapter
import com.cyrivia.ringtones.callback.OnRingtoneClickListener
import com.cyrivia.ringtones.callback.OnSearchSubmit
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.Song
import com.cyrivia.ringtones.extentions.click
import com.cyrivia.ringtones.extentions.formatSecondsToMMSS
import com.cyrivia.ringtones.screen.home.DetailSongActivity
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchRingtoneFragment : Fragment(), CoroutineScope, OnSearchSubmit {

    private var mAdapter: SongAdapter? = null
    private var mRingtoneDB: RingToneRoomDB? = null
    /**
     * The list shown by the adapter and sent to the detail screen; searchRingtone replaces this
     * reference with each query result.
     */
    private var mListRingtoneSearch: MutableList<Song> = mutableListOf()
    private var keyWord = ""
    private lateinit var mContext: Context
    private lateinit var mView: View
    private lateinit var mJob: Job
    /**
     * Each launch runs on the main thread as a child of mJob, so cancelling mJob cancels every
     * search this fragment started.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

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
    ): View {
        // Inflated first because initData, onHandle and the search code all find their views
        // through mView.
        mView = inflater.inflate(R.layout.fragment_result_search_ringtone, container, false)
        initView()
        initData()
        onHandle()
        return mView
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        // Cancels the searches still running, so none of them touches mView after the view is
        // gone.
        mJob.cancel()
        super.onDestroyView()
    }

    private fun initView() {


    }

    private fun initData() {
        // A fresh Job is made on each onCreateView, replacing the one cancelled in onDestroyView;
        // any search launched before this line would hit an uninitialized lateinit.
        mJob = Job()
        mRingtoneDB = RingToneRoomDB.getDatabase(mContext)
        mAdapter = SongAdapter(mContext)
        mView.findViewById<RecyclerView>(R.id.search_ringtone_rv).adapter = mAdapter
        mView.findViewById<RecyclerView>(R.id.search_ringtone_rv).layoutManager =
            LinearLayoutManager(mContext)
        // Gives the adapter the empty list before the first query arrives.
        mAdapter!!.setListSong(mListRingtoneSearch)
    }

    private fun onHandle() {
        mAdapter!!.setOnItemClickListener(object : OnRingtoneClickListener {
            override fun onClickRingtone(song: Song, holder: View, position: Int) {
            }

            override fun onButtonNextClick(song: Song, holder: View, icon: Int) {
                val i = Intent(mContext, DetailSongActivity::class.java)
                i.putExtra("NAME_RINGTONE", song.name)
                i.putExtra("IMAGE_RINGTONE", icon)
                i.putExtra(
                    "TOTAL_TIME",
                    formatSecondsToMMSS(song.duration, song.duration)
                )
                i.putExtra("PATH_RINGTONE", song.path)
                i.putExtra("ID_RINGTONE", song.idSong)
                i.putExtra("ID_CATEGORY", song.idCategory)
                // Sends the whole current result list, not just the tapped song, cast to
                // Serializable for the intent.
                i.putExtra("LIST_SONG", mListRingtoneSearch as Serializable)
                startActivity(i)
            }
        })
        handleEventSearchTrends()

    }

    private fun searchRingtone(key: String = "") {
        launch {
            // Reassigning the field here means later detail intents carry these results rather
            // than the previous ones.
            mListRingtoneSearch = mRingtoneDB!!.musicDao().searchRingtone(key)
            // An empty result shows the empty-state layout; one or more hits hide it again.
            if (mListRingtoneSearch.size == 0) {
                mView.findViewById<LinearLayout>(R.id.layout_empty_search_ringtone)
                    .visibility = View.VISIBLE
            } else {
                mView.findViewById<LinearLayout>(R.id.layout_empty_search_ringtone)
                    .visibility = View.GONE
            }
            mAdapter?.setListSong(mListRingtoneSearch)
        }
    }

    private fun handleEventSearchTrends() {
        // Each chip passes its own label up to the host activity and does not search directly;
        // this cast fails if the fragment sits in any other activity.
        mView.findViewById<Chip>(R.id.chip1).click {
            (requireActivity() as SearchRingtoneActivity).setQuerySearch(
                mView.findViewById<Chip>(R.id.chip1).text.toString()
            )
        }
        mView.findViewById<Chip>(R.id.chip2).click {
            (requireActivity() as SearchRingtoneActivity).setQuerySearch(
                mView.findViewById<Chip>(R.id.chip2).text.toString()
            )
        }
        mView.findViewById<Chip>(R.id.chip3).click {
            (requireActivity() as SearchRingtoneActivity).setQuerySearch(
                mView.findViewById<Chip>(R.id.chip3).text.toString()
            )
        }
        mView.findViewById<Chip>(R.id.chip4).click {
            (requireActivity() as SearchRingtoneActivity).setQuerySearch(
                mView.findViewById<Chip>(R.id.chip4).text.toString()
            )
        }
        mView.findViewById<Chip>(R.id.chip5).click {
            (requireActivity() as SearchRingtoneActivity).setQuerySearch(
                mView.findViewById<Chip>(R.id.chip5).text.toString()
            )
        }
        mView.findViewById<Chip>(R.id.chip6).click {
            (requireActivity() as SearchRingtoneActivity).setQuerySearch(
                mView.findViewById<Chip>(R.id.chip6).text.toString()
            )
        }
    }

    companion object {
        fun newInstance(): SearchRingtoneFragment {
            return SearchRingtoneFragment()
        }
    }

    override fun onSubmitSearch(keyWord: String) {
        // The trends panel is only toggled when it has children: hidden while a keyword is
        // present, shown again once the keyword is empty.
        if (mView.findViewById<LinearLayoutCompat>(R.id.layout_search_trends).childCount != 0) {
            mView.findViewById<LinearLayoutCompat>(R.id.layout_search_trends).visibility =
                if (keyWord.isNotEmpty()) View.GONE else View.VISIBLE
        }
        // A non-empty keyword is wrapped in % on both sides, so "rain" is passed to the query as
        // "%rain%".
        if (keyWord != "") {
            searchRingtone("%$keyWord%")
        } else {
            // An empty keyword clears the current list and refreshes the adapter without running a
            // query; the empty-state layout keeps whatever visibility the last search left it in.
            mListRingtoneSearch.clear()
            mAdapter?.notifyDataSetChanged()
        }
    }
}
