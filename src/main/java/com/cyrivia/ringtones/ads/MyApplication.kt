/*
 * Sets up process-wide services when the app starts. It stores itself and an AppOpenManager in
 * companion fields, and starts the Adjust SDK in production mode with verbose logging. It also
 * registers activity callbacks that forward resume and pause to Adjust. Next it gives
 * BillingHelper three subscription product ids and listeners whose handlers do nothing, then
 * initializes it. The companion also checks whether the usage-stats app-op is allowed for this
 * app.
 */
package com.cyrivia.ringtones.ads

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.android.billingclient.api.Purchase
import com.cyrivia.ringtones.billing.BillingClientListener
import com.cyrivia.ringtones.billing.BillingEventListener
import com.cyrivia.ringtones.billing.BillingHelper
import com.cyrivia.ringtones.billing.model.ErrorType

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Assigned first so that the later steps can reach the instance through the companion.
        myApplication = this
        appOpenManager = AppOpenManager(this)

        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val environment: String = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, appToken, environment, false)
        config.logLevel = LogLevel.VERBOSE
        Adjust.initSdk(config)
        // Every activity's resume and pause in the process is now reported to Adjust, with no
        // per-activity calls needed.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

        setupBillingClient()
    }

    private fun setupBillingClient() {
        // The chain sets the keys and both listeners before initialize(this), which comes last.
        BillingHelper
            .setSubKeys(
                mutableListOf(
                    "ringtone_sub_week",
                    "ringtone_sub_month",
                    "remove_ads_year"
                )
            )
            .setBillingClientListener(object : BillingClientListener {
                override fun onClientInitError() {
                }

                override fun onClientAllReadyConnected() {
                }

                override fun onClientReady() {
                }

                override fun onPurchasesUpdated() {
                }
            })
            .setBillingEventListener(object : BillingEventListener {
                override fun onPurchaseAcknowledged(purchase: Purchase) {
                }

                override fun onProductsPurchased(purchases: List<Purchase>) {
                }


                override fun onPurchaseConsumed(purchase: Purchase) {}

                override fun onBillingError(error: ErrorType) {
                }
            })
            .initialize(this)
    }

    /**
     * Only resume and pause do any work; every other lifecycle event is ignored.
     */
    inner class AdjustLifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }
    }

    companion object {
        /**
         * Set in onCreate; since these are lateinit, reading them before then throws.
         */
        lateinit var appOpenManager: AppOpenManager
        lateinit var myApplication: MyApplication
        /**
         * checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED gives true, and any
         * other mode, including MODE_DEFAULT, gives false.
         */
        fun isRequestUsageStatsPermission(context: Context): Boolean {
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                context.packageName
            )
            return mode == AppOpsManager.MODE_ALLOWED
        }

        val context: MyApplication
            get() {
                if (myApplication == null) {
                    return MyApplication()
                }
                return myApplication
            }
    }
}
