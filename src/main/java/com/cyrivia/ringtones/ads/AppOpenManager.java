/*
 * Loads and shows full-screen app open ads and tracks which activity is in front, so that an ad
 * can be shown over it. The constructor registers the instance for activity callbacks and process
 * lifecycle events; onActivityStarted and onActivityResumed record currentActivity, which both
 * show methods pass to AppOpenAd.show. fetchAd preloads an ad into appOpenAd, fetchAndShowAd loads
 * and shows at once and falls back to a second ad unit, and showAdIfAvailable shows a preloaded ad
 * under a click cap. Skips, dismissals and failed shows report through OpenAdsListener.dismissAds,
 * and after a dismissal or failed show, fetchAd refills the slot.
 */
package com.cyrivia.ringtones.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.cyrivia.ringtones.R;
import com.cyrivia.ringtones.billing.BillingHelper;
import com.cyrivia.ringtones.screen.splash.SplashScreenActivity;
import com.cyrivia.ringtones.utils.Utils;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    private final Application myApplication;
    /**
     * The single loaded ad. The load callbacks set it, and a dismissal or failed show clears it.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Set true in onAdShowedFullScreenContent and reset only on dismissal. Both show methods
     * refuse to show while it is true.
     */
    public boolean isShowingAd = false;
    /**
     * Set true by any load failure and back to false when an ad is shown; nothing in this class
     * reads it.
     */
    public boolean LoadFail = false;
    /**
     * String resource of the ad unit that fetchAndShowAd loads. It starts at the splash_1 unit,
     * switches once to the splash unit after a failure, and is never switched back.
     */
    int adOpenSplashId = R.string.ringtones_ads_open_splash_1;
    /**
     * Each fetch method replaces this callback. The fallback load in fetchAndShowAd reuses it, so
     * the second failure lands in the same onAdFailedToLoad with the switched id.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private OpenAdsListener mOpenAdsListener = null;
    /**
     * The activity an ad is shown over. It is null before any activity starts and after that
     * activity is destroyed.
     */
    private Activity currentActivity;

    /**
     * Registering here means this instance only hears about activity events that happen after
     * construction.
     */
    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onActivityPreResumed(@NonNull Activity activity) {
        // Forwards to the interface's default implementation.
        Application.ActivityLifecycleCallbacks.super.onActivityPreResumed(activity);
    }

    /**
     * Receives the process ON_START event but does nothing with it; no ad is shown from here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    /**
     * Request an ad.
     */
    public void fetchAd() {
        try {
            // Returning early keeps an ad that is already held instead of replacing it with a new
            // load.
            if (isAdAvailable()) {
                return;
            }

            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        /**
                         * Called when an app open ad has loaded.
                         *
                         * @param ad the loaded app open ad.
                         */
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            super.onAdLoaded(ad);
                            Log.d("====>888888888", "onAdLoaded");
                            // Success only stores the ad; showing it is left to showAdIfAvailable
                            // or forceShowOpenAds.
                            appOpenAd = ad;
                        }

                        /**
                         * Called when an app open ad has failed to load.
                         *
                         * @param loadAdError the error.
                         */
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            Log.d("====>888888888", "onAdFailedToLoad");
                            LoadFail = true;
                        }
                    };
            AdRequest request = getAdRequest();
            // Preloads use the ringtones_open_id unit in portrait orientation, not the splash
            // units.
            AppOpenAd.load(
                    myApplication, myApplication.getResources().getString(R.string.ringtones_open_id), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } catch (Exception e) {
            // Only exceptions thrown by the load call itself end here and are swallowed; load
            // failures arrive in onAdFailedToLoad instead.
            e.printStackTrace();
        }
    }

    /**
     * There is no isAdAvailable check, so each call starts a new load.
     */
    public void fetchAndShowAd() {

        try {
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        /**
                         * Called when an app open ad has loaded.
                         *
                         * @param ad the loaded app open ad.
                         */
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            super.onAdLoaded(ad);
                            Log.d("====>888888888", "onAdLoaded");
                            appOpenAd = ad;
                            // The ad is shown as soon as it arrives, over whatever currentActivity
                            // is at that moment.
                            forceShowOpenAds();
                        }

                        /**
                         * Called when an app open ad has failed to load.
                         *
                         * @param loadAdError the error.
                         */
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            Log.d("====>888888888", "onAdFailedToLoad");
                            LoadFail = true;

                            // The order of these two checks matters. On the first failure the id
                            // is splash_1, so nothing is dismissed, the id switches to splash and
                            // a retry starts. If the retry also fails, the id is now splash, so
                            // dismissAds runs and no further retry happens. Later calls start
                            // directly on the splash unit, so their first failure dismisses at
                            // once.
                            if (adOpenSplashId == R.string.ringtones_ads_open_splash) {
                                mOpenAdsListener.dismissAds();
                            }

                            if (adOpenSplashId == R.string.ringtones_ads_open_splash_1) {
                                adOpenSplashId = R.string.ringtones_ads_open_splash;
                                AdRequest request = getAdRequest();
                                // The retry names the splash unit directly and reuses this
                                // callback, so its success also calls forceShowOpenAds.
                                AppOpenAd.load(
                                        myApplication, myApplication.getResources().getString(R.string.ringtones_ads_open_splash), request,
                                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
                            }

                        }
                    };
            AdRequest request = getAdRequest();
            AppOpenAd.load(
                    myApplication, myApplication.getResources().getString(adOpenSplashId), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike showAdIfAvailable, this ignores the click cap, does not preload when it skips, and
     * leaves the ready-to-show flag in AdsManager alone.
     */
    public void forceShowOpenAds() {
        // Skip when an ad is already showing, none is loaded, or the user has upgraded.
        if (isShowingAd || !isAdAvailable() || BillingHelper.INSTANCE.isUpgraded()) {
            if (mOpenAdsListener != null) {
                mOpenAdsListener.dismissAds();
            }
            return;
        }

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        AdsManager.INSTANCE.setAdsType(0);

                        // The time is stored in whole seconds by integer division, so for example
                        // 5,999 ms becomes 5.
                        AdsManager.INSTANCE.setLastTimeShowAds(System.currentTimeMillis() / 1000);
                        // The dismissed ad was just cleared, so fetchAd's availability check
                        // passes and a fresh load starts.
                        fetchAd();
                        isShowingAd = false;
                        mOpenAdsListener.dismissAds();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The ad that failed is dropped so that fetchAd loads a replacement.
                        appOpenAd = null;
                        fetchAd();
                        mOpenAdsListener.dismissAds();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        LoadFail = false;
                        isShowingAd = true;
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // This counter is the one that showAdIfAvailable compares with the
                        // per-session maximum.
                        AdsManager.INSTANCE.setCurrentAdClickEventCount(AdsManager.INSTANCE.getCurrentAdClickEventCount() + 1);
                        Utils.INSTANCE.setTrackAdClickEvent(myApplication, "open", "", "");
                    }
                };
        // Both listeners are attached before show, so that the show, click and paid events of this
        // ad are caught.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // The value is passed on in micros, so for example 1,500,000 stands for 1.5 units
                // of the currency code.
                Utils.INSTANCE.setTrackRevenueByAdjust(adValue.getValueMicros(), adValue.getCurrencyCode());
                Utils.INSTANCE.setTrackPaidAdEvent(myApplication, adValue, "open");
            }
        });
        appOpenAd.show(currentActivity);
    }

    /**
     * On a skip this starts a preload unless an ad is on screen. fetchAd returns at once if an ad
     * is already held, so, for example, with a cap of 3 and a click count of 3, a loaded ad just
     * stays unused.
     */
    public void showAdIfAvailable() {
        // Skip when an ad is already showing, none is loaded, the click limit is reached, or the user has upgraded.
        if (isShowingAd
                || !isAdAvailable()
                || AdsManager.INSTANCE.getCurrentAdClickEventCount() >= AdsManager.INSTANCE.getMaxAdClickEventCountForOneSessionPerUser()
                || BillingHelper.INSTANCE.isUpgraded()) {
            if (mOpenAdsListener != null) {
                mOpenAdsListener.dismissAds();
            }
            if (!isShowingAd) {
                fetchAd();
            }
            return;
        }

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        AdsManager.INSTANCE.setAdsType(0);

                        AdsManager.INSTANCE.setLastTimeShowAds(System.currentTimeMillis() / 1000);
                        fetchAd();
                        isShowingAd = false;
                        mOpenAdsListener.dismissAds();
                        // The ready flag is false only while an ad from this method is on screen;
                        // a dismissal or failed show turns it true again.
                        AdsManager.INSTANCE.setIsReadyShowOpenAds(true);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The ad that failed is dropped so that fetchAd loads a replacement.
                        appOpenAd = null;
                        fetchAd();
                        mOpenAdsListener.dismissAds();
                        AdsManager.INSTANCE.setIsReadyShowOpenAds(true);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        LoadFail = false;
                        isShowingAd = true;
                        AdsManager.INSTANCE.setIsReadyShowOpenAds(false);
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdsManager.INSTANCE.setCurrentAdClickEventCount(AdsManager.INSTANCE.getCurrentAdClickEventCount() + 1);
                        Utils.INSTANCE.setTrackAdClickEvent(myApplication, "open", "", "");
                    }
                };
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

        appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // The division is on longs, so 1,500,000 micros is logged as 1.
                Log.d("555555555", "open:  " + adValue.getValueMicros() / 1000000 + "   " + adValue.getCurrencyCode());
                Utils.INSTANCE.setTrackRevenueByAdjust(adValue.getValueMicros(), adValue.getCurrencyCode());
                Utils.INSTANCE.setTrackPaidAdEvent(myApplication, adValue, "open");
            }
        });
        appOpenAd.show(currentActivity);
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        // Each load builds a fresh default request with no extras.
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Availability means only that a reference is held; it is cleared when a shown ad is
        // dismissed or fails to show.
        return appOpenAd != null;
    }

    @Override
    public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
        Log.d("TAG", "onActivityCreated: " + activity.toString());
    }

    @Override
    public void onActivityStarted(@NonNull final Activity activity) {
        // Recorded on start as well as on resume, so the target activity is set before it resumes.
        this.currentActivity = activity;
        Log.d("TAG", "onActivityStarted: " + activity.getLocalClassName());
    }

    /**
     * A recorded activity is needed here, since currentActivity is null before the first start and
     * after its destroy.
     */
    public String getLastActivityName() {
        return currentActivity.getLocalClassName();
    }

    @Override
    public void onActivityResumed(@NonNull final Activity activity) {
        this.currentActivity = activity;
        // Every resume of an activity other than the splash screen calls showWelcomeBackScreen,
        // even when the app was not in the background.
        if (!(activity instanceof SplashScreenActivity)) {
            Log.d("TAG", "instanceof SplashScreenActivity: " + activity.toString());
            Utils.INSTANCE.showWelcomeBackScreen(activity);
        }
        Log.d("TAG", "onActivityResumed: " + activity.toString());
    }

    @Override
    public void onActivityPaused(@NonNull final Activity activity) {
        Log.d("TAG", "onActivityPaused: " + activity.toString());
    }

    @Override
    public void onActivityStopped(@NonNull final Activity activity) {
        Log.d("TAG", "onActivityStopped: " + activity.toString());
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
        Log.d("TAG", "onActivitySaveInstanceState: " + activity.toString());
    }

    @Override
    public void onActivityDestroyed(@NonNull final Activity activity) {
        // Cleared only when the destroyed activity is currentActivity; a screen finishing after the
        // next one has started keeps that one.
        if (currentActivity == activity) currentActivity = null;
        Log.d("TAG", "onActivityDestroyed: " + activity.toString());
    }

    /**
     * Only one listener is held, and a later call replaces it. The show callbacks call it without
     * a null check, so it must be set before an ad is shown.
     */
    public void setOpenAdsListener(OpenAdsListener openAdsListener) {
        this.mOpenAdsListener = openAdsListener;
    }

    /**
     * Empty override; nothing happens before an activity starts.
     */
    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {
    }

    /**
     * Single callback, fired when the ad flow ends, whether or not an ad was shown.
     */
    public interface OpenAdsListener {
        void dismissAds();
    }

}
