package com.cyrivia.ringtones.more

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.cyrivia.ringtones.MainActivity
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.ads.MyApplication
import com.cyrivia.ringtones.ads.WelcomeBackActivity
import com.cyrivia.ringtones.billing.BillingHelper
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.RingtoneCategoryData
import com.cyrivia.ringtones.dialog.DialogSaleOff
import com.cyrivia.ringtones.dialog.UnlockRingtoneDialog
import com.cyrivia.ringtones.host.Host
import com.cyrivia.ringtones.screen.home.RingtoneFragment
import com.cyrivia.ringtones.screen.premium.PremiumActivity
import com.cyrivia.ringtones.utils.Constants
import com.cyrivia.ringtones.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

/** Premium through billing, and the ads between screens, for unlocks and on coming back. */
@RunWith(RobolectricTestRunner::class)
class PremiumAdsTest {
    private fun started(): Intent? = shadowOf(Host.app).nextStartedActivity

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Before
    fun newProcess() {
        freshProcess()
        BillingClient.testReset() // unpaid
    }

    @After
    fun forgetPurchases() {
        BillingClient.testReset()
        BillingHelper.initialize(Host.app)
        Host.settle(100)
    }

    @Test
    fun premium() {
        // What Play lists for this app; nothing bought.
        BillingClient.testAddProduct(ProductDetails("ringtone_sub_week", ProductType.SUBS, "$1.99", 1_990_000, "USD", "P1W"))
        BillingClient.testAddProduct(ProductDetails("ringtone_sub_month", ProductType.SUBS, "$4.99", 4_990_000, "USD", "P1M"))
        BillingClient.testAddProduct(ProductDetails("remove_ads_year", ProductType.SUBS, "$29.99", 29_990_000, "USD", "P1Y"))
        val main = Host.launch() as MainActivity
        main.onOptionsItemSelected(RoboMenuItem(R.id.action_crown))
        val premium = Host.next() as PremiumActivity
        val card = premium.window.decorView
        assertEquals(listOf("Yearly plan", "$29.99 / year", "$0.58 / week"), listOf(text(card, R.id.tvPlan), text(card, R.id.tvPrice), text(card, R.id.tvPricePerWeek)))
        premium.findViewById<View>(R.id.radioMonthly).performClick()
        assertEquals(listOf("$4.99 / month", "$1.25 / week"), listOf(text(card, R.id.tvPrice), text(card, R.id.tvPricePerWeek)))
        premium.findViewById<View>(R.id.btnTermOfUse).performClick()
        assertEquals(Constants.TERM_OF_USE_URL, started()!!.dataString)
        premium.findViewById<View>(R.id.btnPrivacy).performClick()
        assertEquals(Constants.POLICY_URL, started()!!.dataString)

        // Buy goes through billing; the stand-in's purchase flow ends with nothing bought.
        premium.findViewById<View>(R.id.btnBuy).performClick()
        Host.settle()
        assertFalse(BillingHelper.isUpgraded())

        // Back while the sale-off countdown runs offers the sale-off dialog instead of leaving.
        premium.onBackPressed()
        Host.settle()
        assertFalse(premium.isFinishing)
        val saleOff = premium.supportFragmentManager.findFragmentByTag("DialogPremiumNew") as DialogSaleOff
        assertTrue(saleOff.dialog!!.isShowing)
        assertEquals("Buy now for $9.98 $4.99", text(saleOff.requireView(), R.id.tvBuyNow))
        saleOff.requireView().findViewById<View>(R.id.btn_close).performClick()
        Host.settle()
        assertTrue(premium.isFinishing)

        // A purchase given by this test's own call (what Play returns once paid) counts at the app's next read of billing.
        BillingClient.testAddPurchase(ProductType.SUBS, Purchase(listOf("ringtone_sub_month"), "token-1", Purchase.PurchaseState.PURCHASED, false))
        BillingHelper.initialize(Host.app)
        Host.settle()
        assertTrue(BillingHelper.isUpgraded())
    }

    @Test
    fun interstitialBetweenScreensAndRewardUnlock() {
        val main = Host.launch() as MainActivity
        lastAdClosedAgo(11) // on the home screen for longer than the gap between two ads
        val before = AdsManager.lastTimeShowAds
        main.findViewById<View>(R.id.btnMainPremium).performClick()
        assertNull(started()) // the interstitial comes first
        Host.settle(3000)
        assertEquals(PremiumActivity::class.java.name, started()!!.component!!.className)
        assertTrue(AdsManager.lastTimeShowAds > before)
        main.findViewById<View>(R.id.btnMainPremium).performClick()
        assertEquals(PremiumActivity::class.java.name, started()!!.component!!.className) // too soon for another: no wait

        // A locked category: the unlock dialog's "watch ad" → reward → unlocked.
        val locked = RingtoneCategoryData.getDataFromJson(main, R.raw.filtered_ringtonejson).first { it.isFeatured }.ringtone_id
        val dao = RingToneRoomDB.getDatabase(main).musicDao()
        assertTrue(dao.selectCategoryById(locked).isLock)
        RingtoneFragment.idCategorySelected = locked
        UnlockRingtoneDialog.newInstance().show(main.supportFragmentManager, "NotificationDialog")
        Host.settle()
        val unlock = main.supportFragmentManager.findFragmentByTag("NotificationDialog") as UnlockRingtoneDialog
        unlock.requireView().findViewById<View>(R.id.btnWatchAds).performClick()
        Host.settle()
        assertFalse(dao.selectCategoryById(locked).isLock)
        assertEquals(main.getString(R.string.txt_unlock_category_ringtone), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun welcomeBackOnReturn() {
        Screens.launch() as MainActivity
        val observers = (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount
        Screens.leave() // Home
        assertTrue(Utils.onShow)
        lastAdClosedAgo(11)
        Screens.comeBack()
        val welcome = Screens.next() as WelcomeBackActivity
        Host.settle()
        // The app-open ad was shown and closed: the welcome-back screen closes, and nothing else starts.
        assertTrue(welcome.isFinishing)
        assertNull(started())
        assertTrue(MyApplication.appOpenManager.isAdAvailable())
        // each screen coming back watches the process with one observer, in place of the last one
        assertEquals(observers, (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount)
    }
}
