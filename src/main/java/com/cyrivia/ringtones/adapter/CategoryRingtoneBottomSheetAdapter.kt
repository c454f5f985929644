/*
 * Lists ringtone categories for a bottom sheet, with one layout type per row. Each row shows a
 * Glide-loaded image and the English title. A tap on the row container sends the position and
 * EnumCategory.RINGTONE to the listener. setCategoryRingtone replaces the list and rebinds
 * everything. Since there is a single row type, each adapter position is the list index.
 */
package com.cyrivia.ringtones.adapter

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
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.callback.EnumCategory
import com.cyrivia.ringtones.callback.OnItemClickListener
import com.cyrivia.ringtones.database.model.ItemCategoryRingtone

class CategoryRingtoneBottomSheetAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list by reference until the next setCategoryRingtone call. It starts
     * empty, so nothing is shown before then.
     */
    private var listCategory: List<ItemCategoryRingtone> = ArrayList()

    private val inflater: LayoutInflater = LayoutInflater.from(context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryAdapterHolder {
        val view = inflater.inflate(R.layout.layout_item_ringtone_cate, parent, false)

        return CategoryAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return listCategory.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holders = holder.itemView


        // The index is valid only while listCategory is the list the RecyclerView was last
        // notified about.
        val itemCategoryRingtone = listCategory[position]
        val imagePreview = itemCategoryRingtone.image
        val name = itemCategoryRingtone.title


        // Uses a grey placeholder and the error drawable on failure. The image is requested at 550
        // by 550 pixels, and the source and resized images are both cached on disk.
        Glide.with(context).load(imagePreview).transition(DrawableTransitionOptions.withCrossFade(500))
            .priority(Priority.HIGH).placeholder(ColorDrawable(Color.parseColor("#E7E7E7")))
            .dontAnimate()
            .error(R.drawable.error_image)
            .override(550)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(
                holders.findViewById<ImageView>(R.id.ivImage)
            )

        holders.findViewById<TextView>(R.id.tvName).text = name.en
        holders.findViewById<TextView>(R.id.tvName).isSelected = true

        // The tap reports the position captured at this bind. It is refreshed when
        // setCategoryRingtone triggers a full rebind.
        holders.findViewById<RelativeLayout>(R.id.layoutContainer).setOnClickListener {
            onItemClickListener.onItemClick(
                position,
                EnumCategory.RINGTONE
            )
        }
    }

    internal fun setCategoryRingtone(category: List<ItemCategoryRingtone>) {
        this.listCategory = category
        notifyDataSetChanged()
    }


    /**
     * For a view inflated without attaching to a parent, rootView is the view itself.
     */
    inner class CategoryAdapterHolder(view: View) : RecyclerView.ViewHolder(view.rootView)
}
