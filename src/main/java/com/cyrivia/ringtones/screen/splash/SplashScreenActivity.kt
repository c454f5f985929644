/*
 * Runs the app's start-up screen: on a first run it seeds the local Room database, then it gathers
 * ad consent, applies remote settings and shows a splash ad before leaving. On a first run, or
 * when no wallpaper categories are stored, ringtone categories and songs are read from a bundled
 * JSON resource. Wallpaper categories and their wallpapers are fetched over Retrofit. Each result
 * is written to Room from a coroutine on the main dispatcher. Meanwhile the consent flow decides
 * when the ads SDK may start, and its completion drives the remote config fetch, the copying of
 * values into AdsManager and Constants, the update-version dialog and the delayed ad. The screen
 * is left only through the ad listener callbacks, which open either the main screen or language
 * selection and finish this activity.
 */
package com.cyrivia.ringtones.screen.splash

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.cyrivia.ringtones.MainActivity
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.ads.AdsListener
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.ads.AppOpenManager
import com.cyrivia.ringtones.ads.MyApplication
import com.cyrivia.ringtones.ads.RewardAdsManager
import com.cyrivia.ringtones.api.RetrofitClient
import com.cyrivia.ringtones.api.RetrofitWallpaper
import com.cyrivia.ringtones.billing.BillingHelper
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.RingtoneCategoryData
import com.cyrivia.ringtones.database.model.CategoryWallpaperResponse
import com.cyrivia.ringtones.database.model.ItemCategoryRingtone
import com.cyrivia.ringtones.database.model.Song
import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.database.model.WallpaperCategory
import com.cyrivia.ringtones.database.model.WallpaperResponse
import com.cyrivia.ringtones.extentions.showUpdateVersionDialog
import com.cyrivia.ringtones.screen.BaseActivity
import com.cyrivia.ringtones.screen.language.activity.LanguageActivity
import com.cyrivia.ringtones.utils.Constants
import com.cyrivia.ringtones.utils.Settings
import com.cyrivia.ringtones.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own coroutine scope, so every launch here is tied to mJob, and as the listener for
 * both AppOpenManager's open ads and AdsListener.
 */
