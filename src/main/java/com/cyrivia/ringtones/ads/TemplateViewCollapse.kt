package com.cyrivia.ringtones.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cyrivia.ringtones.R
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The collapsible native ad slot: a large template (gnt_medium_template_view_collapse unless
 * templateType or the layout's gnt_template_type says otherwise) with a close button. Closing
 * hides the slot and calls the listener set with setOnCloseAdsClickListener, which typically shows
 * a smaller ad in its place.
 */
class TemplateViewCollapse @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val views = NativeTemplateViews(this)
    private var styles: NativeTemplateStyle? = null
    private var onCloseAdsClickListener: (() -> Unit)? = null

    init {
        views.inflate(
            NativeTemplateViews.templateFromAttrs(
                context, attrs, R.layout.gnt_medium_template_view_collapse
            )
        )
        attachCloseButton()
    }

    /** The gnt_* layout shown; setting another one inflates it in place of the old one. */
    var templateType: Int
        get() = views.layoutRes
        set(value) {
            views.inflate(value)
            attachCloseButton()
        }

    fun setStyles(styles: NativeTemplateStyle) {
        this.styles = styles
    }

    fun setNativeAd(nativeAd: NativeAd) {
        views.setNativeAd(nativeAd)
    }

    fun resetLoading() {
        views.resetLoading()
    }

    fun setOnCloseAdsClickListener(listener: () -> Unit) {
        onCloseAdsClickListener = listener
    }

    private fun attachCloseButton() {
        views.btnCloseAds?.setOnClickListener {
            visibility = View.GONE
            onCloseAdsClickListener?.invoke()
        }
    }
}
