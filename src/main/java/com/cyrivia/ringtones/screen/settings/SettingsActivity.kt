/*
 * Main settings screen. It shows the app version, a native ad refreshed on each resume, a
 * notification toggle stored under "PREFS_NOTIFICATION" in "SHARE_PREFS", and rows that open other
 * screens or actions. onCreate turns on edge-to-edge drawing and inset padding, then runs
 * initView, initData and onHandle. initData puts the stored flag into the switch before onHandle
 * attaches its listener. stateNotification is kept in step with the switch and the stored flag.
 */
package com.cyrivia.ringtones.screen.settings

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.cyrivia.ringtones.BuildConfig
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.ads.TemplateView
import com.cyrivia.ringtones.extentions.gotoPolicyLink
import com.cyrivia.ringtones.extentions.showRatingDialog
import com.cyrivia.ringtones.extentions.startActivityExtension
import com.cyrivia.ringtones.screen.BaseActivity
import com.cyrivia.ringtones.screen.language.activity.LanguageActivity
import com.cyrivia.ringtones.screen.premium.PremiumActivity
import com.cyrivia.ringtones.utils.Utils

class SettingsActivity : BaseActivity() {

    private lateinit var sharedPrefs: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    /**
     * Mirrors the switch and the stored flag, so a tap on the notification row knows which way to
     * flip.
     */
    private var stateNotification = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_settings)
        // With edge-to-edge, content draws behind the system bars. Padding the root by the bar
        // insets keeps views clear of them, and returning insets unchanged lets children still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        initView()
        initData()
        onHandle()
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so it repeats every time this screen returns to the foreground, not
        // just once.
        Utils.loadNativeAds(this, findViewById<TemplateView>(R.id.myTemplate), R.string.ringtones_native_settings_id, AdsManager.isShowNativeSettingAds)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initView() {
        setSupportActionBar(findViewById(R.id.toolbar_settings))
        window.statusBarColor = Color.WHITE
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.title = getString(R.string.txt_setting_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Shows the versionName from the build config.
        findViewById<TextView>(R.id.tvVersion).text = BuildConfig.VERSION_NAME
    }

    private fun initData() {
        val PRIVATE_MODE = 0
        val PREF_NAME = "SHARE_PREFS"
        sharedPrefs = getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = sharedPrefs.edit()
        // Defaults to false when the key was never saved. Setting isChecked here fires nothing,
        // because the change listener is attached later in onHandle.
        stateNotification = sharedPrefs.getBoolean("PREFS_NOTIFICATION", false)
        findViewById<SwitchCompat>(R.id.switch_notification).isChecked = stateNotification
    }

    private fun onHandle() {
        // Fires for user taps and for programmatic isChecked changes alike. commit() writes
        // synchronously, so the logged read below already sees the new value.
        findViewById<SwitchCompat>(R.id.switch_notification).setOnCheckedChangeListener { _, isCheck ->
            editor.putBoolean("PREFS_NOTIFICATION", isCheck)
            editor.commit()
            stateNotification = isCheck

            Log.d("DEBUG_LOG", isCheck.toString())
            Log.d(
                "DEBUG_LOG",
                "get Prefs ${sharedPrefs.getBoolean("PREFS_NOTIFICATION", false)}"
            )
        }

        // Setting isChecked here also fires the switch listener above, which stores the same
        // value. For example, with the state false, the switch is set true, the listener stores
        // true and updates the state, and this branch then stores true again.
        findViewById<ConstraintLayout>(R.id.item_set_notifi).setOnClickListener {
            if(stateNotification) {
                findViewById<SwitchCompat>(R.id.switch_notification).isChecked = false
                editor.putBoolean("PREFS_NOTIFICATION", false)
                editor.commit()
                stateNotification = false
            } else {
                findViewById<SwitchCompat>(R.id.switch_notification).isChecked = true
                editor.putBoolean("PREFS_NOTIFICATION", true)
                editor.commit()
                stateNotification = true
            }
        }

        findViewById<ConstraintLayout>(R.id.item_my_data).setOnClickListener {
            startActivityExtension(MyDataActivity::class.java, false)
        }

        findViewById<ConstraintLayout>(R.id.btnLanguage).setOnClickListener {
            // The LanguageActivity intent with FROM_HOME set to true is handed to showAds rather
            // than started directly.
            Intent(this, LanguageActivity::class.java).apply {
                putExtra("FROM_HOME", true)
                showAds(this)
            }
        }

        findViewById<ConstraintLayout>(R.id.btnRemoveAds).setOnClickListener {
            startActivityExtension(PremiumActivity::class.java, false)
        }

        findViewById<ConstraintLayout>(R.id.btnRating).setOnClickListener {
            showRatingDialog(this, this)
        }

        findViewById<ConstraintLayout>(R.id.btnShare).setOnClickListener {
            shareApp()
        }

        findViewById<ConstraintLayout>(R.id.btnFeedback).setOnClickListener {
            startActivityExtension(FeedbackActivity::class.java, false)
        }

        findViewById<ConstraintLayout>(R.id.btnPrivacy).setOnClickListener {
            gotoPolicyLink(this)
        }
    }

    /**
     * Builds a plain-text ACTION_SEND whose body is the store page address ending in this app's
     * package name. createChooser makes the system show the app picker every time instead of using
     * a default target.
     */
    private fun shareApp() {
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        val shareBody: String = "https://play.google.com/store/apps/details?id="+packageName

        i.putExtra(Intent.EXTRA_SUBJECT, "App link")
        i.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(i, "Share App Link Via :"))
    }
}