class SplashScreenActivity : BaseActivity(), CoroutineScope, AppOpenManager.OpenAdsListener, AdsListener {
    /**
     * Created in initData; coroutineContext reads it, so a launch before initData would throw,
     * because the property is lateinit.
     */
    private lateinit var mJob: Job
    private lateinit var sharedPrefs: SharedPreferences
    /**
     * One editor is reused for every prefs write in this activity, including the write from the
     * Retrofit category callback.
     */
    private lateinit var editor: SharedPreferences.Editor
    /**
     * Assigned in initData and then dereferenced with !! everywhere, which relies on initData
     * having run first.
     */
    private var mMusicDB: RingToneRoomDB? = null
    /**
     * Filled only by requestListCategoryRingtone and handed as a whole to Room.
     */
    private val mListCategoryRingtone = ArrayList<ItemCategoryRingtone>()
    private val mListSong = ArrayList<Song>()
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Guards initializeMobileAdsSdk, which can be reached twice: from the consent form callback
     * and from the direct check at the end of requestConsentForm.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    var i = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        initView()
        initData()
    }

    private fun initView() {
        // FLAG_LAYOUT_NO_LIMITS lets the splash layout extend past the window's decor limits, so
        // it can draw under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

    }

    private fun initData() {
        // Registered before any ad can load, so open-ad callbacks reach this activity.
        MyApplication.appOpenManager.setOpenAdsListener(this)
        Utils.onShow = false
        // Must be set before the first launch in requestListCategoryRingtone, since
        // coroutineContext builds on it.
        mJob = Job()
        mMusicDB = RingToneRoomDB.getDatabase(this)
        sharedPrefs = getSharedPreferences("SHARE_PREFS", MODE_PRIVATE)
        editor = sharedPrefs.edit()
        // The phone's own sounds, kept from the app's first start, for My data's reset.
        if (!sharedPrefs.contains("PREFS_URI_DEFAULT_RINGTONE")) editor
            .putString("PREFS_URI_DEFAULT_RINGTONE", RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE)?.toString() ?: "")
            .putString("PREFS_URI_DEFAULT_NOTIFICATION", RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION)?.toString() ?: "")
            .commit()
        // Counts app starts across sessions, while timesSetSuccess restarts from zero on each
        // start.
        Settings.setTimesOpenApp(Settings.getTimesOpenApp() + 1)
        Settings.timesSetSuccess = 0

        // The empty-category check reseeds whenever the wallpaper category table is empty, even
        // after PREFS_FIRST_RUN was cleared, for example when the category response was an empty
        // list.
        if (isFirstRun() || mMusicDB!!.wallpaperDao().getAllCategory().isEmpty()) {
            // Both stored counters go back to zero whenever the data is seeded again.
            editor.putInt("PREFS_LIMITED_SET_RINGTONE", 0)
            editor.putInt("PREFS_LIMITED_SET_WALLPAPER", 0)
            editor.commit()
            editor.apply()

            //loading data from JSON FILE TO Array
            requestListCategoryRingtone()
            // Runs asynchronously, and PREFS_FIRST_RUN is cleared only inside its success
            // callback, so a failed or unsuccessful request leaves the next start to try again.
            requestWallpaperByCategory()
        }
        // Remote config, the update dialog and showAds all run only after onConsentLoaded fires.
        // That happens either when the consent update fails, or after the form step, whatever the
        // user chose there.
        requestConsentForm(this) {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings: FirebaseRemoteConfigSettings =
                FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(10).build()
            mFirebaseRemoteConfig?.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
            val task = mFirebaseRemoteConfig?.fetchAndActivate()

            // Passing the activity scopes the listener to its lifecycle. It fires on completion
            // whether the fetch succeeded or failed, so loadDataRemoteConfig reads either the
            // newly activated values or the earlier or default ones. showAds then waits for the
            // update dialog's callback.
            task?.addOnCompleteListener(
                this
            ) {
                loadDataRemoteConfig()
                showUpdateVersionDialog {
                    showAds()
                }
            }?.addOnFailureListener {
                // Only logs; the complete listener above still fires for a failed task.
                Log.d("zzzzzzz", "addOnFailureListener $it")
            }?.addOnCanceledListener {

            }

        }
    }

    /**
     * Calls onConsentLoaded once per consent info result: after the form step on success, or
     * directly on error. The ads SDK starts only when canRequestAds is true, checked both right
     * away and after the form.
     */
    private fun requestConsentForm(
        activity: Activity,
        onConsentLoaded: () -> Unit
    ) {
        // Set tag for under age of consent.
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()

        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()


        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation
            .requestConsentInfoUpdate(
                activity,
                params,
                {

                    // Shows the form only when the SDK reports that one is required. Its callback
                    // runs either way, with a null error when nothing went wrong, so the log line
                    // can print null values.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                        // Consent has been gathered.
                        Log.w(
                            "loadAndShowError", String.format(
                                "%s: %s",
                                loadAndShowError?.errorCode,
                                loadAndShowError?.message
                            )
                        )
                        // Called before the ads SDK starts, so the remote config fetch begins
                        // without waiting for ad initialization.
                        onConsentLoaded()
                        if (consentInformation.canRequestAds()) {
                            initializeMobileAdsSdk()
                        }
                    }
                },
                { requestConsentError ->
                    // Consent gathering failed.
                    Log.w(
                        "requestConsentError", String.format(
                            "%s: %s",
                            requestConsentError.errorCode,
                            requestConsentError.message
                        )
                    );
                    // On error the ads SDK is not started from here; only the check at the end of
                    // requestConsentForm can start it, using consent stored from an earlier
                    // session.
                    onConsentLoaded()
                })

        // Consent stored from an earlier session lets ads start at once without waiting for the
        // update; the AtomicBoolean then turns the later call in the form callback into a no-op.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private fun initializeMobileAdsSdk() {
    	// getAndSet returns the old value, so only the first caller sees false and continues.
    	if (isMobileAdsInitializeCalled.getAndSet(true)) {
      		return;
    	}
        // For upgraded users nothing loads, and since the flag is already set, a later call in
        // this activity does not retry.
        if(!BillingHelper.isUpgraded()) {
            // The callback runs once the adapters report their status; only then are ads marked
            // ready and the first ads requested.
            MobileAds.initialize(this) { initializationStatus ->
                val statusMap: Map<String, AdapterStatus> = initializationStatus.adapterStatusMap
                for (adapterClass in statusMap.keys) {
                    val status: AdapterStatus? = statusMap[adapterClass]
                    Log.d(
                        "8888888888", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status!!.description, status.latency
                        )
                    )
                }
                Utils.setTrackEventByAdjust("4neutc")
                // Start loading ads here...
                AdsManager.isReadyShowOpenAds = true
                // Reads the flag at the moment initialization finishes, which may come before or
                // after loadDataRemoteConfig sets it from remote config.
                if (Constants.IS_SHOW_OPEN_SPLASH == true) {
                    AdsManager.loadAds(application, R.string.ringtones_inters_id)
                } else {
                    MyApplication.appOpenManager.fetchAd()
                }
                // The rewarded ad loads for every non-upgraded user, whichever splash ad path was
                // chosen.
                RewardAdsManager.loadRewardAds(this)
            }
        }
    }

    /**
     * Builds the whole ringtone catalogue from a bundled raw JSON resource and hands both lists to
     * Room. Each category's contents are stamped with the category id first. For example, a
     * category with id 7 and three contents yields one ItemCategoryRingtone and three Songs, each
     * carrying 7 as its category id and a URL built from 7 and the song's own id.
     */
    private fun requestListCategoryRingtone() {
        val listRingtone = RingtoneCategoryData.getDataFromJson(this, R.raw.filtered_ringtonejson)
        // An empty parse result still reaches insertCategoryAndSongs, with both lists empty.
        if (listRingtone.isNotEmpty()) {
            for (ringtoneCategoryData in listRingtone) {
                val contents = ringtoneCategoryData.contents
                for (content in contents) {
                    content.ringtoneCateId = ringtoneCategoryData.ringtone_id
                }

                val itemCategoryRingtone =
                    ItemCategoryRingtone(
                        ringtoneCategoryData.ringtone_id,
                        RingtoneCategoryData.getRingtoneCateImage(ringtoneCategoryData.ringtone_id),
                        ringtoneCategoryData.cate_name,
                        contents, ringtoneCategoryData.number_of_ringtones.toInt(),
                        ringtoneCategoryData.isFeatured, ringtoneCategoryData.isFeatured
                    )
                mListCategoryRingtone.add(itemCategoryRingtone)
                for (content in contents) {
                    mListSong.add(
                        Song(
                            content.ringtone_id,
                            ringtoneCategoryData.ringtone_id,
                            content.name, "",
                            RingtoneCategoryData.getRingtoneUrl(
                                ringtoneCategoryData.ringtone_id,
                                content.ringtone_id
                            ),
                            content.duration))
                }
            }

        }
        insertCategoryAndSongs(mListCategoryRingtone, mListSong)
    }

    private fun insertCategoryAndSongs(
        categoryList: List<ItemCategoryRingtone>,
        songList: List<Song>
    ) {
        // Runs on the main dispatcher under mJob; categories are inserted before songs because
        // both calls run in sequence inside one coroutine.
        launch {
            mMusicDB!!.musicDao().insertAllCategoryRingtone(categoryList)
            mMusicDB!!.musicDao().insertAllSong(songList)
        }
    }

    private fun isFirstRun(): Boolean {
        // Defaults to true until the wallpaper category callback writes false, so a start whose
        // category request never succeeded still counts as a first run.
        return sharedPrefs.getBoolean("PREFS_FIRST_RUN", true)
    }

    /**
     * Fetches wallpaper categories, stores each one in Room and starts one wallpaper request per
     * category; Retrofit delivers these callbacks on the Android main thread.
     */
    private fun requestWallpaperByCategory() {
        val call: Call<CategoryWallpaperResponse> =
            RetrofitClient.getInstance().getListCategoryWallpaper()

        call.enqueue(object : Callback<CategoryWallpaperResponse> {
            override fun onResponse(
                call: Call<CategoryWallpaperResponse>,
                response: Response<CategoryWallpaperResponse>
            ) {
                if (response.isSuccessful) {
                    val list: CategoryWallpaperResponse? = response.body()
                    if (list != null) {
                        // A response of four categories starts four insert coroutines and four
                        // requestListWallpaper calls, one per category slug.
                        for (item in list) {
                            Log.d("DEBUG_LOG" , "for (category $item")
                            val category = WallpaperCategory(
                                item.id,
                                item.imagePreview,
                                item.name,
                                item.number,
                                item.slug_url,
                                item.isLock,
                                item.isLock,
                                item.createdAt
                            )
                            insertCategoryToRoom(category)
                            requestListWallpaper(category.slug_url, category.id)
                        }
                        // Written after any successful response with a non-null body, even an
                        // empty list; the empty-category check in initData catches that case on
                        // the next start.
                        editor.putBoolean("PREFS_FIRST_RUN", false)
                        editor.commit()
                        editor.apply()
                    }
                } else {
                    Log.d("DEBUG_LOG" , "requestListWallpaper false")
                }
            }

            // A network failure leaves PREFS_FIRST_RUN untouched, so seeding repeats on the next
            // start.
            override fun onFailure(call: Call<CategoryWallpaperResponse>, t: Throwable) {
            }
        })
    }

    private fun insertCategoryToRoom(category: WallpaperCategory) {
        launch {
            mMusicDB!!.wallpaperDao().insertCategoryWallpaper(category)
        }
    }

    /**
     * Fetches one page of wallpapers for a category slug and records both the wallpapers and their
     * count against the category id. A null results list records a count of 0. An unsuccessful
     * response or a failure changes nothing, leaving the category's stored count as the category
     * response set it.
     */
    private fun requestListWallpaper(slug: String? = "", id: Long?) {
        val call: Call<WallpaperResponse> = RetrofitWallpaper.getInstance().getListWallpaper(2, slug, "portrait", 30, "free")
        call.enqueue( object  : Callback<WallpaperResponse>{
            override fun onResponse(
                call: Call<WallpaperResponse>,
                response: Response<WallpaperResponse>
            ) {
                if(response.isSuccessful){
                    val listWallpaper = response.body()?.results
                    if(listWallpaper!=null) {
                        // For example, 12 results set the category's count to 12 and launch 12
                        // separate insert coroutines.
                        updateNumWallpaper(listWallpaper.size, id = id)
                        for(item in listWallpaper) {
                            val wallpaper = Wallpaper()
                            wallpaper.idCategory = id
                            wallpaper.idWallpaper = item.id
                            wallpaper.thumb = item.urls.thumb
                            wallpaper.full = item.urls.full
                            wallpaper.small = item.urls.small
                            wallpaper.blur_hash = item.blur_hash
                            wallpaper.favorite = false
                            wallpaper.recent = 0
                            insertWallpaperToRoom(wallpaper)
                        }
                    } else {
                        updateNumWallpaper(0, id = id)
                    }

                }
            }
            override fun onFailure(call: Call<WallpaperResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Each wallpaper gets its own coroutine, so the inserts are separate calls rather than one
     * batch.
     */
    private fun insertWallpaperToRoom(wallpaper: Wallpaper) {
        launch {
            mMusicDB!!.wallpaperDao().insertWallpaper(wallpaper)
        }
    }

    private fun updateNumWallpaper(numWallpaper: Int, id: Long?) {
        launch {
            mMusicDB!!.wallpaperDao().updateNumWallpaper(numWallpaper, id)
        }
    }

    /**
     * Copies each remote config value into the static fields of AdsManager and Constants. The !!
     * calls rely on initData having set mFirebaseRemoteConfig before the fetch listener fires.
     */
    private fun loadDataRemoteConfig() {
        AdsManager.distanceTimeShowSameAds =
            mFirebaseRemoteConfig!!.getLong("distance_time_show_same_ads").toInt()
        AdsManager.distanceTimeShowOtherAds =
            mFirebaseRemoteConfig!!.getLong("distance_time_show_other_ads").toInt()
        AdsManager.isShowBannerAds =mFirebaseRemoteConfig!!.getBoolean("is_show_banner_ads")
        // Reads the same key as isShowBannerAds, so the two always match.
        AdsManager.isShowBannerAdsDetailRingtone =
            mFirebaseRemoteConfig!!.getBoolean("is_show_banner_ads")
        AdsManager.isShowCollapsibleBannerAds =
            mFirebaseRemoteConfig!!.getBoolean("is_show_collapsible_banner_ads")
        AdsManager.isShowRewardAds =mFirebaseRemoteConfig!!.getBoolean("is_show_reward_ads")
        AdsManager.isShowInterAds =mFirebaseRemoteConfig!!.getBoolean("is_show_inter_from_ver7")
        AdsManager.isShowInterSplashAds =mFirebaseRemoteConfig!!.getBoolean("is_show_inter_splash_ads")
        AdsManager.isShowOpenAds =mFirebaseRemoteConfig!!.getBoolean("is_show_open_ads")
        AdsManager.isShowNativeLanguageAds =
            mFirebaseRemoteConfig!!.getBoolean("is_show_native_language")
        AdsManager.isShowNativeSettingAds =
            mFirebaseRemoteConfig!!.getBoolean("is_show_native_setting_ads")
        AdsManager.isShowNativeAds =mFirebaseRemoteConfig!!.getBoolean("is_show_native_ads")
        AdsManager.isShowAdsWhenClickButtonBack =mFirebaseRemoteConfig!!.getBoolean("is_show_ads_when_click_button_back")
        AdsManager.isShowLoadingAds =
            mFirebaseRemoteConfig!!.getBoolean("is_show_loading_ads")
        AdsManager.isShowInterByTime =
            mFirebaseRemoteConfig!!.getBoolean("is_show_inter_by_time")
        AdsManager.isShowInterByClick =
            mFirebaseRemoteConfig!!.getBoolean("is_show_inter_by_click")
        AdsManager.numberOfClickButton =
            mFirebaseRemoteConfig!!.getLong("number_of_click_on_button").toInt()
        Constants.MAX_TIME_AT_SPLASH = mFirebaseRemoteConfig!!.getLong("max_time_at_splash")
        Constants.CURERENT_VERSION_CODE = mFirebaseRemoteConfig!!.getLong("current_version")
        Constants.MINIMUM_VERSION_CODE = mFirebaseRemoteConfig!!.getLong("minimum_version")
        Constants.TYPE_COLOR_SCREEN_LANGUAGE =
            mFirebaseRemoteConfig!!.getBoolean("color_screen_language_config")
        Constants.COLOR_BUTTON_OPTION_WALLPAPER =
            mFirebaseRemoteConfig!!.getLong("color_button_option_wallpaper").toInt()
        Constants.RATING_EXIT_TIMES = mFirebaseRemoteConfig!!.getLong("show_rating_when_exit_app_times")
        AdsManager.isWhiteToolbarColor =
            mFirebaseRemoteConfig!!.getBoolean("is_white_toolbar_color")
        AdsManager.ruleInter = mFirebaseRemoteConfig!!.getLong("rule_inter").toInt()
        AdsManager.sizeAdsNativeIntro =
            mFirebaseRemoteConfig!!.getLong("size_ads_native_intro").toInt()
        AdsManager.sizeAdsNativeLanguageVer66 =
            mFirebaseRemoteConfig!!.getLong("size_ads_native_language_ver66").toInt()
        AdsManager.positionNativeAdsCategoryRingtone =
            mFirebaseRemoteConfig!!.getLong("position_native_ads_category_ringtone").toInt()
        AdsManager.positionNativeAdsCategoryWallpaper =
            mFirebaseRemoteConfig!!.getLong("position_native_ads_category_wallpaper").toInt()
        AdsManager.positionNativeAdsListRingtone =
            mFirebaseRemoteConfig!!.getLong("position_native_ads_list_ringtone").toInt()
        Constants.LIMITED_SET_RINGTONE_FREE =
            mFirebaseRemoteConfig!!.getLong("limited_set_ringtone_free").toInt()
        Constants.LIMITED_SET_WALLPAPER_FREE =
            mFirebaseRemoteConfig!!.getLong("limited_set_wallpaper_free").toInt()
        AdsManager.sizeAdsNativeSetRingtoneSuccess =
            mFirebaseRemoteConfig!!.getLong("size_ads_native_set_ringtone_success").toInt()
        AdsManager.sizeAdsNativeSetWallpaperSuccess =
            mFirebaseRemoteConfig!!.getLong("size_ads_native_set_wallpaper_success").toInt()
        AdsManager.isShowNativeAdsUnlockedRingtone =
            mFirebaseRemoteConfig!!.getBoolean("is_show_ads_native_unlock_ringtone_success")
        AdsManager.isShowNativeAdsSetRingtoneSuccess =
            mFirebaseRemoteConfig!!.getBoolean("is_show_ads_native_set_ringtone_success")
        AdsManager.isShowNativeAdsSlideWallpaper =
            mFirebaseRemoteConfig!!.getBoolean("is_show_ads_native_slide_wallpaper")
        AdsManager.isShowNativeAdsApplyWallpaper =
            mFirebaseRemoteConfig!!.getBoolean("is_show_ads_native_apply_wallpaper")
        AdsManager.isShowNativeAdapterCategoryRingtone =
            mFirebaseRemoteConfig!!.getBoolean("is_show_ads_native_adapter_category_ringtone")
        AdsManager.isShowNativeAdapterCategoryWallpaper =
            mFirebaseRemoteConfig!!.getBoolean("is_show_ads_native_adapter_category_wallpaper")
        // Fixed at 5, not read from remote config.
        AdsManager.maxAdClickEventCountForOneSessionPerUser = 5
        AdsManager.isShowAllAdsFromVer42 =
            mFirebaseRemoteConfig!!.getBoolean("is_show_all_ads_from_ver42")
        AdsManager.optionSuccessfullRingtone =
            mFirebaseRemoteConfig!!.getLong("option_successful_ringtone").toInt()
        AdsManager.isShowFullNative =
            mFirebaseRemoteConfig!!.getBoolean("is_show_full_native")
        AdsManager.isColorFullNativeGreen =
            mFirebaseRemoteConfig!!.getBoolean("is_color_full_native_green")
        Constants.COLOR_NATIVE_WALLPAPER =
            mFirebaseRemoteConfig!!.getLong("color_native_detail_wallpaper").toInt()
        Constants.COLOR_NATIVE_WALLPAPER_VER_48 =
            mFirebaseRemoteConfig!!.getLong("color_native_detail_wallpaper_ver_48").toInt()
        Constants.OPTION_INTRO_SCREEN =
            mFirebaseRemoteConfig!!.getLong("option_intro_screen").toInt()
        Constants.IS_SHOW_SCREEN_CHOOSE_CATEGORY =
            mFirebaseRemoteConfig!!.getBoolean("is_show_screens_choose_category")
        Constants.IS_SHOW_OPEN_SPLASH =
            mFirebaseRemoteConfig!!.getBoolean("is_show_open_splash")
        Constants.IS_NEW_LANGUAGE_OPTION =
            mFirebaseRemoteConfig!!.getBoolean("is_new_language_option")
        AdsManager.ruleCollapseNavBar =
            mFirebaseRemoteConfig!!.getLong("rule_collapse_native_home").toInt()
        AdsManager.ruleCollapseDetailSong =
            mFirebaseRemoteConfig!!.getLong("rule_collapse_native_detail_song").toInt()
        AdsManager.isShowNativeCollapseDetailRingtone =
            mFirebaseRemoteConfig!!.getBoolean("is_show_collapse_detail_ringtone")

        // Without reward ads, 999999999 serves as an effectively unlimited free quota for both
        // ringtone and wallpaper sets.
        if(!AdsManager.isShowRewardAds) {
            Constants.LIMITED_SET_RINGTONE_FREE = 999999999
            Constants.LIMITED_SET_WALLPAPER_FREE = 999999999
        }
    }

    /**
     * Waits 2000 ms before starting the splash ad; the no-argument Handler uses the looper of the
     * calling thread.
     */
    fun showAds() {
        Handler().postDelayed({
            // When IS_SHOW_OPEN_SPLASH is true an app-open ad is fetched and shown, otherwise an
            // interstitial with the splash unit id; either way the activity leaves only from a
            // dismissal callback.
            if (Constants.IS_SHOW_OPEN_SPLASH) {
                MyApplication.appOpenManager.fetchAndShowAd()
            } else {
                AdsManager.loadShowSplashAds(this@SplashScreenActivity, this, R.string.ringtones_inters_splash_id_1)
            }
        }, 2000)


    }

    /**
     * Opens MainActivity once a language has been saved, otherwise LanguageActivity; finish keeps
     * the splash off the back stack.
     */
    private fun gotoNextScreen() {
        if (Utils.isGetLanguage(this)) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, LanguageActivity::class.java))
        }
        finish()
    }

    // Intersitial
    override fun onWaitAds() {
    }

    /**
     * Both onAdDismissed and dismissAds lead to gotoNextScreen, so the dismissal of whichever ad
     * was shown moves the user on.
     */
    override fun onAdDismissed() {
        gotoNextScreen()
    }
    override fun onStop() {
        super.onStop()

    }

    override fun onDestroy() {
        super.onDestroy()
        mListSong.clear()
        mListCategoryRingtone.clear()
    }

    /**
     * Main dispatcher plus mJob, so every launch in this class starts on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main
    override fun dismissAds() {
        gotoNextScreen()
    }
}
