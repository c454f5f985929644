/*
 * Shows two lists of ringtones, recently played and favourites, read from the Room database each
 * time the fragment resumes. onCreateView inflates the layout and runs initView, initData and
 * onHandle in that order; onHandle must follow initData because it attaches click listeners to the
 * adapters initData creates. onResume reloads both lists, hands them to the adapters and switches
 * between the lists and their empty placeholders. Tapping a row builds an Intent for
 * DetailSongActivity and passes it to MainActivity.showAds. An ExoPlayer is built with the view
 * and released when the view is destroyed.
 */
package com.cyrivia.ringtones.screen.aboutme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.cyrivia.ringtones.MainActivity
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.SongAdapter
import com.cyrivia.ringtones.callback.OnRingtoneClickListener
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.Song
import com.cyrivia.ringtones.extentions.formatSecondsToMMSS
import com.cyrivia.ringtones.screen.home.DetailSongActivity
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope, whose context combines mJob with the main dispatcher.
 */
class HistoryRingtoneFragment : Fragment(), CoroutineScope {

    private var mAdapterRecent: SongAdapter? = null
    private var mAdapterFavorite: SongAdapter? = null
    /**
     * Both lists are replaced with new instances on every resume, and the current instance is the
     * one given to the adapter and put into the detail Intent.
     */
    private var mListRingtoneRecent: MutableList<Song> = mutableListOf()
    private var mListRingtoneFavorite: MutableList<Song> = mutableListOf()
    private lateinit var mRingtoneDB: RingToneRoomDB
    private lateinit var mContext: Context
    private lateinit var exoPlayer: ExoPlayer

    /**
     * Nine drawables, picked by row position in the recent list's click handler, so a position of
     * 9 or more would be out of range.
     */
    private val iconDisk = mutableListOf(
        R.drawable.cd,
        R.drawable.cd1,
        R.drawable.cd2,
        R.drawable.cd3,
        R.drawable.cd4,
        R.drawable.cd5,
        R.drawable.cd6,
        R.drawable.cd7,
        R.drawable.cd8,
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // onAttach runs before onCreateView, so mContext is set by the time initData and the click
        // handlers read it.
        this.mContext = context
    }

    private lateinit var mView: View

