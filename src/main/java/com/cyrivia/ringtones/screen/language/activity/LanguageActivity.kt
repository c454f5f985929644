/*
 * Lets the user pick an app language from a fixed list of thirteen countries, then saves the
 * choice and opens either the main screen or the intro screen. onCreate builds the list and its
 * adapter, starts loading one native ad into the template while preloading a second one, then
 * styles the views and wires the two confirm buttons. Language clicks and both confirm buttons do
 * nothing until the first ad's onDone callback sets the shared isNativeAdsLoaded flag, which also
 * fades out the blur overlay. onDestroy clears that flag, and the first accepted language click
 * swaps the preloaded ad into the template.
 */
package com.cyrivia.ringtones.screen.language.activity

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ringtones.MainActivity
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.ads.AdsListener
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.extentions.gone
import com.cyrivia.ringtones.extentions.showNotice
import com.cyrivia.ringtones.extentions.visible
import com.cyrivia.ringtones.screen.BaseActivity
import com.cyrivia.ringtones.screen.intro.IntroActivity
import com.cyrivia.ringtones.screen.language.adapter.LanguageAdapter
import com.cyrivia.ringtones.screen.language.model.Country
import com.cyrivia.ringtones.utils.Constants
import com.cyrivia.ringtones.utils.SharePref
import com.cyrivia.ringtones.utils.Utils
import eightbitlab.com.blurview.BlurView

class LanguageActivity : BaseActivity(), LanguageAdapter.OnItemLanguageListener, AdsListener {

