/*
 * Shows one wallpaper full screen and applies it to the home screen, the lock screen or both.
 * onCreate registers a connectivity receiver, then runs initView, initData and onHandle in that
 * order, so the window is styled before Glide loads the image and the buttons get their listeners
 * last. A set button checks connectivity, sets unlockHandlerInternet and calls setWallpaper, which
 * downloads the full image on an IO coroutine and falls back to the small image on any exception.
 * Connectivity callbacks update hasInternet, whose observer closes the screen if the network drops
 * after a set button was tapped.
 */
package com.cyrivia.ringtones.screen.wallpaper

import android.app.WallpaperManager
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.ads.TemplateView
import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.extentions.getBitmap
import com.cyrivia.ringtones.extentions.startActivityExtension
import com.cyrivia.ringtones.extentions.toast
import com.cyrivia.ringtones.receiver.NetworkChangeReceiver
import com.cyrivia.ringtones.screen.BaseActivity
import com.cyrivia.ringtones.utils.Utils

import java.net.URL

import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own NetworkStateListener, so the receiver created in onCreate calls back into
 * onInternetAvailable and onOffline.
 */
class ApplyWallpaperActivity : BaseActivity(), CoroutineScope, NetworkChangeReceiver.NetworkStateListener {
    lateinit var mWallpaperManager: WallpaperManager
    lateinit var mWallpaper: Wallpaper
    private lateinit var mJob: Job
    private var scrollMax = 0
    private lateinit var mBroadcastReceiver: NetworkChangeReceiver
    /**
     * Set to true by a set button when online; nothing in this class sets it back to false, so
     * after the first such tap any later offline report closes the screen.
     */
    private var unlockHandlerInternet = false
    /**
     * Coroutines launched with this activity as scope run on the main thread under mJob;
     * setWallpaper launches on lifecycleScope instead.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_wallpaper)

        mBroadcastReceiver = NetworkChangeReceiver(this)
        // From TIRAMISU the three-argument registerReceiver overload takes an export flag; older
        // versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                mBroadcastReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"),
                ContextCompat.RECEIVER_EXPORTED)
        } else {
            registerReceiver(mBroadcastReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }


        initView()
        initData()
        onHandle()
    }

    override fun onDestroy() {
        // Paired with the registration in onCreate, and done before super.onDestroy so no further
        // listener callbacks reach this activity.
        unregisterReceiver(mBroadcastReceiver)
        super.onDestroy()
        Log.d("zzzzzzzzzzz", "onDestroy")
    }

    override fun onResume() {
        super.onResume()
            // Runs on every resume, so a native ad is requested again each time the user returns
            // to this screen.
            val templateView = findViewById<TemplateView>(R.id.myTemplate)
            Utils.loadNativeAds(this, templateView, R.string.ringtones_native_apply_wallpaper_id, false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    private fun initView() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // With FLAG_LAYOUT_NO_LIMITS, the transparent status bar lets the image draw under the
        // system bars.
        window.statusBarColor = Color.TRANSPARENT
        fullScreencall()
        setBackgroundButtonSetWallpaper(1)
    }

    fun fullScreencall() {
        // Enables sticky immersive mode.
        val decorView = window.decorView
        // Only the navigation bar is hidden; with the sticky flag a swipe shows it briefly and it
        // then hides again by itself.
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    private fun initData() {
        mWallpaperManager = WallpaperManager.getInstance(applicationContext)
        // The caller must put a Wallpaper under SELECTED_WALLPAPER; if the extra is missing, the
        // cast of null to a non-null type throws.
        mWallpaper = intent.extras?.getSerializable("SELECTED_WALLPAPER") as Wallpaper
        // Passed as the thumbnail below, so the thumb image shows while the full one downloads.
        val requestBuilder = Glide.with(this)
            .load(mWallpaper.thumb)
        Glide.with(this)
            .load(mWallpaper.full)
            .error(ColorDrawable(Color.parseColor("#E7E7E7")))
            .thumbnail(requestBuilder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d("DEBUG_LOG", "Load success")
                    setTitleApply()
                    // Returning false in both callbacks lets Glide go on to put the error drawable
                    // or the loaded image into the view; each callback only hides the progress
                    // bar.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d("DEBUG_LOG", "Load success")
                    setTitleApply()
                    return false
                }
            })
            .into(findViewById<ImageView>(R.id.iv_wallpaper_fullscreen))
        // The zoom animation starts at once and does not wait for the image to load.
        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.zoom_out)
        findViewById<ImageView>(R.id.iv_wallpaper_fullscreen).startAnimation(animation)
    }

    private fun onHandle() {
        findViewById<CardView>(R.id.btnBack).setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.btn_set_home_screen).setOnClickListener {
            if (Utils.isInternetAvailable(this)) {
                // For example, after this tap, if the network later drops, onOffline sets
                // hasInternet to false, handleInternet sees both conditions and the activity
                // finishes.
                unlockHandlerInternet = true
                setWallpaper(WallpaperManager.FLAG_SYSTEM)
            } else {
                toast(this, getString(R.string.txt_no_internet))
            }

        }

        findViewById<LinearLayout>(R.id.btn_set_lock_screen).setOnClickListener {
            if (Utils.isInternetAvailable(this)) {
                unlockHandlerInternet = true
                setWallpaper(WallpaperManager.FLAG_LOCK)
            } else {
                toast(this, getString(R.string.txt_no_internet))
            }

        }
        findViewById<LinearLayout>(R.id.btn_set_both_screen).setOnClickListener {
            if (Utils.isInternetAvailable(this)) {
                unlockHandlerInternet = true
                // 2222 matches neither FLAG_SYSTEM nor FLAG_LOCK, so setWallpaper takes its
                // one-argument branch for this button.
                setWallpaper(2222)
            } else {
                toast(this, getString(R.string.txt_no_internet))
            }

        }
    }

    private fun setTitleApply() {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    private fun setWallpaper(forScreen: Int) {

        // launch returns at once, so the progress bar below is made visible on the main thread
        // while the download runs on IO.
        lifecycleScope.launch(Dispatchers.IO) {
            try {

                val url = URL(mWallpaper.full)
                // use closes the stream even when setting the wallpaper throws.
                url.openStream().use { stream ->
                    if (forScreen == WallpaperManager.FLAG_SYSTEM || forScreen == WallpaperManager.FLAG_LOCK) {
                        // FLAG_SYSTEM and FLAG_LOCK are WallpaperManager's own values, so they
                        // go straight through as the target flag. A null crop hint uses the whole
                        // image, and true allows it to be backed up. Any other value takes the
                        // one-argument call, which applies the image to both home and lock screens.
                        mWallpaperManager.setStream(stream, null, true, forScreen)
                    } else {
                        mWallpaperManager.setStream(stream)
                    }
                    // Reached only if setStream returned without throwing; it runs on the IO
                    // thread here.
                    setWallpaperSuccess()
                }
            } catch (ex: Exception) {
                // Catches any exception from building the URL, opening the stream or setStream,
                // then tries the small image.
                ex.printStackTrace()
                // Fall back to the small image if the full one can't be applied.
                withContext(Dispatchers.IO) {
                    // This fallback sets the small image on the screens that forScreen names, as
                    // above.
                    val bitmap = getBitmap(this@ApplyWallpaperActivity, mWallpaper.small)
                    // When getBitmap gives null, neither image was applied, so the user gets a
                    // toast and no success screen is started.
                    if (bitmap != null) {
                        if (forScreen == WallpaperManager.FLAG_SYSTEM || forScreen == WallpaperManager.FLAG_LOCK) {
                            mWallpaperManager.setBitmap(bitmap, null, true, forScreen)
                        } else {
                            mWallpaperManager.setBitmap(bitmap)
                        }
                        withContext(Dispatchers.Main) {
                            setWallpaperSuccess()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            toast(this@ApplyWallpaperActivity, "Failed to load wallpaper. Please try again.")
                        }
                    }
                }

            }

        }
        // Show progress while the wallpaper is being applied.
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    private fun setWallpaperSuccess() {
        // The success screen receives the full image URL under EXTRA_PATH_WALLPAPER.
        startActivityExtension(this, SetWallpaperSuccessActivity::class.java, false) {
            this.putExtra("EXTRA_PATH_WALLPAPER", mWallpaper.full)
        }
        // setWallpaperSuccess is called from the IO thread on the stream path and from Main on the
        // fallback path, so the view change is posted to the UI thread.
        runOnUiThread {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }
    }

    /**
     * Option 1 gives all three buttons the unlock-success background and 2 the option background;
     * any other value leaves them unchanged. initView passes 1.
     */
    fun setBackgroundButtonSetWallpaper(option: Int) {
        when (option) {
            1 -> {
                findViewById<LinearLayout>(R.id.btn_set_home_screen).setBackgroundResource(R.drawable.bg_btn_cta_unlock_success)
                findViewById<LinearLayout>(R.id.btn_set_lock_screen).setBackgroundResource(R.drawable.bg_btn_cta_unlock_success)
                findViewById<LinearLayout>(R.id.btn_set_both_screen).setBackgroundResource(R.drawable.bg_btn_cta_unlock_success)
            }

            2 -> {
                findViewById<LinearLayout>(R.id.btn_set_home_screen).setBackgroundResource(R.drawable.bg_btn_option_wallpaper)
                findViewById<LinearLayout>(R.id.btn_set_lock_screen).setBackgroundResource(R.drawable.bg_btn_option_wallpaper)
                findViewById<LinearLayout>(R.id.btn_set_both_screen).setBackgroundResource(R.drawable.bg_btn_option_wallpaper)
            }
        }
    }

    /**
     * Starts as null, so the connectivity state is unknown until the receiver first calls back;
     * every assignment, even of an unchanged value, runs the observer and so handleInternet.
     */
    private var hasInternet by Delegates.observable<Boolean?>(null) { property, oldValue, newValue ->
        Log.d("DEBUG_LOG", "${property.name}: $oldValue -> $newValue")
        handleInternet()
    }

    private fun handleInternet() {
        // Comparing with false skips both null and true, so the screen closes only on an offline
        // report after a set button was tapped.
        if (hasInternet == false && unlockHandlerInternet) {
            Toast.makeText(this, getString(R.string.txt_something_went_wrong), Toast.LENGTH_SHORT)
                .show()
            finish()
        }
    }

    override fun onInternetAvailable() {
        hasInternet = true
    }

    override fun onOffline() {
        // The assignment runs handleInternet synchronously, so after a set-button tap the
        // something-went-wrong toast and finish happen before this no-internet toast.
        hasInternet = false
        Toast.makeText(this, R.string.txt_no_internet, Toast.LENGTH_SHORT).show()
    }
}
