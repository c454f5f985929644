/*
 * Feeds a fixed list of Wallpaper items to a slider, one image per page. Each bind takes the small
 * image URL, or the full one when small is empty, and loads it with Glide over a BlurHash-decoded
 * preview of the same wallpaper. Taps go through an OnSingleClickListener to an optional
 * OnWallpaperClickListener registered with setOnItemClickListener.
 */
package com.cyrivia.ringtones.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.callback.OnSingleClickListener
import com.cyrivia.ringtones.callback.OnWallpaperClickListener
import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.utils.BlurHashDecoder

class SlideWallpaperAdapter(
    private val listWallpaper: List<Wallpaper>,
    private val viewpager2: ViewPager2
) : RecyclerView.Adapter<SlideWallpaperAdapter.SlideWallpaperAdapterHolder>() {
    /**
     * Null until setOnItemClickListener is called, and taps before that are ignored.
     */
    private var mOnClick: OnWallpaperClickListener? = null
    /**
     * onBindViewHolder relies on this being set, which holds because RecyclerView creates a holder
     * before binding one.
     */
    private lateinit var mContext: Context

    class SlideWallpaperAdapterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageWallpaper: ImageView = view.findViewById(R.id.iv_wallpaper)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideWallpaperAdapterHolder {
        mContext = parent.context
        return SlideWallpaperAdapterHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.wallpaper_container,
                    parent,
                    false
                )
        )
    }

    override fun getItemCount(): Int {
        return listWallpaper.size
    }

    override fun onBindViewHolder(holder: SlideWallpaperAdapterHolder, position: Int) {
        val currentWallpaper: Wallpaper = listWallpaper[position]
        // Only an exact empty string triggers the fallback: small "" with full "a.jpg" loads
        // "a.jpg".
        var image = currentWallpaper.small
        if (image == "")
            image = currentWallpaper.full

        // The same blurred preview serves as placeholder and error image
        val blurPreview = BlurHashDecoder.blurHashBitmap(
            holder.imageWallpaper.resources, listWallpaper[position]
        )

        Glide.with(mContext)
            .load(image)
            .centerCrop()
            .placeholder(blurPreview)
            .error(blurPreview)
            .into(holder.imageWallpaper)

        // mOnClick is read at click time, so a listener registered after binding still receives
        // taps.
        holder.imageWallpaper.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                mOnClick?.onClickWallpaper(currentWallpaper)
            }
        })
    }

    fun setOnItemClickListener(mOnItemClickListener: OnWallpaperClickListener) {
        mOnClick = mOnItemClickListener
    }

}
