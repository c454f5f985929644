/*
 * Shows the wallpaper that was just applied, offers buttons back to the main screen, and hosts a
 * native ad. Creating the screen raises a persistent success counter. About 1.5 seconds later a
 * handler shows either a rating dialog or the premium screen, depending on that counter and on
 * session flags. The ad layout is picked and loaded again on every resume. Pending delayed work is
 * cancelled when the screen is destroyed.
 */
package com.cyrivia.ringtones.screen.wallpaper

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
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
import com.cyrivia.ringtones.utils.Utils

class SetWallpaperSuccessActivity : BaseActivity() {
    private var mMenu: Menu? = null
    /**
     * Holds the wallpaper path from the intent. If the extra is missing, toString on null stores
     * the text "null".
     */
    private var mPathWallpaper = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_wallpaper_success)
        // initView must run before the delayed check, because it raises timesSetSuccess, which
        // that check reads.
        initView()
        initData()
        onHandle()

        val context: Context = this

        // At most one branch runs. The rating dialog wins while the app is unrated and the dialog
        // has not been shown this session. Otherwise the premium screen opens when the count
        // equals 2 or 4. For example, if the app is already rated, the second success opens it.
        // This code never sets isShowPremiumSessions.
        handler.postDelayed({
            Log.d("zzzzzzzzzz", "Settings.timesSetSuccess ${Settings.timesSetSuccess} " +
                    "isShowPremiumSessions ${Settings.isShowPremiumSessions}")


            if (!Utils.isRating(context) && !Settings.isShowRatingSessions){
                showRatingDialog(this@SetWallpaperSuccessActivity, context)
                Settings.isShowRatingSessions = true
            } else if (Settings.timesSetSuccess == 2 && !Settings.isShowPremiumSessions) {
                startActivityExtension(this, PremiumActivity::class.java)
            } else if (Settings.timesSetSuccess == 4 && !Settings.isShowPremiumSessions) {
                startActivityExtension(this, PremiumActivity::class.java)
            }

        }, 1500)

    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, so the ad template is set up again every time.
        loadAds()
    }

    private fun initView() {
        // Runs on every onCreate, so each new instance of this screen adds one to the count.
        Settings.timesSetSuccess = Settings.timesSetSuccess +1
        // Reads the white color resource as text for parseColor.
        window.statusBarColor = Color.parseColor(getString(R.color.white))
        setSupportActionBar(findViewById(R.id.toolbar_set_success))
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initData() {
        val b: Bundle? = intent.extras
        mPathWallpaper = b?.getString("EXTRA_PATH_WALLPAPER").toString()
        Glide.with(this)
            .load(mPathWallpaper)
            .centerCrop()
            .placeholder(ColorDrawable(Color.parseColor("#E7E7E7")))
            .error(R.drawable.error_image)
            .into(findViewById<ImageView>(R.id.iv_set_wallpaper_success))
    }


    private fun onHandle(){
        // Clears the task and starts MainActivity fresh. finishAffinity then closes any activities
        // still left in this task.
        findViewById<ImageView>(R.id.btn_home).click {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finishAffinity()
        }

        findViewById<LinearLayout>(R.id.btn_try_now).click {
            val intent = Intent(this, MainActivity::class.java)
            // Works like the home button but also passes position 0 for MainActivity to read.
            intent.putExtra("POSITION_NAV_WALLPAPER", 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finishAffinity()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar back arrow only finishes this screen and returns to the previous one,
            // without clearing the task.
            android.R.id.home -> {
                this.finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun loadAds() {
        // A size of 2 picks the medium template. A size of 1 or any other value falls back to the
        // small one.
        when (AdsManager.sizeAdsNativeSetWallpaperSuccess) {
            1 -> {
                findViewById<TemplateView>(R.id.myTemplate).setTemplateType(R.layout.gnt_small_template_set_success_view)

            }
            2 -> {
                findViewById<TemplateView>(R.id.myTemplate).setTemplateType(R.layout.gnt_medium_template_set_success_view)

            }
            else -> {
                findViewById<TemplateView>(R.id.myTemplate).setTemplateType(R.layout.gnt_small_template_set_success_view)

            }
        }
        // Loads into the template chosen above, using this screen's ad unit string and the
        // AdsManager native-ads flag.
        Utils.loadNativeAds(
            this,
            findViewById(R.id.myTemplate),
            R.string.ringtones_native_set_wallpaper_success_id,
            AdsManager.isShowNativeAds
        )
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the activity, so
     * the delayed block runs there.
     */
    val handler = Handler()

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending 1.5-second block, so no dialog or premium screen opens after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

}