    /**
     * mJob is lateinit and only assigned in initData, so reading this context before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main
    private lateinit var mJob: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before the init calls because each of them looks up views through mView.
        this.mView = inflater.inflate(R.layout.fragment_history_ringtone, container, false)

        initView()
        initData()
        onHandle()

        return this.mView
    }

    override fun onDestroyView() {
        // initData builds a new player for each created view, so releasing it here pairs one
        // release with each onCreateView.
        exoPlayer.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Both loads finish before the visibility checks below, which read the sizes of the
        // freshly loaded lists.
        getRingtoneFavorite()
        getRingtoneRecent()


        // An empty recent list shows its placeholder and hides both the list and the "all" button.
        if (mListRingtoneRecent.size == 0) {
            mView.findViewById<LinearLayout>(R.id.layout_empty_ringtone_recent)
                .setVisibility(View.VISIBLE)
            mView.findViewById<RecyclerView>(R.id.history_ringtone_rv).setVisibility(View.GONE)
            mView.findViewById<LinearLayout>(R.id.btn_all_history_ringtone)
                .setVisibility(View.GONE)
        } else {
            mView.findViewById<LinearLayout>(R.id.layout_empty_ringtone_recent)
                .setVisibility(View.GONE)
            mView.findViewById<RecyclerView>(R.id.history_ringtone_rv).setVisibility(View.VISIBLE)
            mView.findViewById<LinearLayout>(R.id.btn_all_history_ringtone)
                .setVisibility(View.VISIBLE)
        }

        Log.d("DEBUG_LOG", "Ringtone size ${mListRingtoneRecent.size}")

        // The "all" button is only shown when the recent list is full (3 items)
        if (mListRingtoneRecent.size == 3) {
            mView.findViewById<LinearLayout>(R.id.btn_all_history_ringtone)
                .setVisibility(View.VISIBLE)
        } else {
            // Reached for any size but 3, e.g. 2 items, which undoes the VISIBLE set in the
            // non-empty branch above.
            mView.findViewById<LinearLayout>(R.id.btn_all_history_ringtone)
                .setVisibility(View.GONE)
        }

        // The favourites section has no "all" button, only the placeholder or the list.
        if (mListRingtoneFavorite.size == 0) {
            mView.findViewById<LinearLayout>(R.id.layout_empty_ringtone_favorite)
                .setVisibility(View.VISIBLE)
            mView.findViewById<RecyclerView>(R.id.favorite_ringtone_rv).setVisibility(View.GONE)
        } else {
            mView.findViewById<LinearLayout>(R.id.layout_empty_ringtone_favorite)
                .setVisibility(View.GONE)
            mView.findViewById<RecyclerView>(R.id.favorite_ringtone_rv).setVisibility(View.VISIBLE)
        }
    }

    private fun initData() {
        // A new Job per created view gives the scope a fresh context after each view recreation.
        mJob = Job()

        mRingtoneDB = RingToneRoomDB.getDatabase(mContext)

        // The adapters are created here, and onHandle dereferences them with !!, which is why
        // onHandle must be called after initData.
        mAdapterRecent = SongAdapter(mContext)
        mView.findViewById<RecyclerView>(R.id.history_ringtone_rv)
            .setAdapter(mAdapterRecent)
        mView.findViewById<RecyclerView>(R.id.history_ringtone_rv)
            .setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false))

        mAdapterFavorite = SongAdapter(mContext)
        mView.findViewById<RecyclerView>(R.id.favorite_ringtone_rv)
            .setAdapter(mAdapterFavorite)
        mView.findViewById<RecyclerView>(R.id.favorite_ringtone_rv)
            .setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false))

        exoPlayer =
            ExoPlayer.Builder(mContext)
                .build()
    }

    private fun onHandle() {
        mView.findViewById<LinearLayout>(R.id.btn_all_history_ringtone)
            .setOnClickListener {
                val intent = Intent(activity, AllHistoryRingtoneActivity::class.java)
                val context = mContext
                // The Intent is only launched through MainActivity.showAds; with any other host
                // the tap does nothing.
                if (context is MainActivity) {
                    context.showAds(intent)
                }
            }

        mAdapterRecent!!.setOnItemClickListener(object : OnRingtoneClickListener {
            override fun onClickRingtone(song: Song, holder: View, pos: Int) {
                // The row position picks the icon, e.g. row 0 gives cd and row 2 gives cd2, and
                // the tap is routed through onButtonNextClick so both paths build the same Intent.
                onButtonNextClick(song, holder, iconDisk[pos])
            }

            override fun onButtonNextClick(song: Song, holder: View, icon: Int) {
                Log.d("zzzzz", "onButtonNextClick $icon")
                val intent = Intent(mContext, DetailSongActivity::class.java)

                intent.putExtra("NAME_RINGTONE", song.name)
                intent.putExtra("IMAGE_RINGTONE", icon)
                intent.putExtra(
                    "TOTAL_TIME",
                    formatSecondsToMMSS(song.duration, song.duration)
                )
                intent.putExtra("PATH_RINGTONE", song.path)
                intent.putExtra("ID_RINGTONE", song.idSong)
                intent.putExtra("ID_CATEGORY", song.idCategory)
                // The cast throws ClassCastException if the list's runtime class is not
                // Serializable.
                intent.putExtra("LIST_SONG", mListRingtoneRecent as Serializable)

                val context = mContext
                if (context is MainActivity) {
                    context.showAds(intent)
                }
            }
        })

        mAdapterFavorite!!.setOnItemClickListener(object : OnRingtoneClickListener {
            override fun onClickRingtone(song: Song, holder: View, pos: Int) {
            }

            // Same extras as the recent handler, but the icon comes from the adapter and the list
            // sent is the favourites list.
            override fun onButtonNextClick(song: Song, holder: View, icon: Int) {
                val intent = Intent(mContext, DetailSongActivity::class.java)

                intent.putExtra("NAME_RINGTONE", song.name)
                intent.putExtra("IMAGE_RINGTONE", icon)
                intent.putExtra(
                    "TOTAL_TIME",
                    formatSecondsToMMSS(song.duration, song.duration)
                )
                intent.putExtra("PATH_RINGTONE", song.path)
                intent.putExtra("ID_RINGTONE", song.idSong)
                intent.putExtra("ID_CATEGORY", song.idCategory)
                intent.putExtra("LIST_SONG", mListRingtoneFavorite as Serializable)

                val context = mContext
                if (context is MainActivity) {
                    context.showAds(intent)
                }
            }

        })

        // Both discover buttons call gotoRingtone; the safe cast makes a host other than
        // MainActivity a no-op.
        mView.findViewById<LinearLayout>(R.id.btn_discover_ringtone).setOnClickListener{
            (requireContext() as? MainActivity)?.gotoRingtone()
        }
        mView.findViewById<LinearLayout>(R.id.btn_discover_ringtone1).setOnClickListener{
            (requireContext() as? MainActivity)?.gotoRingtone()
        }
    }

    /**
     * Queries the DAO with 3, replaces mListRingtoneRecent with the result and pushes it to the
     * adapter; runBlocking keeps the caller waiting until both steps are done, so onResume sees
     * the new list.
     */
    private fun getRingtoneRecent() {
        runBlocking {
            mListRingtoneRecent = mRingtoneDB.musicDao().getRingtoneRecent(3)
            mAdapterRecent?.setListSong(mListRingtoneRecent)
        }
    }

    /**
     * Same pattern for favourites, with no count passed to the query.
     */
    private fun getRingtoneFavorite() {
        runBlocking {
            mListRingtoneFavorite = mRingtoneDB.musicDao().getRingtoneFavorite()
            mAdapterFavorite?.setListSong(mListRingtoneFavorite)
        }
    }

    private fun playExoMedia() {
        val mediaItem =
            MediaItem.fromUri("https://samplelib.com/lib/preview/mp3/sample-15s.mp3")
        exoPlayer.addMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        exoPlayer.play()
    }

    private fun initView() {

    }

}
