package com.cyrivia.ringtones.ads

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.ringtones.databinding.ActivityWelcomeBackBinding

/**
 * The "welcome back" screen shown when the app returns to the foreground (Utils.showWelcomeBackScreen).
 * It shows the app-open ad over itself and closes once the ad is done, or at once when none can be
 * shown.
 */
class WelcomeBackActivity : AppCompatActivity(), AppOpenManager.OpenAdsListener {
    private val binding: ActivityWelcomeBackBinding by lazy {
        ActivityWelcomeBackBinding.inflate(layoutInflater)
    }
    private var isAdRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        MyApplication.appOpenManager.setOpenAdsListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Asked once, after super.onResume: the manager shows the ad on the activity it saw resume
        // last, which is this one by then.
        if (!isAdRequested) {
            isAdRequested = true
            MyApplication.appOpenManager.showAdIfAvailable()
        }
    }

    override fun dismissAds() {
        if (!isFinishing) finish()
    }
}
