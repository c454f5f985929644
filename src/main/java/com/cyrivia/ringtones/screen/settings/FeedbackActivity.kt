/*
 * Collects free-text feedback and passes it, with device and build details appended, to
 * sendFeedback once it reaches a minimum length. onCreate sets the layout and then runs initView,
 * initData and onHandle in that order, so the toolbar and the send button's click handler are in
 * place before the user can act. The toolbar's up arrow closes the screen.
 */
package com.cyrivia.ringtones.screen.settings

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.ringtones.BuildConfig
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.extentions.getTextString
import com.cyrivia.ringtones.extentions.sendFeedback
import com.cyrivia.ringtones.extentions.showNotice

class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        initView()
        initData()
        onHandle()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * The up arrow enabled in initView arrives as android.R.id.home; finishing returns to the
     * previous screen, and any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initView() {
        setSupportActionBar(findViewById(R.id.toolbar_my_data))
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.title = getString(R.string.txt_setting_feedback)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun onHandle() {
        findViewById<LinearLayout>(R.id.btnSend).setOnClickListener{
            // Text shorter than 15 characters gets a notice and nothing is sent. For example,
            // "Great app!" has 10 characters and is refused, while any 15-character text passes.
            // The field is looked up on each click, so the text is read at send time.
            if(findViewById<EditText>(R.id.edtFeedback).getTextString().length < 15){
                showNotice(this, R.string.txt_the_email_contains)
            } else {
                val appName = getString(R.string.app_name)
                // The body holds the app name, the user's text, a separator line, then the device
                // model, SDK level, version code and package name, in that order.
                val information =
                    "Feedback: $appName\n${findViewById<EditText>(R.id.edtFeedback).getTextString()}\n\n_ _ _ _ _ _ _ _ _ _ _ _\nMODEL:${Build.MODEL}\nANDROID_SDK_INT:${Build.VERSION.SDK_INT}\nVERSION:${BuildConfig.VERSION_CODE}\nPACKAGE:${packageName}"
                sendFeedback(this, information)
                // The thank-you notice follows as soon as sendFeedback returns; its outcome is not
                // checked here.
                showNotice(this, R.string.txt_thank_your_feedback)
            }
        }
    }

    private fun initData() {

    }
}