    private lateinit var mItemLanguageAdapter: LanguageAdapter
    private lateinit var mLanguages: ArrayList<Country>    // Chứa data cho các language
    /**
     * Counts accepted language clicks; only the step from 0 to 1 triggers showing the preloaded
     * ad, and later clicks just keep counting.
     */
    private var mNumberOfReloadNativeAds = 0

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance of this screen;
         * set true by the first ad's onDone and reset in onDestroy.
         */
        var isNativeAdsLoaded = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)

        enableEdgeToEdge()
        // Once edge-to-edge is on, the root is padded by the system bar insets so its content
        // stays clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.constraintLanguage)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // initData must run before showAdsNative1 because the ad's onDone calls
        // notifyDataSetChanged on the lateinit adapter that initData creates.
        initData()
        showAdsNative1()
        Utils.preloadNativeAdsLanguages(
            context = this,
            nativeIdAds = R.string.ringtones_native_language_id_21,
            isShowNative = AdsManager.isShowNativeLanguageAds
        )
        initView()
        handleEvents()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initView() {
        setBlurView()

        // Set màu nền từng view
        findViewById<RelativeLayout>(R.id.toolbar).setBackgroundColor(Color.WHITE)
        // The colour resource is read as a string and parsed, so it must hold a form such as
        // "#RRGGBB" or "#AARRGGBB", otherwise parseColor throws IllegalArgumentException.
        findViewById<TextView>(R.id.txtTitle).setTextColor(Color.parseColor(getString(R.color.color_btn_subscribe)))
        findViewById<ImageView>(R.id.btnTickLanguage).setColorFilter(Color.parseColor(getString(R.color.color_btn_subscribe)))

        // The light status bar flag draws dark status icons over the white toolbar; plain
        // assignment also clears any other systemUiVisibility flags set earlier.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT

        // With the new option the Next text button is the confirm control, shown after a click;
        // otherwise Next is removed and the tick image serves as confirm.
        if (Constants.IS_NEW_LANGUAGE_OPTION) {
            findViewById<TextView>(R.id.txtTitle).gravity = Gravity.CENTER_VERTICAL
        } else {
            gone(findViewById<TextView>(R.id.btnNext))
        }
    }

    private fun setBlurView() {
        val decorView = window.decorView
        //ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        val rootView = findViewById<ConstraintLayout>(R.id.main)
        //Set drawable to draw in the beginning of each blurred frame (Optional).
        //Can be used in case your layout has a lot of transparent space and your content
        //gets kinda lost after blur is applied.
        val windowBackground = decorView.background

        // Blurs the content of the main root with radius 2 and clears each blurred frame with the
        // window background first.
        findViewById<BlurView>(R.id.blurView)
            .setupWith(rootView)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(2f)
    }

    /**
     * Fades the overlay to fully opaque with the default animation duration, while hideBlurView
     * fades it out over 200 ms.
     */
    fun showBlurView() {
        findViewById<BlurView>(R.id.blurView).animate().alpha(1f)
    }

    fun hideBlurView(){
        findViewById<BlurView>(R.id.blurView).animate().alpha(0f).setDuration(200).start()
    }

    /**
     * onDone hides the blur, opens the click gate and rebinds every row of the language list.
     */
    private fun showAdsNative1() {
        Utils.loadLanguageNativeAds(
            context = this,
            template = findViewById(R.id.myTemplate),
            nativeIdAds = R.string.ringtones_native_language_id_11,
            isShowNative = AdsManager.isShowNativeLanguageAds,
            onDone = {
                hideBlurView()
                isNativeAdsLoaded = true
                mItemLanguageAdapter.notifyDataSetChanged()
            }
        )
    }

    override fun onItemLanguageClick(position: Int) {
        // Clicks arriving before the first ad has loaded are ignored entirely, so no confirm
        // button appears and no flag is set.
        if (!isNativeAdsLoaded) return

        if (Constants.IS_NEW_LANGUAGE_OPTION) visible(findViewById<TextView>(R.id.btnNext))
        else visible(findViewById<ImageView>(R.id.btnTickLanguage))

        // Lần chọn đầu tiên thì show native ad đã preload
        if (++mNumberOfReloadNativeAds == 1) {
            // The pre-increment makes the first accepted click yield 1 and show the preloaded ad
            // in the medium language template; a second click yields 2, so no reload happens.
            Utils.showPreloadNativeAds(findViewById(R.id.myTemplate), R.layout.gnt_medium_template_language_view)
        }

        // position indexes mLanguages, which is the same list handed to the adapter, so positions
        // stay aligned even after the reordering in initData.
        Utils.setCurrentFlag(mLanguages[position].icon, this) // Set icon quốc gia
    }

    private fun initData() {
        Log.d("DEBUG_LOG", "fromhome "+intent.getBooleanExtra("FROM_HOME", false))
        mLanguages = ArrayList()

        // Add language trong phần language
        mLanguages.add(
            Country(
                R.drawable.ic_flag_english,
                getString(R.string.english),
                "en"
            )
        )
        mLanguages.add(Country(R.drawable.ic_flag_spain, getString(R.string.spain), "es"))
        mLanguages.add(Country(R.drawable.ic_flag_uae, getString(R.string.uae), "ar"))
        mLanguages.add(Country(R.drawable.ic_flag_india, getString(R.string.india), "hi"))
        mLanguages.add(Country(R.drawable.ic_flag_vietnam, getString(R.string.vietnamese), "vi"))
        mLanguages.add(Country(R.drawable.ic_flag_portugal, getString(R.string.portugal), "pt"))
        mLanguages.add(Country(R.drawable.ic_flag_germany, getString(R.string.germany), "de"))
        mLanguages.add(Country(R.drawable.ic_flag_italy, getString(R.string.italy), "it"))
        mLanguages.add(Country(R.drawable.ic_flag_indonesia, getString(R.string.indonesia), "id"))
        mLanguages.add(Country(R.drawable.ic_flag_poland, getString(R.string.polish), "pl"))
        mLanguages.add(Country(R.drawable.ic_flag_turkey, getString(R.string.turkish), "tr"))
        mLanguages.add(Country(R.drawable.ic_flag_malay, getString(R.string.malaysia), "ms"))
        mLanguages.add(Country(R.drawable.ic_flag_iran, getString(R.string.iran), "fa"))

        // Chức năng sắp xếp ngôn ngữ sao cho phù hợp với vùng miền của quốc gia đang sử dụng
        val locale = Resources.getSystem().configuration.locale
        // Resources.getSystem() gives the device locale rather than any locale the app applied to
        // itself; its toString looks like "vi_VN".
        var selectedCountry: Country? = null

        /*
        Duyệt qua danh sách mLanguages. Nếu chuỗi locale của đối tượng Locale hiện tại ban đầu chứa locale của mã ngôn ngữ đã chọn, thì:
        Đặt selectedCountry thành đối tượng Country có mã ngôn ngữ phù hợp với locale của Locale hiện tại ban đầu.
        Thoát khỏi vòng lặp.
         */

        for (country in mLanguages) {
            val originalLocale = locale.toString()
            // Substring match in list order, so the first hit wins: "vi_VN" contains "vi" and
            // selects Vietnamese, while "en_IN" matches English before Hindi is ever checked.
            if (originalLocale.contains(country.locale)) {
                selectedCountry = country
                break
            }
        }
        if (selectedCountry != null) {
            Log.d("zzzzz", selectedCountry.locale)
            // A non-English match is moved to index 2, keeping English first. For "vi_VN", vi is
            // removed from index 4 and reinserted, giving en, es, vi, ar, hi. For Spanish the
            // order becomes en, ar, es, hi. With no match, or English, the order is unchanged.
            if (selectedCountry.locale != "en") {
                mLanguages.remove(selectedCountry)
                mLanguages.add(2, selectedCountry)
            }
        }

        mItemLanguageAdapter = LanguageAdapter(this, mLanguages, this)
        findViewById<RecyclerView>(R.id.rvLanguage).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvLanguage).adapter = mItemLanguageAdapter
        // Turning off the item animator removes the default change animations when rows are
        // rebound after a selection or after the ad loads.
        findViewById<RecyclerView>(R.id.rvLanguage).itemAnimator = null
    }

    private fun handleEvents() {
        findViewById<ImageView>(R.id.btnTickLanguage).setOnClickListener {
            if (!isNativeAdsLoaded) return@setOnClickListener
            // mPosCheck of -1 means no row is selected yet; otherwise it indexes mLanguages, whose
            // locale code is saved before setLanguageForApp applies it.
            if (mItemLanguageAdapter.mPosCheck != -1) {
                Utils.isSetLanguage(this)
                var intent: Intent?
                SharePref.setIOSCountryData(mLanguages[mItemLanguageAdapter.mPosCheck].locale, this)
                Utils.setLanguageForApp(this)

                // "FROM_HOME" = true thì mở MainActivity, ngược lại mở IntroActivity
                intent = if (this@LanguageActivity.intent.getBooleanExtra("FROM_HOME", false)) {
                    Intent(this, MainActivity::class.java)
                } else {
                    Intent(this, IntroActivity::class.java)
                }
                // Finishing removes this screen from the back stack, so pressing back on the next
                // screen does not return to the language list.
                finish()
                startActivity(intent)
            } else showNotice(this, R.string.txt_please_select_language_first)
        }

        // Same logic as the tick button handler above; a change to one handler needs the same
        // change in the other.
        findViewById<TextView>(R.id.btnNext).setOnClickListener {
            if (!isNativeAdsLoaded) return@setOnClickListener
            if (mItemLanguageAdapter.mPosCheck != -1) {
                Utils.isSetLanguage(this)

                var intent: Intent?
                SharePref.setIOSCountryData(mLanguages[mItemLanguageAdapter.mPosCheck].locale, this)
                Utils.setLanguageForApp(this)

                // "FROM_HOME" = true thì mở MainActivity, ngược lại mở IntroActivity
                intent = if (this@LanguageActivity.intent.getBooleanExtra("FROM_HOME", false)) {
                    Intent(this, MainActivity::class.java)
                } else {
                    Intent(this, IntroActivity::class.java)
                }
                finish()
                startActivity(intent)
            } else {
                showNotice(this, R.string.txt_please_select_language_first)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the shared flag makes the next instance of this screen wait for its own ad
        // before it accepts clicks.
        isNativeAdsLoaded = false
    }
}
