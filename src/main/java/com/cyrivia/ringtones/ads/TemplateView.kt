package com.cyrivia.ringtones.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.cyrivia.ringtones.R
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A native ad slot. It shows one gnt_* template: gnt_medium_template_view unless the layout names
 * another with gnt_template_type, or the code sets one with setTemplateType. The template is
 * inflated at once, so its views (cta, txtAds, btnCloseAds…) exist before any ad arrives.
 */
class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val views = NativeTemplateViews(this)
    private var styles: NativeTemplateStyle? = null

    init {
        views.inflate(
            NativeTemplateViews.templateFromAttrs(context, attrs, R.layout.gnt_medium_template_view)
        )
    }

    /** The close button of the template, for the templates that have one (the full one). */
    val btnCloseAds: View?
        get() = views.btnCloseAds

    /** Switches to another gnt_* template; the views of the old one are dropped. */
    fun setTemplateType(@LayoutRes templateType: Int) {
        views.inflate(templateType)
    }

    fun setStyles(styles: NativeTemplateStyle) {
        this.styles = styles
    }

    fun setNativeAd(nativeAd: NativeAd) {
        views.setNativeAd(nativeAd)
    }

    /** Shows the placeholder look again until the next ad is set. */
    fun resetLoading() {
        views.resetLoading()
    }

    /** Shows the template's loading overlay (layoutLoadingAds, in the full template). */
    fun showLoadingAdsLayout() {
        visibility = View.VISIBLE
        views.showLoadingAdsLayout()
    }

    /** Hides the loading overlay, revealing the ad. */
    fun showLayoutAds() {
        views.showLayoutAds()
    }

    fun setCallToActionViewBackground(color: Int) {
        views.setCallToActionViewBackground(color)
    }
}
