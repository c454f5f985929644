/*
 * Binds each ItemFavoriteCategory to a grid cell and lets the user toggle it. setListCategory
 * stores the caller's list by reference and redraws every row. onBindViewHolder then attaches a
 * click handler that flips the cell's selected state, writes it back to the model at that position
 * and recolours the label. Selecting a cell logs a tracking event, but deselecting it does not.
 */
package com.cyrivia.ringtones.screen.choose_category

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ringtones.databinding.LayoutCategoryFavoriteItemBinding
import com.cyrivia.ringtones.extentions.click
import com.cyrivia.ringtones.utils.Utils

class FavoriteCategoryAdapter(
    private val context: Context,
) : RecyclerView.Adapter<FavoriteCategoryAdapter.FavoriteCategoryAdapterHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Empty until setListCategory is called, so getItemCount reports zero and nothing is drawn
     * before then.
     */
    private var localDataSet = ArrayList<ItemFavoriteCategory>()

    inner class FavoriteCategoryAdapterHolder(binding: LayoutCategoryFavoriteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var layoutFlexboxItemBinding: LayoutCategoryFavoriteItemBinding

        init {
            layoutFlexboxItemBinding = binding

        }

        fun bind(model: ItemFavoriteCategory) {
            layoutFlexboxItemBinding.item = model
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavoriteCategoryAdapterHolder {

        val binding = LayoutCategoryFavoriteItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FavoriteCategoryAdapterHolder(binding)
    }

    override fun onBindViewHolder(
        holder: FavoriteCategoryAdapterHolder,
        position: Int
    ) {
        // bind only sets the data-binding variable; the selected look and the text colour are
        // changed only in the click handler below.
        holder.bind(localDataSet[position])
        // The handler captures position at bind time, so selecting the cell at position 2 sends
        // the event name ec_fav_category_2.
        holder.layoutFlexboxItemBinding.layoutHobbies.click {
            holder.layoutFlexboxItemBinding.layoutHobbies.isSelected =
                !holder.layoutFlexboxItemBinding.layoutHobbies.isSelected
            localDataSet[position].selected = it.isSelected
            if (it.isSelected) {
                holder.layoutFlexboxItemBinding.tvCategory.setTextColor(Color.WHITE)
                Utils.setTrackEvent(context,"ec_fav_category_$position")
            } else {
                holder.layoutFlexboxItemBinding.tvCategory.setTextColor(Color.BLACK)
            }
        }

    }

    override fun getItemCount() = localDataSet.size

    internal fun setListCategory(listCategory: ArrayList<ItemFavoriteCategory>) {
        this.localDataSet = listCategory
        notifyDataSetChanged()
    }


}
