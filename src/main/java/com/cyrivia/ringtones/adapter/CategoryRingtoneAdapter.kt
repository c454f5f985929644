/*
 * RecyclerView adapter for ringtone category cards. Each card shows a Glide-loaded image behind a
 * blurring view, the English title, a count label and a pro badge. A tap reports the position with
 * EnumCategory.RINGTONE to the listener. setCategory swaps in a whole new list and rebinds every
 * row. There is a native-ad row layout behind VIEW_TYPE_ADS, but getItemViewType returns
 * VIEW_TYPE_NORMAL for every position, so each row is built and bound as a category.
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.ads.TemplateView
import com.cyrivia.ringtones.blur.BlurringView
import com.cyrivia.ringtones.callback.EnumCategory
import com.cyrivia.ringtones.callback.OnItemClickListener
import com.cyrivia.ringtones.database.model.ItemCategoryRingtone
import com.cyrivia.ringtones.utils.Utils

class CategoryRingtoneAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener,
    private val isSearch: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setCategory stores the caller's list by reference. The adapter keeps no copy of its own.
     */
    private var listCategory: List<ItemCategoryRingtone> = ArrayList()

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Both onCreateViewHolder and onBindViewHolder branch on these two values, so they must
     * differ: 0 for a category, 1 for an ad.
     */
    var VIEW_TYPE_NORMAL = 0
        private set
    val VIEW_TYPE_ADS = 1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryAdapterHolder {
        // An unknown type falls back to the category layout. The blurring setup below runs only
        // when the type equals VIEW_TYPE_NORMAL.
        val resourceId = when (viewType) {
            VIEW_TYPE_NORMAL -> R.layout.list_category_ringtone
            VIEW_TYPE_ADS -> R.layout.layout_native_ads_category
            else -> R.layout.list_category_ringtone
        }
        val view = inflater.inflate(resourceId, parent, false)
        if (viewType == VIEW_TYPE_NORMAL) {
            val blurringView = view.findViewById<BlurringView>(R.id.blurring_view)
            val imageView = view.findViewById<ImageView>(R.id.iv_item_category)
            // Links the overlay to the category image in the same row, so the blur is drawn from
            // that image.
            blurringView.setBlurredView(imageView)
        }

        return CategoryAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return listCategory.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holders = holder.itemView

        // itemViewType is the type the holder was created with, so the bind branch always matches
        // the inflated layout.
        val viewType = holder.itemViewType
        if (viewType == VIEW_TYPE_ADS) {
            // When native ads are off, the template is hidden so the row takes no visible space
            // for an ad.
            if (AdsManager.isShowNativeAdapterCategoryRingtone) {
                val templateView = holder.itemView.findViewById<TemplateView>(
                    R.id.nativeAds
                )
                Utils.loadNativeAds(
                    context,
                    templateView,
                    R.string.ringtones_native_adapter_list_ringtone_id,
                    true
                )
            } else {
                holder.itemView.findViewById<TemplateView>(R.id.nativeAds).visibility = View.GONE
            }

        } else {
            val blurringView = holders.findViewById<BlurringView>(R.id.blurring_view)
            val imageView = holders.findViewById<ImageView>(R.id.iv_item_category)
            // The same link is made on every bind. It points at the image inside this row, which
            // stays correct after recycling.
            blurringView.setBlurredView(imageView)

            // The adapter position indexes the list directly. This holds because every position is
            // a category row, so rows and items match one to one.
            val itemCategoryRingtone = listCategory[position]
            val imagePreview = itemCategoryRingtone.image
            val name = itemCategoryRingtone.title
            val number = itemCategoryRingtone.number
            val pro = itemCategoryRingtone.pro

            // Shows a grey placeholder while loading and the error drawable on failure. The image
            // is requested at 550 by 550 pixels, and both the source and the resized result are
            // kept in Glide's disk cache.
            Glide.with(this.context)
                .load(imagePreview).transition(DrawableTransitionOptions.withCrossFade(500))
                .priority(Priority.HIGH).placeholder(ColorDrawable(Color.parseColor("#E7E7E7")))
                .dontAnimate()
                .error(R.drawable.error_image)
                .override(550)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(
                    holders.findViewById<ImageView>(R.id.iv_item_category)
                )
            holders.findViewById<TextView>(R.id.tv_name_category).setText(name.en)
            holders.findViewById<TextView>(R.id.tv_name_category).isSelected = true
            // For example, a number of 12 gives "12 " followed by the txt_nav_ringtone string.
            holders.findViewById<TextView>(R.id.tv_number_category).text =
                number.toString() + " " + context.resources.getString(R.string.txt_nav_ringtone)
            val imvPro = holders.findViewById<ImageView>(R.id.iv_pro)
            // The badge is set both ways because a recycled row may still show the previous item's
            // badge.
            if (pro) {
                imvPro.visibility = View.VISIBLE
            } else {
                imvPro.visibility = View.GONE
            }
            // The lambda captures the position at bind time. The notifyDataSetChanged call in
            // setCategory rebinds all rows, so the positions are refreshed after each list swap.
            holders.findViewById<CardView>(R.id.item_category).setOnClickListener {
                onItemClickListener.onItemClick(
                    position,
                    EnumCategory.RINGTONE
                )
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_NORMAL

    }

    internal fun setCategory(category: List<ItemCategoryRingtone>) {
        this.listCategory = category
        notifyDataSetChanged()
    }

    /**
     * Keeps the colour's low 24 RGB bits and replaces the top byte with the alpha. For example, 40
     * gives (0.4 × 255).toInt() = 102 = 0x66, so the result is 0x66RRGGBB.
     */
    private fun getColorWithAlpha(context: Context, colorId: Int, alphaPercentage: Float): Int {
        val baseColor = ContextCompat.getColor(context, colorId)

        val alpha = ((alphaPercentage / 100) * 255).toInt()
        return baseColor and 0x00FFFFFF or (alpha shl 24)
    }

    /**
     * The view is inflated with attachToRoot false, so it has no parent and rootView is the
     * inflated view itself.
     */
    inner class CategoryAdapterHolder(view: View) : RecyclerView.ViewHolder(view.rootView)
}
