/*
 * Shows wallpaper categories in a RecyclerView, one row per WallpaperCategory with a Glide-loaded
 * preview and the category name. A tap reports the row position to the supplied
 * OnItemClickListener, tagged EnumCategory.WALLPAPER. The list starts empty, so nothing is drawn
 * until setCategoryWallpaper swaps in a list and every row is rebound.
 */
package com.cyrivia.ringtones.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.callback.EnumCategory
import com.cyrivia.ringtones.callback.OnItemClickListener
import com.cyrivia.ringtones.database.model.WallpaperCategory

class CategoryWallpaperBottomSheetAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mContext: Context = context
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Starts empty, so getItemCount is zero until setCategoryWallpaper replaces the whole list.
     */
    private var listCategoryWallpaper = listOf<WallpaperCategory>()

    /**
     * The view is freshly inflated and not attached, so rootView is the inflated view itself.
     */
    inner class CategoryWallpaperAdapterHolder(v: View) :
        RecyclerView.ViewHolder(v.rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryWallpaperAdapterHolder {
        val v = inflater.inflate(R.layout.layout_item_ringtone_cate, parent, false)
        return CategoryWallpaperAdapterHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder.itemView
        val itemCategoryWallpaper = listCategoryWallpaper[position]
        val image: String? = itemCategoryWallpaper.imagePreview
        val name: String? = itemCategoryWallpaper.name

        // A null or failed imagePreview leaves the same light grey tile that shows while loading.
        Glide.with(mContext).load(image)
            .centerCrop()
            .placeholder(ColorDrawable(Color.parseColor("#E7E7E7")))
            .error(ColorDrawable(Color.parseColor("#E7E7E7")))
            .into(holder.itemView.findViewById<ImageView>(R.id.ivImage))

        item.findViewById<TextView>(R.id.tvName).text = name
        // Selecting the TextView lets a marquee ellipsize, if the layout sets one, scroll long
        // names.
        item.findViewById<TextView>(R.id.tvName).isSelected = true

        item.findViewById<RelativeLayout>(R.id.layoutContainer).setOnClickListener {
            // The bind-time position is passed, not the category, so the listener has to look the
            // item up in the same list it gave setCategoryWallpaper.
            onItemClickListener.onItemClick(position, EnumCategory.WALLPAPER)
        }
    }

    override fun getItemCount(): Int {
        return listCategoryWallpaper.size
    }

    /**
     * Every row is rebound on each new list, because no per-item change is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun setCategoryWallpaper(category: List<WallpaperCategory>) {
        listCategoryWallpaper = category
        notifyDataSetChanged()
    }
}
