/*
 * Shows Country rows with flag, name and radio button, and reports the chosen row's position to
 * OnItemLanguageListener. The choice lives only in mPosCheck: a tap sets it, then a full rebind
 * repaints every radio button from it, so at most one row looks checked. Both the row and its
 * radio button send taps through onRowClick, and rows are dimmed while picks are blocked.
 */
package com.cyrivia.ringtones.screen.language.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ringtones.databinding.LayoutItemLanguageBinding
import com.cyrivia.ringtones.screen.language.activity.LanguageActivity
import com.cyrivia.ringtones.screen.language.model.Country

/**
 * Language rows with a single choice. A tap is taken only once LanguageActivity.isNativeAdsLoaded
 * is set; the activity rebinds the rows when that happens.
 */
class LanguageAdapter(
    private val context: Context,
    private val languages: ArrayList<Country>,
    private val listener: OnItemLanguageListener
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Position of the chosen row, -1 while nothing is chosen.
     */
    var mPosCheck = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = LayoutItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val country = languages[position]
        with(holder.binding) {
            imgIconFlag.setImageResource(country.icon)
            txtNameCountry.text = country.name
            // The checked state comes only from mPosCheck, so a recycled holder never keeps the
            // check of a row it showed before.
            rbCheck.isChecked = position == mPosCheck
            root.alpha = if (LanguageActivity.isNativeAdsLoaded) 1f else 0.6f
            // The listener reads the holder's position at tap time instead of capturing position,
            // so a row that has moved still reports where it is now.
            val onClick = View.OnClickListener { onRowClick(holder) }
            root.setOnClickListener(onClick)
            rbCheck.setOnClickListener(onClick)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onRowClick(holder: LanguageViewHolder) {
        val position = holder.bindingAdapterPosition
        // NO_POSITION means the holder is no longer bound to an item, so the tap is dropped.
        if (position == RecyclerView.NO_POSITION) return
        if (!LanguageActivity.isNativeAdsLoaded) {
            // The radio button checks itself on a tap; undo that while picks are blocked.
            holder.binding.rbCheck.isChecked = position == mPosCheck
            return
        }
        // A tap on the third row sets mPosCheck to 2, the rebind unchecks the old row, and the
        // listener gets 2.
        mPosCheck = position
        notifyDataSetChanged()
        listener.onItemLanguageClick(position)
    }

    class LanguageViewHolder(val binding: LayoutItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemLanguageListener {
        fun onItemLanguageClick(position: Int)
    }
}
