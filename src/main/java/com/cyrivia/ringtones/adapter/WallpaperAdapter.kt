/*
 * Shows a list of Wallpaper items in a RecyclerView, inflating each cell from the layout passed in
 * (a grid layout by default). Callers replace the whole list through setListWallpaper, which
 * redraws every cell. onBindViewHolder then loads each item's thumb with Glide into the cell's
 * image view and sends taps to the listener, along with the full list and the tapped index.
 */
package com.cyrivia.ringtones.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.callback.OnWallpaperClickListener
import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.utils.BlurHashDecoder

class WallpaperAdapter(
    private val context: Context,
    private val mOnWallpaperClickListener: OnWallpaperClickListener,
    private val layout :Int = R.layout.list_wallpaper_grid
) : RecyclerView.Adapter<WallpaperAdapter.WallpaperAdapterHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Empty until setListWallpaper is called, so the grid starts with no cells.
     */
    private var mListWallpaper: List<Wallpaper> = ArrayList()

    inner class WallpaperAdapterHolder(view: View) :
        RecyclerView.ViewHolder(view.rootView) {
        // Any layout passed to the adapter must contain an ImageView with id iv_wallpaper, or this
        // non-null assignment throws when the holder is built.
        val itemWallpaper: ImageView = view.findViewById(R.id.iv_wallpaper)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperAdapterHolder {
        val view: View = inflater.inflate(layout, parent, false)
        return WallpaperAdapterHolder(view)
    }

    override fun onBindViewHolder(holder: WallpaperAdapterHolder, position: Int) {
        val wallpaperThumb = mListWallpaper[position].thumb

        // Blurred preview shown while the thumbnail loads or if it fails
        val bi = BlurHashDecoder.blurHashBitmap(holder.itemWallpaper.resources, mListWallpaper[position])

        Glide.with(context)
            .load(wallpaperThumb)
            .placeholder(bi)
            .error(bi)
            .into(holder.itemWallpaper)

        holder.itemWallpaper.setOnClickListener { view: View? ->
            Log.d("55555555555555","itemWallpaper" + (mOnWallpaperClickListener != null))
            // The position is captured when the cell is bound, so the list may have been replaced
            // by a shorter one since then. For example, a cell bound at 5 with a list now 3 long
            // gives 5 >= 3, which shows a toast instead of indexing past the end.
            if (position >= mListWallpaper.size){
                Toast.makeText(context,"Try again",Toast.LENGTH_SHORT).show()
            }else {
                // Hands over the whole current list with the index, not just the tapped item.
                mOnWallpaperClickListener.onClickWallpaper(mListWallpaper, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mListWallpaper.size
    }

    /**
     * Stores the given list itself and redraws all cells, because no per-item change is computed.
     */
    internal fun setListWallpaper(listWallpaper: List<Wallpaper>) {
        mListWallpaper = listWallpaper
        notifyDataSetChanged()
    }


}
