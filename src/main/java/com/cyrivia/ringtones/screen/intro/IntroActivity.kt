/*
 * Hosts the intro flow as a three-page ViewPager2 filled by IntroPagerAdapter. The page fragments
 * call handleBtnNextCallback to move forward. After the last page, the activity opens
 * ChooseCategoryActivity or MainActivity depending on Constants.IS_SHOW_SCREEN_CHOOSE_CATEGORY,
 * then finishes. The BaseActivity ad hooks show or hide a loading overlay.
 */
package com.cyrivia.ringtones.screen.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.ringtones.MainActivity
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.databinding.ActivityIntroBinding
import com.cyrivia.ringtones.screen.BaseActivity
import com.cyrivia.ringtones.screen.choose_category.ChooseCategoryActivity
import com.cyrivia.ringtones.utils.Constants

class IntroActivity : BaseActivity() {
    private var mIsNextScreen: Boolean = false
    /**
     * The binding is inflated lazily, on first access from setContentView in onCreate.
     */
    private val binding: ActivityIntroBinding by lazy {
        ActivityIntroBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        handleEvents()
    }

    private fun initView() {
        // set up view pager
        binding.viewPager.adapter = IntroPagerAdapter(this)
    }

    private fun handleEvents() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
            }
        })
    }

    fun handleBtnNextCallback() {
        // Pages 0 and 1 advance by one. On page 2, the last of three, the activity leaves the
        // intro. For example, currentItem 1 becomes 2, and a tap at 2 calls gotoNextScreen.
        if (findViewById<ViewPager2>(R.id.viewPager).currentItem <= 1) {
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(findViewById<ViewPager2>(R.id.viewPager).currentItem + 1);
        } else {
            gotoNextScreen()
        }
    }

    private fun gotoNextScreen() {
        if (Constants.IS_SHOW_SCREEN_CHOOSE_CATEGORY) {
            startActivity(Intent(this@IntroActivity, ChooseCategoryActivity::class.java))
        } else {
            startActivity(Intent(this@IntroActivity, MainActivity::class.java))
        }
        // Finishing removes the intro from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    /**
     * Hides the overlay that onWaitAds showed.
     */
    override fun onAdDismissed() {
        super.onAdDismissed()
        binding.layoutLoading.layoutLoadingAds.visibility = View.GONE

        // Navigates only when mIsNextScreen is true.
        if (mIsNextScreen) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onWaitAds() {
        super.onWaitAds()
        binding.layoutLoading.layoutLoadingAds.visibility = View.VISIBLE
    }
}
