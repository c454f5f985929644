/*
 * Shows a three-column grid of nine selectable categories and opens MainActivity when the Next
 * button is pressed. onCreate inflates the binding, then initViews fills arrayList and hands that
 * same list to FavoriteCategoryAdapter, and onClickViews wires the button. The adapter keeps the
 * list object itself, so tapping a cell flips the selected flag inside arrayList. Every entry
 * starts unselected, and the window then draws without layout limits behind a transparent status
 * bar.
 */
package com.cyrivia.ringtones.screen.choose_category

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.cyrivia.ringtones.MainActivity
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.databinding.ActivityChooseCategoryBinding
import com.cyrivia.ringtones.extentions.click
import com.cyrivia.ringtones.extentions.startActivityExtension
import com.cyrivia.ringtones.screen.BaseActivity

class ChooseCategoryActivity : BaseActivity() {
    lateinit var binding: ActivityChooseCategoryBinding
    /**
     * Filled only in initArrayCategory and shared with the adapter, so calling initViews a second
     * time would append another nine entries.
     */
    var arrayList: ArrayList<ItemFavoriteCategory> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        onClickViews()

        // Runs after setContentView and lets the layout extend under the system bars, so with the
        // transparent status bar below, content shows where the bar sits.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.statusBarColor = Color.TRANSPARENT

    }

    private fun initViews() {
        // Must run before setListCategory, which receives the list as it stands and redraws all
        // rows.
        initArrayCategory()
        val gridLayoutManager =
            GridLayoutManager(
                this,
                3
            ) // -- spanCount is the number of category items in one row ---
        binding.recyclerView.layoutManager = gridLayoutManager
        val adapter = FavoriteCategoryAdapter(this)
        adapter.setListCategory(arrayList)
        binding.recyclerView.adapter = adapter

    }

    private fun onClickViews() {
        binding.btnNext.click {
            startActivityExtension(
                MainActivity::class.java,
                true
            )
        }
    }

    /**
     * List order is grid order: with three columns, trending, kpop and animals form the first row,
     * and the nine entries fill exactly three rows.
     */
    private fun initArrayCategory() {
        arrayList.add(
            ItemFavoriteCategory(
                1,
                R.string.category_trending,
                R.drawable.img_9,
                false,
            )
        )
        arrayList.add(
            ItemFavoriteCategory(
                1,
                R.string.category_kpop,
                R.drawable.img_1,
                false
            )
        )
        arrayList.add(
            ItemFavoriteCategory(
                1,
                R.string.category_animals,
                R.drawable.img_2,
                false,
            )
        )
        arrayList.add(
            ItemFavoriteCategory(
                1,
                R.string.category_music,
                R.drawable.img_3,
                false,
            )
        )
        arrayList.add(
            ItemFavoriteCategory(
                1,
                R.string.category_food,
                R.drawable.img_4,
                false,
            )
        )
        arrayList.add(
            ItemFavoriteCategory(
                1,
                R.string.category_sport,
                R.drawable.img_5,
                false,
            )
        )
        arrayList.add(
            ItemFavoriteCategory(
                1,
                R.string.category_asmr,
                R.drawable.img_6,
                false,
            )
        )
        arrayList.add(
            ItemFavoriteCategory(
                1,
                R.string.category_anime,
                R.drawable.img_7,
                false,
            )
        )

        arrayList.add(
            ItemFavoriteCategory(
                1,
                R.string.category_love,
                R.drawable.img_8,
                false,
            )
        )
    }
}
