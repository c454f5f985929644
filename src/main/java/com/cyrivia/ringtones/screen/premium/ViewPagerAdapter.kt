/*
 * Supplies one intro page per string resource id in listTitle, inflating layout_item_premium and
 * showing the string in the description text. instantiateItem adds the page to the container and
 * returns the view itself as its key, which isViewFromObject compares and destroyItem removes.
 */
package com.cyrivia.ringtones.screen.premium

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.cyrivia.ringtones.R

import java.util.ArrayList

class ViewPagerAdapter(
    val context: Context,
    private val listTitle: ArrayList<Int>
) : PagerAdapter() {

    var mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return listTitle.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // The cast throws if the key is not a ConstraintLayout, so the root of the inflated layout
        // must be one.
        return view == any as ConstraintLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = mLayoutInflater.inflate(R.layout.layout_item_premium, container, false)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescriptionIntro)
        val title = view.findViewById<TextView>(R.id.tvTitleIntro)
        // The selected state is what lets a TextView with marquee ellipsizing scroll its text.
        tvDescription.isSelected = true
        tvDescription.text = context.getString(listTitle[position])
        // The page has to be added here, because the pager does not attach the returned view
        // itself.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as ConstraintLayout)
    }

}
