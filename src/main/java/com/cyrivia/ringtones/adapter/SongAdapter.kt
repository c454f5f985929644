/*
 * Lists Song items as rows with a disc icon, the name and a formatted duration. Both the play
 * button and a row tap are forwarded with the row view to an OnRingtoneClickListener, whose click
 * handlers dereference it with !!, so setOnItemClickListener must be called before any tap. Disc
 * icons cycle through the nine drawables by position. On the first bind of row 0 while
 * Settings.isFirstUse() is true, a Lottie hint is shown and the flag is cleared, so the hint
 * appears once.
 */
package com.cyrivia.ringtones.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.callback.OnRingtoneClickListener
import com.cyrivia.ringtones.database.model.Song
import com.cyrivia.ringtones.extentions.formatSecondsToMMSS
import com.cyrivia.ringtones.extentions.gone
import com.cyrivia.ringtones.extentions.vibrateMoveLeftRightExt
import com.cyrivia.ringtones.utils.Settings

class SongAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mContext: Context = context
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var listSong = listOf<Song>()

    private var onClick: OnRingtoneClickListener? = null

    /**
     * getItemViewType returns viewTypeNormal for every position, so in this class every row
     * inflates list_song.
     */
    private val viewTypeAds = 1
    private var viewTypeNormal = 0

    private var tempPosClick: Int = 0

    /**
     * Nine icons. The row-tap handler's literal 9 matches this size, so the icon passed to the
     * listener equals the one drawn.
     */
    private var iconDisk: List<Int> = mutableListOf(
        R.drawable.cd,
        R.drawable.cd1,
        R.drawable.cd2,
        R.drawable.cd3,
        R.drawable.cd4,
        R.drawable.cd5,
        R.drawable.cd6,
        R.drawable.cd7,
        R.drawable.cd8
    )

    /**
     * The unattached inflated view is its own rootView.
     */
    inner class SongAdapterHolder(v: View) : RecyclerView.ViewHolder(v.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongAdapterHolder {

        val layout = if (viewType == viewTypeNormal) {
            R.layout.list_song
        } else if (viewType == viewTypeAds) {
            R.layout.layout_native_ads_category
        } else {
            R.layout.list_song
        }

        val v = inflater.inflate(
            layout,
            parent,
            false
        )
        return SongAdapterHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder.itemView

        val itemSong = listSong[position]
        val name: String = itemSong.name
        val duration: Int = itemSong.duration

        // Exceptions while setting up the icon load are swallowed, so a failure there still lets
        // the name and duration bind.
        try {
            if (position < iconDisk.size) {
                Glide.with(mContext).load(iconDisk[position])
                    .centerCrop()
                    .placeholder(R.drawable.load)
                    .error(R.drawable.error_image)
                    .into(item.findViewById<ImageView>(R.id.iv_item_song))
            } else {
                // Both branches pick the same icon; for example, position 11 gives 11 % 9 = 2,
                // which is R.drawable.cd2.
                Glide.with(mContext).load(iconDisk[position % iconDisk.size])
                    .centerCrop()
                    .placeholder(R.drawable.load)
                    .error(R.drawable.error_image)
                    .into(item.findViewById<ImageView>(R.id.iv_item_song))
            }
        } catch (e: Exception) {
        }

        holder.itemView.findViewById<ImageView>(R.id.iv_play_ringtone).setOnClickListener {
            onClick!!.onClickRingtone(itemSong, item, position)
            // Starting playback also hides the first-use hint on this row.
            item.findViewById<LottieAnimationView>(R.id.lottieAnimationView).gone()
        }

        holder.itemView.findViewById<RelativeLayout>(R.id.item_song).setOnClickListener {

            if (position < iconDisk.size) {
                onClick!!.onButtonNextClick(itemSong, item, iconDisk[position])
            } else {
                // For example, position 20 gives 20 % 9 = 2, so cd2 is passed, matching the icon
                // bound to that row.
                onClick!!.onButtonNextClick(
                    itemSong, item, iconDisk[position % 9]
                )
            }
        }
        item.findViewById<TextView>(R.id.tv_name_category).text = name
        item.findViewById<TextView>(R.id.tv_total_time)
            .text = formatSecondsToMMSS(duration, duration)

        vibrateMoveLeftRightExt(
            item.findViewById(R.id.lottieAnimationView), item.findViewById(R.id.lottieAnimationView)
        )
        // The flag is cleared during the bind itself, so any later rebind of row 0 takes the else
        // branch and hides the hint.
        if (position == 0 && Settings.isFirstUse()) {
            item.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
                .visibility = View.VISIBLE
            Settings.setFirstUse(false)
        } else {
            item.findViewById<LottieAnimationView>(R.id.lottieAnimationView)
                .visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return listSong.size
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun setListSong(listSong: List<Song>) {
        this.listSong = listSong
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeNormal
    }

    /**
     * Must be called before the first tap, or the !! calls in the click handlers throw.
     */
    fun setOnItemClickListener(mOnItemClickListener: OnRingtoneClickListener) {
        onClick = mOnItemClickListener
    }

}
