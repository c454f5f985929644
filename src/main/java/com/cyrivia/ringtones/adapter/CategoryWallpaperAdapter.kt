/*
 * Adapter showing wallpaper categories. Each row has an image centre-cropped by Glide, a name and
 * a pro badge. A tap sends the position and EnumCategory.WALLPAPER to the listener.
 * setCategoryWallpaper replaces the list and rebinds all rows. Every row inflates the same layout
 * whatever viewType is passed, and Glide loads through mContext, which the trailing init block
 * assigns.
 */
package com.cyrivia.ringtones.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.callback.EnumCategory
import com.cyrivia.ringtones.callback.OnItemClickListener
import com.cyrivia.ringtones.database.model.WallpaperCategory

class CategoryWallpaperAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener,
    private val isInSearchActivity: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Has no initializer. The init block at the end of the class assigns it during construction,
     * before any bind can happen.
     */
    private var mContext: Context
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Stored by reference when setCategoryWallpaper is called. Until then it is empty and the
     * adapter shows no rows.
     */
    private var listCategoryWallpaper: List<WallpaperCategory> = ArrayList()
    private var viewTypeNormal = 0
    private val viewTypeAds = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryWallpaperAdapterHolder {
        val view = inflater.inflate(R.layout.list_category_wallpaper, parent, false)
        return CategoryWallpaperAdapterHolder(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holders = holder.itemView
        // The position indexes the list directly because every row is a category.
        val itemCategoryWallpaper = listCategoryWallpaper[position]
        val imagePreview = itemCategoryWallpaper.imagePreview
        val name = itemCategoryWallpaper.name
        val pro = itemCategoryWallpaper.pro

        // centerCrop fills the image view and trims the overflow. The same light grey colour is
        // shown while loading and when loading fails.
        Glide.with(mContext).load(imagePreview).centerCrop().placeholder(
            ColorDrawable(
                Color.parseColor(
                    "#E7E7E7"
                )
            )
        ).error(
            ColorDrawable(Color.parseColor("#E7E7E7"))
        ).into(
            holders.findViewById<ImageView>(
                R.id.iv_item_category
            )
        )
        holders.findViewById<TextView>(R.id.tv_name_category).text = name
        val imvPro = holders.findViewById<ImageView>(R.id.iv_pro)
        // The badge is set in both branches so a recycled row never keeps the previous item's
        // badge.
        if (pro) {
            imvPro.visibility = View.VISIBLE
        } else {
            imvPro.visibility = View.GONE
        }
        // Reports the position captured at bind time. setCategoryWallpaper refreshes it through a
        // full rebind.
        holders.findViewById<CardView>(R.id.item_category).setOnClickListener {
            onItemClickListener.onItemClick(position, EnumCategory.WALLPAPER)
        }
    }

    override fun getItemCount(): Int {
        return listCategoryWallpaper.size
    }

    internal fun setCategoryWallpaper(category: List<WallpaperCategory>) {
        this.listCategoryWallpaper = category
        notifyDataSetChanged()
    }

    inner class CategoryWallpaperAdapterHolder(view: View) : RecyclerView.ViewHolder(
        view.rootView
    )

    init {
        mContext = context
    }
}
