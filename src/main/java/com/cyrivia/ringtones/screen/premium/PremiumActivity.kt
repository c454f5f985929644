/*
 * Shows a subscription paywall with weekly, monthly and yearly plans, priced from
 * BillingHelper.allProductPrices. onCreate styles the screen, then setPrice copies each product's
 * price into the price fields, then onHandle wires the listeners. initPrice only reads those
 * fields, so it must run after setPrice has filled them. The buy button maps the selected plan to
 * a product key, and launchBillingSub starts either an in-app or a subscription purchase for the
 * matching entry. Back navigation either closes the screen or shows the sale-off dialog, whose
 * callbacks start a monthly purchase or close the screen.
 */
package com.cyrivia.ringtones.screen.premium

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.billing.BillingHelper
import com.cyrivia.ringtones.billing.model.ProductPriceInfo
import com.cyrivia.ringtones.dialog.DialogSaleOff
import com.cyrivia.ringtones.dialog.SaleOffDialogListener
import com.cyrivia.ringtones.extentions.click
import com.cyrivia.ringtones.extentions.gotoPolicyLink
import com.cyrivia.ringtones.extentions.gotoTermOfUse
import com.cyrivia.ringtones.screen.BaseActivity
import com.cyrivia.ringtones.screen.premium.IAP.IS_SUB_MONTH
import com.cyrivia.ringtones.screen.premium.IAP.IS_SUB_WEEK
import com.cyrivia.ringtones.screen.premium.IAP.IS_SUB_YEAR
import com.cyrivia.ringtones.utils.Settings

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class PremiumActivity : BaseActivity(), PurchasesUpdatedListener, SaleOffDialogListener {
    private lateinit var mAnimation: Animation
    /**
     * Starts as the yearly plan, so tapping buy before touching the radio group launches the
     * yearly key.
     */
    private var itemSelectedIAP: IAP = IS_SUB_YEAR

    /**
     * Each price stays empty until setPrice finds the matching product; a missing product leaves
     * its string empty inside the formatted text.
     */
    private var priceWeekly = ""
    private var priceMonthly = ""
    private var priceYearly = ""
    private var priceWeeklyByYear = ""
    private var priceWeeklyByMonth = ""

    /**
     * Created once per activity and reused on every back press that is not in the discount window.
     */
    private val mDialogSaleOff = DialogSaleOff.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_new)
        initView()
        initData()
        onHandle()
    }

    override fun onBackPressed() {
        handleBackPressed(Settings.isTimeOffDiscount())
    }

    private fun initView() {
        // Combined with the transparent status bar set next, this lets the layout draw under the
        // status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.statusBarColor = Color.TRANSPARENT
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce)
        // Makes the bounce on the buy button repeat for as long as it is shown.
        mAnimation.repeatCount = Animation.INFINITE
        findViewById<LinearLayout>(R.id.btnBuy).apply {
            startAnimation(mAnimation)
        }
        val textWidth =
            findViewById<TextView>(R.id.pro).paint.measureText(findViewById<TextView>(R.id.pro).text.toString())
        // The gradient runs from x 0 to the measured text width, so both colours span the word;
        // REPEAT tiles it past that width.
        val textShader: Shader = LinearGradient(
            0f, 0f, textWidth, findViewById<TextView>(R.id.pro).textSize,
            intArrayOf(ContextCompat.getColor(this, R.color.start_pro), ContextCompat.getColor(this, R.color.end_pro)),
            null, Shader.TileMode.REPEAT
        )
        findViewById<TextView>(R.id.pro).paint.shader = textShader
    }

    private fun initData() {
        // Does nothing when prices have not loaded yet, so the plan card keeps its layout
        // defaults.
        setPrice()
    }

    private fun onHandle() {
        findViewById<CardView>(R.id.btnBack).click {
            handleBackPressed(Settings.isTimeOffDiscount())
        }

        // Only the selected plan decides which product key is bought; each branch passes a key
        // that setPrice also matches.
        findViewById<LinearLayout>(R.id.btnBuy).setOnClickListener {
            when (itemSelectedIAP) {
                IS_SUB_WEEK -> launchBillingSub("ringtone_sub_week")
                IS_SUB_MONTH -> launchBillingSub("ringtone_sub_month")
                IS_SUB_YEAR -> launchBillingSub("remove_ads_year")
            }
        }

        // Each choice stores the plan for the buy button and redraws the price card from the
        // cached price strings.
        findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioWeekly -> {
                    itemSelectedIAP = IS_SUB_WEEK
                    initPrice(IS_SUB_WEEK)
                }
                R.id.radioMonthly -> {
                    itemSelectedIAP = IS_SUB_MONTH
                    initPrice(IS_SUB_MONTH)
                }
                R.id.radioYearly -> {
                    itemSelectedIAP = IS_SUB_YEAR
                    initPrice(IS_SUB_YEAR)
                }
            }
        }

        findViewById<TextView>(R.id.btnTermOfUse).setOnClickListener {
            gotoTermOfUse()
        }

        findViewById<TextView>(R.id.btnPrivacy).setOnClickListener {
            gotoPolicyLink()
        }
    }

    private fun launchBillingSub(mSubKeySelected: String) {
        // If prices have not loaded, a buy tap does nothing rather than starting a flow with no
        // product.
        if (BillingHelper.allProductPrices.isEmpty()) return

        BillingHelper.allProductPrices.forEach {
            Log.d("444444423", it.subsKey + "   " + it.productOfferKey)
        }

        // Launch the purchase flow for the first product matching the selected key
        for (info in BillingHelper.allProductPrices) {
            if (info.subsKey == mSubKeySelected) {
                // In-app products are bought by their own key, while subscriptions pass the
                // base-plan key instead.
                if (info.type == BillingClient.ProductType.INAPP) {
                    BillingHelper.buyInApp(this, info.subsKey)
                } else {
                    BillingHelper.subscribe(this, info.productBasePlanKey)
                }
                break
            }
        }
    }

    /**
     * Fills the shared plan card from the cached price fields, so it shows empty prices if called
     * before setPrice has filled them.
     */
    private fun initPrice(item: IAP) {
        when (item) {
            IS_SUB_WEEK -> {
                val txtPricePerWeek: String =
                    resources.getString(
                        R.string.price_per_week_premium,
                        priceWeekly
                    )

                findViewById<TextView>(R.id.tvPlan).text = getString(R.string.txt_weekly_plan)
                // The weekly plan needs no per-week line or badge; the monthly and yearly branches
                // turn these views back on.
                findViewById<TextView>(R.id.tvPricePerWeek).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tag).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_tag_premium).visibility = View.INVISIBLE
                // The formatted resource string is parsed as HTML, so any tags in it become text
                // styling.
                findViewById<TextView>(R.id.tvPrice).text = Html.fromHtml(
                    txtPricePerWeek
                )
            }

            IS_SUB_MONTH -> {
                val txtPricePerMonth: String =
                    resources.getString(
                        R.string.price_month_premium,
                        priceMonthly
                    )

                val txtPricePerWeek =
                    resources.getString(
                        R.string.price_per_week_premium,
                        priceWeeklyByMonth
                    )

                findViewById<TextView>(R.id.tvPlan).text = getString(R.string.txt_monthly_plan)
                findViewById<TextView>(R.id.tvPrice).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPricePerWeek).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tag_premium).visibility = View.VISIBLE
                // The same badge view is reused, and only its text tells the monthly and yearly
                // plans apart.
                findViewById<TextView>(R.id.tv_tag_premium).text =
                    getString(R.string.txt_most_popular)

                findViewById<TextView>(R.id.tvPrice).text = Html.fromHtml(
                    txtPricePerMonth
                )

                findViewById<TextView>(R.id.tvPricePerWeek).text = Html.fromHtml(
                    txtPricePerWeek
                )
            }

            IS_SUB_YEAR -> {
                val txtPricePerYear: String =
                    resources.getString(
                        R.string.price_year_premium,
                        priceYearly
                    )
                val txtPricePerWeek =
                    resources.getString(
                        R.string.price_per_week_premium,
                        priceWeeklyByYear
                    )

                findViewById<TextView>(R.id.tvPlan).text = getString(R.string.txt_yearly_plan)
                findViewById<TextView>(R.id.tvPrice).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPricePerWeek).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tag_premium).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tag_premium).text =
                    getString(R.string.txt_best_value)


                findViewById<TextView>(R.id.tvPrice).text = Html.fromHtml(
                    txtPricePerYear
                )

                findViewById<TextView>(R.id.tvPricePerWeek).text = Html.fromHtml(
                    txtPricePerWeek
                )

            }
        }
    }

    private fun setPrice() {
        // With no products loaded, all price fields stay empty and no plan card is drawn.
        if (BillingHelper.allProductPrices.isEmpty()) return

        BillingHelper.allProductPrices.forEach {
            Log.d("777777333333", it.subsKey + "   " + it.duration)
        }

        // Products are matched by exact key and any other key is ignored; if a key appears twice,
        // the later entry wins.
        BillingHelper.allProductPrices.forEach {
            val price = it.price
            when (it.subsKey) {
                "remove_ads_year" -> {
                    Log.d("777777333333", "ITEM_BUY_SUB_YEAR $price")
                    priceYearly = price
                    priceWeeklyByYear = getWeeklyPriceByYear(it)
                    // Only the yearly product draws the card here, which matches the yearly
                    // default selection; if it is absent, nothing is drawn at start.
                    initPrice(IS_SUB_YEAR)
                }

                "ringtone_sub_month" -> {
                    Log.d("777777333333", "ITEM_BUY_SUB_MONTH $price")
                    priceMonthly = price
                    priceWeeklyByMonth = getWeeklyPriceByMonth(it)
                }

                "ringtone_sub_week" -> {
                    Log.d("777777333333", "ITEM_BUY_SUB_WEEK $price")
                    priceWeekly = price
                }
            }
        }
    }


    // Yearly price spread over 52 weeks, formatted in the product's currency
    private fun getWeeklyPriceByYear(info: ProductPriceInfo): String {
        // For example, a priceMicro of 52_000_000 gives 52.0 / 52 = 1.0, which is then formatted
        // in the product's currency.
        val pricePerWeek: Float = info.priceMicro.toFloat() / 1_000_000 / 52
        // Currency.getInstance throws if the code is not a known ISO 4217 code.
        val currency = Currency.getInstance(info.currencyCode)
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        numberFormat.currency = currency
        // defaultFractionDigits is -1 for pseudo-currencies, and the coercion turns that into 0
        // decimals.
        numberFormat.maximumFractionDigits = currency.defaultFractionDigits.coerceAtLeast(0)
        return numberFormat.format(pricePerWeek)
    }

    // Monthly price spread over 4 weeks, formatted in the product's currency
    private fun getWeeklyPriceByMonth(info: ProductPriceInfo): String {
        // For example, a priceMicro of 12_000_000 gives 12.0 / 4 = 3.0 per week.
        val pricePerWeek: Float = info.priceMicro.toFloat() / 1_000_000 / 4
        val currency = Currency.getInstance(info.currencyCode)
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        numberFormat.currency = currency
        numberFormat.maximumFractionDigits = currency.defaultFractionDigits.coerceAtLeast(0)
        return numberFormat.format(pricePerWeek)
    }

    /**
     * isTimeOff true closes the screen at once; otherwise the sale-off dialog is shown and its
     * dismiss callback closes the screen.
     */
    fun handleBackPressed(isTimeOff: Boolean) {
        if (isTimeOff) {
            finish()
        } else {
            mDialogSaleOff.show(supportFragmentManager, "DialogPremiumNew")
        }
    }

    override fun onGetPremium() {
        // Accepting the sale offer buys the monthly subscription key, whatever plan is selected.
        launchBillingSub("ringtone_sub_month")
    }

    override fun onDismiss() {
        finish()
    }

    override fun onPurchasesUpdated(p0: BillingResult, purchases: MutableList<Purchase>?) {

    }
}
