package com.cyrivia.ringtones.ads

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.cyrivia.ringtones.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The views of one inflated gnt_* template inside a TemplateView or TemplateViewCollapse, and the
 * binding of a NativeAd into them. Every template has native_ad_view; the other ids are looked up
 * and skipped when a template lacks them (see the Gnt*Binding classes for each template's ids).
 */
internal class NativeTemplateViews(private val host: ViewGroup) {

    @LayoutRes
    var layoutRes: Int = 0
        private set

    var nativeAdView: NativeAdView? = null
        private set
    private var primaryView: TextView? = null
    private var secondaryView: TextView? = null
    private var bodyView: TextView? = null
    private var ctaView: TextView? = null
    private var iconView: ImageView? = null
    private var mediaView: MediaView? = null
    private var loaderMediaView: View? = null
    private var layoutLoadingAds: View? = null
    var btnCloseAds: View? = null
        private set

    /** Replaces the host's content with the template, unless it already shows that template. */
    fun inflate(@LayoutRes layout: Int) {
        if (layout == layoutRes && host.childCount > 0) return
        host.removeAllViews()
        LayoutInflater.from(host.context).inflate(layout, host, true)
        layoutRes = layout
        nativeAdView = host.findViewById(R.id.native_ad_view)
        primaryView = host.findViewById(R.id.primary)
        secondaryView = host.findViewById(R.id.secondary)
        bodyView = host.findViewById(R.id.body)
        ctaView = host.findViewById(R.id.cta)
        iconView = host.findViewById(R.id.icon)
        mediaView = host.findViewById(R.id.media_view)
        loaderMediaView = host.findViewById(R.id.loaderMediaView)
        layoutLoadingAds = host.findViewById(R.id.layoutLoadingAds)
        btnCloseAds = host.findViewById(R.id.btnCloseAds)
    }

    /** Back to the placeholder look: empty texts (loader bars), no icon, the media loader shown. */
    fun resetLoading() {
        listOfNotNull(primaryView, secondaryView, bodyView, ctaView).forEach { it.text = "" }
        iconView?.apply {
            setImageDrawable(null)
            visibility = View.VISIBLE
        }
        loaderMediaView?.let { loader ->
            loader.visibility = View.VISIBLE
            mediaView?.visibility = View.INVISIBLE
        }
    }

    fun setNativeAd(ad: NativeAd) {
        val adView = nativeAdView ?: return
        val body = ad.body
        primaryView?.let {
            it.text = ad.headline
            adView.setHeadlineView(it)
        }
        bodyView?.let {
            it.text = body
            adView.setBodyView(it)
        }
        secondaryView?.let {
            val advertiser = ad.advertiser
            val store = ad.store
            when {
                !advertiser.isNullOrEmpty() -> {
                    it.text = advertiser
                    adView.setAdvertiserView(it)
                }
                !store.isNullOrEmpty() -> {
                    it.text = store
                    adView.setStoreView(it)
                }
                bodyView == null -> {
                    it.text = body
                    adView.setBodyView(it)
                }
                else -> it.text = ""
            }
        }
        ctaView?.let {
            it.text = ad.callToAction
            adView.setCallToActionView(it)
        }
        iconView?.let {
            val drawable = ad.icon?.drawable
            if (drawable != null) {
                it.setImageDrawable(drawable)
                it.visibility = View.VISIBLE
                adView.setIconView(it)
            } else {
                it.visibility = View.GONE
            }
        }
        mediaView?.let {
            it.setMediaContent(ad.mediaContent)
            it.visibility = View.VISIBLE
            adView.setMediaView(it)
        }
        loaderMediaView?.visibility = View.GONE
        adView.setNativeAd(ad)
    }

    fun showLoadingAdsLayout() {
        layoutLoadingAds?.visibility = View.VISIBLE
    }

    fun showLayoutAds() {
        layoutLoadingAds?.visibility = View.GONE
    }

    fun setCallToActionViewBackground(color: Int) {
        val cta = ctaView ?: return
        if (cta.background == null) {
            cta.setBackgroundColor(color)
        } else {
            cta.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    companion object {
        /**
         * The template named by the view's optional gnt_template_type attribute (a layout
         * reference), else defaultLayout. The attribute is looked up by name, so a layout without
         * it, or an app without the attribute, simply gets the default.
         */
        @LayoutRes
        fun templateFromAttrs(context: Context, attrs: AttributeSet?, @LayoutRes defaultLayout: Int): Int {
            if (attrs == null) return defaultLayout
            val attrId = context.resources.getIdentifier("gnt_template_type", "attr", context.packageName)
            if (attrId == 0) return defaultLayout
            val values = context.obtainStyledAttributes(attrs, intArrayOf(attrId))
            try {
                return values.getResourceId(0, defaultLayout)
            } finally {
                values.recycle()
            }
        }
    }
}
