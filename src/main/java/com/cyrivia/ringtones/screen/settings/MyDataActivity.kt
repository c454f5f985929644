/*
 * Offers data-reset actions for the app's settings. The ringtone reset shows a confirmation dialog
 * and, on accept, makes the ringtone and notification URIs stored in the "SHARE_PREFS" preferences
 * the system defaults. onCreate runs initView, initData and onHandle in that order. initData must
 * assign sharedPrefs before any handler reads it, and click handlers can only fire after onCreate
 * has finished.
 */
package com.cyrivia.ringtones.screen.settings

import android.content.SharedPreferences
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.extentions.toast

class MyDataActivity : AppCompatActivity() {

    /**
     * Assigned in initData. Reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedPrefs: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_data)
        initView()
        initData()
        onHandle()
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
        setSupportActionBar(findViewById(R.id.toolbar_my_data))
        window.statusBarColor = Color.parseColor("#F2F2F4")
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.title = getString(R.string.txt_setting_my_data)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initData() {
        // Mode 0 is Context.MODE_PRIVATE. SettingsActivity opens the same "SHARE_PREFS" file, so
        // both screens read and write one set of values.
        val PRIVATE_MODE = 0
        val PREF_NAME = "SHARE_PREFS"
        sharedPrefs = getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = sharedPrefs.edit()

    }

    private fun onHandle() {
        // Tapping the ringtone row only opens the confirmation dialog. Nothing changes until the
        // user accepts.
        findViewById<ConstraintLayout>(R.id.item_reset_ringtone).setOnClickListener {
            showDialogResetRingtone()
        }
        findViewById<ConstraintLayout>(R.id.item_reset_wallpaper).setOnClickListener {

        }
        findViewById<ConstraintLayout>(R.id.item_clear_cache).setOnClickListener {

        }
    }

    private fun showDialogResetRingtone() {
        // The dialog's content is inflated with no parent, since setView attaches it to the
        // dialog's own window.
        val view: View =
            View.inflate(this@MyDataActivity, R.layout.confirm_dialog, null)

        val builder: AlertDialog.Builder? = AlertDialog.Builder(this@MyDataActivity)
        builder?.setView(view)
        val dialog: AlertDialog? = builder?.create()
        dialog?.show()

        // These are applied to the dialog's window after show(). The bg_dialog drawable replaces
        // the window's default background.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_dialog)
        dialog?.window?.setGravity(Gravity.CENTER)

        // These casts throw if confirm_dialog lacks these ids, so the layout must keep all three.
        val tv_title_dialog = view.findViewById(R.id.tv_title_dialog) as TextView
        val btn_refuse = view.findViewById(R.id.btn_refuse) as Button
        val btn_accept = view.findViewById(R.id.btn_accept) as Button

        tv_title_dialog.text = getString(R.string.txt_title_reset_ringtone)

        btn_refuse.setOnClickListener {
            dialog?.dismiss()
        }

        // The dialog is closed before the defaults are applied. A permission-denied toast
        // therefore shows over this screen rather than over the dialog.
        btn_accept.setOnClickListener {
            dialog?.dismiss()
            setDefaultRingtone()
        }
    }

    /**
     * Reads the ringtone and notification URIs stored under these keys and makes them the system
     * defaults. setActualDefaultRingtoneUri writes system settings, which needs the WRITE_SETTINGS
     * grant; without it Android throws a SecurityException, and the user is told it was denied.
     */
    private fun setDefaultRingtone() {
        val PREFS_URI_DEFAULT_RINGTONE = "PREFS_URI_DEFAULT_RINGTONE"
        val PREFS_URI_DEFAULT_NOTIFICATION = "PREFS_URI_DEFAULT_NOTIFICATION"

        // Nothing in this class writes these two keys; here they are only read.
        val defaultRingtoneUri =
            Uri.parse(sharedPrefs.getString(PREFS_URI_DEFAULT_RINGTONE, ""))
        val defaultNotificationUri =
            Uri.parse(sharedPrefs.getString(PREFS_URI_DEFAULT_NOTIFICATION, ""))

        // Both writes share one try block. If the ringtone write throws, the notification write is
        // skipped and one toast covers both.
        try {
            RingtoneManager.setActualDefaultRingtoneUri(applicationContext, RingtoneManager.TYPE_RINGTONE, defaultRingtoneUri)
            RingtoneManager.setActualDefaultRingtoneUri(applicationContext, RingtoneManager.TYPE_NOTIFICATION, defaultNotificationUri)
        } catch (e: SecurityException) {
            toast(this, R.string.txt_permission_denied)
        }

        // These logs run whether or not the writes succeeded.
        Log.d("DEBUG_LOG", "default ringtone $defaultRingtoneUri")
        Log.d("DEBUG_LOG", "defaultNotificationUri $defaultNotificationUri")
    }

    /**
     * Reads the same two keys and applies them as the ringtone and notification defaults, like
     * setDefaultRingtone, but with no catch. A SecurityException from a missing WRITE_SETTINGS
     * grant therefore reaches the caller.
     */
    private fun setDefaultWallpaper() {
        val PREFS_URI_DEFAULT_RINGTONE = "PREFS_URI_DEFAULT_RINGTONE"
        val PREFS_URI_DEFAULT_NOTIFICATION = "PREFS_URI_DEFAULT_NOTIFICATION"

        val defaultRingtoneUri =
            Uri.parse(sharedPrefs.getString(PREFS_URI_DEFAULT_RINGTONE, ""))
        val defaultNotificationUri =
            Uri.parse(sharedPrefs.getString(PREFS_URI_DEFAULT_NOTIFICATION, ""))

        RingtoneManager.setActualDefaultRingtoneUri(applicationContext, RingtoneManager.TYPE_RINGTONE, defaultRingtoneUri)
        RingtoneManager.setActualDefaultRingtoneUri(applicationContext, RingtoneManager.TYPE_NOTIFICATION, defaultNotificationUri)

        Log.d("DEBUG_LOG", "default ringtone $defaultRingtoneUri")
        Log.d("DEBUG_LOG", "defaultNotificationUri $defaultNotificationUri")
    }
}
