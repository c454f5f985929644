/*
 * Shows wallpaper search results in a three-column grid and opens a detail screen when one is
 * tapped. The host calls onSubmitSearch with a word. The fragment then cancels any running request
 * and clears the shared result list. For a non-empty word it requests the first page from
 * RetrofitWallpaper and appends each result to the list. Trend chips send their text back through
 * the host activity's setQuerySearch. onCreateView must have run before onSubmitSearch, because
 * that method reads the lateinit mView.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.WallpaperAdapter
import com.cyrivia.ringtones.api.RetrofitWallpaper
import com.cyrivia.ringtones.callback.OnSearchSubmit
import com.cyrivia.ringtones.callback.OnWallpaperClickListener
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.database.model.WallpaperResponse
import com.cyrivia.ringtones.extentions.click
import com.cyrivia.ringtones.screen.wallpaper.DetailWallpaperActivity
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

class SearchWallpaperFragment : Fragment(), CoroutineScope, OnSearchSubmit {
    companion object {
        fun newInstance(): SearchWallpaperFragment {
            return SearchWallpaperFragment()
        }
    }

    private lateinit var mContext: Context
    private lateinit var mJob: Job
    /**
     * Coroutines started in this scope run on the main thread and are tied to mJob.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main
    private lateinit var mView: View
    private var mAdapter: WallpaperAdapter? = null
    private var mWallpaperDB: RingToneRoomDB? = null
    /**
     * Holds results for the current word: each submit clears it, each response appends to it, and
     * the same list object is passed to the adapter.
     */
    private var mListWallpaperSearch: MutableList<Wallpaper> = mutableListOf()
    private var keyWord: String = ""
    /**
     * Kept so the next submit can cancel a request that is still running.
     */
    private var searchCall: Call<WallpaperResponse>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Saved here because initData uses it for the adapter and layout manager, and onAttach
        // runs before onCreateView.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_result_search_wallpaper, container, false)
        // The order matters: mView must be inflated before initData and onHandle look up views
        // inside it.
        initView()
        initData()
        onHandle()
        return mView
    }


    override fun onResume() {
        super.onResume()

    }

    private fun initData() {
        val onWallpaperClickListener = object : OnWallpaperClickListener {
            override fun onClickWallpaper(wallpaper: Wallpaper) {

            }

            // The whole list and the tapped index go to DetailWallpaperActivity. ID_CATEGORY comes
            // from the tapped item, and for search results searchWallpaper always sets it to 0.
            override fun onClickWallpaper(wallpaper: List<Wallpaper>, position: Int) {
                Log.d("zzzzz", "onClickWallpaper $position ${wallpaper}")
                val intent = Intent(activity, DetailWallpaperActivity::class.java)
                intent.putExtra("LIST_WALLPAPER", wallpaper as Serializable)
                intent.putExtra("POSITION_WALLPAPER", position)
                intent.putExtra("ID_CATEGORY", wallpaper[position].idCategory)
                startActivity(intent)
            }
        }

        mAdapter = WallpaperAdapter(mContext, onWallpaperClickListener)
        mView.findViewById<RecyclerView>(R.id.search_wallpaper_rv).adapter = mAdapter
        // Three columns per row.
        mView.findViewById<RecyclerView>(R.id.search_wallpaper_rv).layoutManager = GridLayoutManager(mContext, 3)
        // Hands the adapter the current list, which is empty on first creation.
        mAdapter?.setListWallpaper(mListWallpaperSearch)
    }

    private fun onHandle() {
        handleEventSearchTrends()
    }


    /**
     * Its only caller passes a non-empty word. It always asks for page 1, 30 items, with the fixed
     * "portrait" and "free" arguments.
     */
    private fun searchWallpaper(key: String = "") {
        val per_page = 30

        // The call is stored in searchCall before enqueue, so a later onSubmitSearch can cancel
        // it.
        RetrofitWallpaper.getInstance()
            .getListWallpaper(
                1,
                key,
                "portrait",
                per_page,
                "free"
            ).also { searchCall = it }.enqueue(object : Callback<WallpaperResponse> {
                override fun onResponse(
                    call: Call<WallpaperResponse>,
                    response: Response<WallpaperResponse>
                ) {
                    if (response.isSuccessful) {
                        val wallpaperResponse = response.body()
                        // This assumes a successful response always has a body. A null body throws
                        // here. A failed call shows the empty state; non-2xx responses change
                        // nothing on screen.
                        val listWallpaper = wallpaperResponse!!.results

                        Log.d("zzzzzzzz", "listWallpaper.size ${listWallpaper.size}")
                        // For example, 30 results append 30 items and hide the empty layout. 0
                        // results show the empty layout over the list already cleared by
                        // onSubmitSearch.
                        if (listWallpaper.size != 0) {
                            for (resultWallpaper in listWallpaper) {
                                val wallpaper = Wallpaper()
                                // Only the id, thumb and full URLs, and blur_hash come from the
                                // response; idCategory 0, favorite false and recent 0 are fixed.
                                wallpaper.idCategory = 0
                                wallpaper.idWallpaper = resultWallpaper.id
                                wallpaper.thumb = resultWallpaper.urls.thumb
                                wallpaper.full = resultWallpaper.urls.full
                                wallpaper.blur_hash = resultWallpaper.blur_hash
                                wallpaper.favorite = false
                                wallpaper.recent = 0

                                mListWallpaperSearch.add(wallpaper)
                                Log.d("DEBUG_LOG", "wallpaperItem $wallpaper")
                            }
                            mView.findViewById<LinearLayout>(R.id.layout_empty_search_wallpaper).visibility = View.GONE
                            // Passes the same list object again after the appends, so the grid
                            // shows every item added so far.
                            mAdapter!!.setListWallpaper(mListWallpaperSearch)
                        } else {
                            mView.findViewById<LinearLayout>(R.id.layout_empty_search_wallpaper).visibility = View.VISIBLE
                        }

                    }
                }

                override fun onFailure(call: Call<WallpaperResponse>, t: Throwable) {
                    // A failed search shows the empty state; a cancelled one was replaced.
                    if (!call.isCanceled) mView.findViewById<LinearLayout>(R.id.layout_empty_search_wallpaper).visibility = View.VISIBLE
                }
            })
    }

    override fun onSubmitSearch(keyWord: String) {
        // The trend layout is toggled only when it has children: it is hidden for a non-empty word
        // and shown again for an empty one.
        if (mView.findViewById<LinearLayoutCompat>(R.id.layout_search_trends).childCount != 0) {
            mView.findViewById<LinearLayoutCompat>(R.id.layout_search_trends).visibility = if (keyWord.isNotEmpty()) View.GONE else View.VISIBLE
        }
        // The previous word's request, if still running, must not add to this word's list.
        searchCall?.cancel()

        // Both branches clear the list and notify the adapter, but only a non-empty word starts a
        // request. For example, submitting "cat" and then "" leaves an empty grid with the trends
        // visible. The empty layout is not changed here; it keeps its state until the next
        // response or failure.
        if (keyWord != "") {
            mListWallpaperSearch.clear()
            mAdapter?.notifyDataSetChanged()
            searchWallpaper(keyWord)
        } else {
            mListWallpaperSearch.clear()
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun handleEventSearchTrends() {
        // Each chip's click sends its own text to the host as a new query. This requires the host
        // activity to be a SearchWallpaperActivity, or the cast throws. The host then reaches this
        // fragment again through onSubmitSearch.
        mView.findViewById<Chip>(R.id.chip1).click {
            (requireActivity() as SearchWallpaperActivity).setQuerySearch(mView.findViewById<Chip>(R.id.chip1).text.toString())
        }
        mView.findViewById<Chip>(R.id.chip2).click {
            (requireActivity() as SearchWallpaperActivity).setQuerySearch(mView.findViewById<Chip>(R.id.chip2).text.toString())
        }
        mView.findViewById<Chip>(R.id.chip3).click {
            (requireActivity() as SearchWallpaperActivity).setQuerySearch(mView.findViewById<Chip>(R.id.chip3).text.toString())
        }
        mView.findViewById<Chip>(R.id.chip4).click {
            (requireActivity() as SearchWallpaperActivity).setQuerySearch(mView.findViewById<Chip>(R.id.chip4).text.toString())
        }
        mView.findViewById<Chip>(R.id.chip5).click {
            (requireActivity() as SearchWallpaperActivity).setQuerySearch(mView.findViewById<Chip>(R.id.chip5).text.toString())
        }
        mView.findViewById<Chip>(R.id.chip6).click {
            (requireActivity() as SearchWallpaperActivity).setQuerySearch(mView.findViewById<Chip>(R.id.chip6).text.toString())
        }
    }

    private fun initView() {

    }
}
