/*
 * Checks AdsManager's rules for putting an interstitial before a screen change, with ad settings
 * fixed in @Before and a bare Activity as host. Each move calls showAds and counts the listener's
 * two callbacks: a wait means an ad came first, and a dismiss means the move went on. The clock is
 * the main looper's, advanced by idle, so gaps between ads pass without real waiting.
 */
package com.cyrivia.ringtones.more

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.Purchase
import com.cyrivia.ringtones.ads.AdsListener
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.ads.MyApplication
import com.cyrivia.ringtones.billing.BillingHelper
import com.cyrivia.ringtones.host.Host
import com.cyrivia.ringtones.utils.Settings
import com.cyrivia.ringtones.viewmodel.TimerSaleOffViewModelSingleton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rules that Premium and the ads rest on: when AdsManager puts an interstitial between two screens, and the sale-off countdown. */
@RunWith(RobolectricTestRunner::class)
class AdRulesTest {
    private lateinit var screen: Activity
    private var waits = 0
    private var moves = 0
    /**
     * Counts what AdsManager reports: onWaitAds before an ad, onAdDismissed when the move goes on.
     */
    private val listener = object : AdsListener {
        override fun onAdDismissed() { moves++ }
        override fun onWaitAds() { waits++ }
    }

    /**
     * Advances the main looper's clock by ms and runs everything due in that time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** One move between screens: true when an interstitial came first. The move always goes on, once. */
    private fun move(): Boolean {
        val waited = waits
        val moved = moves
        AdsManager.showAds(screen, listener)
        idle(2000)
        assertEquals(moved + 1, moves)
        return waits > waited
    }

    @Before
    fun remoteDefaults() {
        freshProcess()
        BillingClient.testReset()
        screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdsManager.apply {
            // Ads are on, with gaps of 10 between ads, an ad every 3 moves and a cap of 5 ad
            // clicks per session; then the interstitial is loaded.
            isShowInterAds = true; isShowAllAdsFromVer42 = true; isShowLoadingAds = true
            distanceTimeShowSameAds = 10; distanceTimeShowOtherAds = 10; numberOfClickButton = 3
            maxAdClickEventCountForOneSessionPerUser = 5
            loadAds(screen)
        }
        idle(100)
    }

    @After
    fun forgetPurchases() {
        // Clears purchases and rereads billing so the next test starts unpaid.
        BillingClient.testReset()
        BillingHelper.initialize(Host.app)
        idle(100)
    }

    @Test
    fun byTime() {
        AdsManager.ruleInter = 1
        // With gaps of 10, the move right after an ad gets none, 8 since the last close is still
        // too soon, and 10 is enough.
        assertEquals(listOf(true, false), listOf(move(), move()))
        lastAdClosedAgo(8)
        assertFalse(move())
        lastAdClosedAgo(10)
        assertTrue(move())
    }

    @Test
    fun byClicks() {
        AdsManager.ruleInter = 2
        // An ad comes every third move: the first, fourth and seventh.
        assertEquals(listOf(true, false, false, true, false, false, true), List(7) { move() })
    }

    @Test
    fun byTimeAndClicks() {
        AdsManager.ruleInter = 3
        // After the first ad, three moves reach the click count but fall inside the gap.
        assertEquals(listOf(true, false, false, false), List(4) { move() })
        lastAdClosedAgo(11)
        assertTrue(move()) // the clicks counted during the gap are enough once it has passed
        assertFalse(move())
    }

    @Test
    fun capsAndUpgraded() {
        AdsManager.ruleInter = 1
        // At the cap of 5 no ad shows. Below the cap, turning off isShowAllAdsFromVer42 or holding
        // a remove_ads_year subscription each blocks the ad, and once billing is reset the ad
        // returns.
        AdsManager.currentAdClickEventCount = 5
        assertFalse(move())
        AdsManager.currentAdClickEventCount = 4
        AdsManager.isShowAllAdsFromVer42 = false
        assertFalse(move())
        AdsManager.isShowAllAdsFromVer42 = true
        BillingClient.testAddPurchase(ProductType.SUBS, Purchase(listOf("remove_ads_year"), "token-2", Purchase.PurchaseState.PURCHASED, true))
        BillingHelper.initialize(Host.app)
        idle(100)
        assertFalse(move())
        BillingClient.testReset()
        BillingHelper.initialize(Host.app)
        idle(100)
        assertTrue(move())
    }

    @Test
    fun splashWaitingForAnInterstitialGoesOnAtTheTimeout() {
        // With no loaded interstitial the splash must go on by itself. 16 s passes the 15000 ms
        // default of MAX_TIME_AT_SPLASH, and the listener moves once.
        AdsManager::class.java.getDeclaredField("mInterstitialAd").apply { isAccessible = true }.set(AdsManager, null)
        AdsManager.showSplashAds(screen, listener) // no load answers
        idle(16_000)
        assertEquals(1, moves)
    }

    @Test
    fun appOpenAdsKeepTheScreenShownWhenTheOneBelowCloses() {
        val below = Robolectric.buildActivity(Activity::class.java).setup()
        val shown = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The lower screen's destruction must not replace the last activity recorded by the
        // app-open manager.
        below.pause().stop().destroy() // as the splash is, after the screen it started
        assertEquals(shown.localClassName, MyApplication.appOpenManager.lastActivityName)
    }

    @Test
    fun saleOffCountdown() {
        val timer = TimerSaleOffViewModelSingleton.getInstance()
        timer.startTimer()
        idle(60_000)
        // After 60 s about 60 000 ms remain, so the countdown runs about two minutes. 61 s more
        // ends it, and the discount flag is set only then.
        assertTrue(timer.remainingTime.value!! in 59_000L..61_000L)
        assertEquals(false, timer.isTimeUp.value)
        assertFalse(Settings.isTimeOffDiscount())
        idle(61_000)
        assertEquals(listOf(0L, true), listOf(timer.remainingTime.value, timer.isTimeUp.value))
        assertTrue(Settings.isTimeOffDiscount())
    }
}
