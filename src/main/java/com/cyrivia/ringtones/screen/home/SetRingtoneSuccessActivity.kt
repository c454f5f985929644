/*
 * Shows the screen reached after a ringtone is set and decides which follow-up prompts to show.
 * Each creation bumps the shared Settings.timesSetSuccess counter, then a callback posted 1.5 s
 * later may open a rating dialog and, on the second or fourth success, PremiumActivity. The
 * toolbar's back arrow only finishes this screen, while the home and try-now buttons restart
 * MainActivity as the only activity in a new task. A medium native ad is reloaded on every resume,
 * and onDestroy clears the handler so the delayed prompt cannot fire after the activity is gone.
 */
package com.cyrivia.ringtones.screen.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import com.cyrivia.ringtones.MainActivity
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.ads.TemplateView
import com.cyrivia.ringtones.extentions.click
import com.cyrivia.ringtones.extentions.showRatingDialog
import com.cyrivia.ringtones.extentions.startActivityExtension
import com.cyrivia.ringtones.screen.BaseActivity
import com.cyrivia.ringtones.screen.premium.PremiumActivity
import com.cyrivia.ringtones.utils.Settings
import com.cyrivia.ringtones.utils.SharePref
import com.cyrivia.ringtones.utils.Utils

class SetRingtoneSuccessActivity : BaseActivity() {

    private var mMenu: Menu? = null
    /**
     * Handler() without a Looper binds to the thread that builds the activity, the main thread, so
     * the delayed prompt runs on the UI thread.
     */
    val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_ringtone_success_1)
        window.statusBarColor = Color.parseColor("#FF316A")
        initView()
        initData()
        onHandle()
    }

    override fun onResume() {
        super.onResume()
        loadAds(2)
    }

    private fun initView() {
        // Incremented once per onCreate, before the delayed callback reads it.
        Settings.timesSetSuccess++

        handler.postDelayed({
            // The rating dialog appears at most once while Settings.isShowRatingSessions stays
            // true, and only if SharePref says the user has not rated yet.
            if (!SharePref.isRating(this) && !Settings.isShowRatingSessions) {
                showRatingDialog(this, this)
                Settings.isShowRatingSessions = true
            }
            Log.d("zzzzzzzzzz", "Settings.timesSetSuccess ${Settings.timesSetSuccess} isShowPremiumSessions ${Settings.isShowPremiumSessions}")
            // With the counter at 2 or at 4, and the premium-session flag false, PremiumActivity
            // opens. At 1, 3 or 5 nothing opens. This can happen in the same callback that showed
            // the rating dialog.
            if (Settings.timesSetSuccess == 2 && !Settings.isShowPremiumSessions) {
                this.startActivityExtension(PremiumActivity::class.java, false)
            }
            if (Settings.timesSetSuccess == 4 && !Settings.isShowPremiumSessions) {
                this.startActivityExtension(PremiumActivity::class.java, false)
            }
        }, 1500)

        setSupportActionBar(findViewById(R.id.toolbar_set_success))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)
        // The !! is safe to rely on only because setSupportActionBar was called just above with
        // the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun onHandle() {
        findViewById<ImageView>(R.id.btn_home).click {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the back stack so MainActivity becomes the
            // root. finishAffinity also closes this activity and the ones below it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finishAffinity()
        }

        findViewById<LinearLayout>(R.id.btn_try_now).click {
            val intent = Intent(this, MainActivity::class.java)
            // Same restart as btn_home, but it passes 1 under "POSITION_NAV_WALLPAPER" for
            // MainActivity to read.
            intent.putExtra("POSITION_NAV_WALLPAPER", 1)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finishAffinity()
        }
    }

    private fun initData() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow only pops this screen, unlike btn_home, which clears the whole
                // task.
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun loadAds(sizeAdsNative: Int) {
        // A size of 1 gives the small template, 2 the medium, and any other value falls back to
        // small. onResume always passes 2.
        val layoutId = when (sizeAdsNative) {
            1 -> R.layout.gnt_small_template_set_success_view
            2 -> R.layout.gnt_medium_template_set_success_view
            else -> R.layout.gnt_small_template_set_success_view
        }
        findViewById<TemplateView>(R.id.myTemplate).setTemplateType(layoutId)
        Utils.loadNativeAds(this, findViewById(R.id.myTemplate), R.string.ringtones_native_set_ringtone_success_id, AdsManager.isShowNativeAdsSetRingtoneSuccess)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending 1.5 s callback so it cannot show a dialog or start an activity from a
        // destroyed screen.
        handler.removeCallbacksAndMessages(null)
    }
}
