package com.cyrivia.ringtones.extentions

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.airbnb.lottie.LottieAnimationView

/*
 * Plain-function forms of the view helpers. They live apart from the extension forms in
 * ViewExtensions.kt, whose JVM signatures are the same.
 */

fun gone(view: View) {
    view.visibility = View.GONE
}

fun visible(view: View) {
    view.visibility = View.VISIBLE
}

/**
 * Sweeps both shine strips across their parent from left to right, over and over; the second one
 * trails the first.
 */
@Suppress("UNUSED_PARAMETER")
fun shineAnimation(context: Context, shine: View, shine1: View) {
    startShine(shine, 0L)
    startShine(shine1, SHINE_TRAIL_MS)
}

private const val SHINE_DURATION_MS = 1500L
private const val SHINE_TRAIL_MS = 150L

private fun startShine(view: View, startOffset: Long) {
    val animation = TranslateAnimation(
        Animation.RELATIVE_TO_PARENT, -1f,
        Animation.RELATIVE_TO_PARENT, 2f,
        Animation.ABSOLUTE, 0f,
        Animation.ABSOLUTE, 0f
    )
    animation.duration = SHINE_DURATION_MS
    animation.startOffset = startOffset
    animation.interpolator = LinearInterpolator()
    animation.repeatCount = Animation.INFINITE
    animation.repeatMode = Animation.RESTART
    view.startAnimation(animation)
}

/**
 * The swipe hint: plays the Lottie animation and shakes the view left and right a few times.
 */
fun vibrateMoveLeftRightExt(view: View, lottie: LottieAnimationView) {
    val distance = 8f * view.resources.displayMetrics.density
    ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -distance, distance, -distance, distance, 0f)
        .apply {
            duration = 600L
            startDelay = 300L
            repeatCount = 2
        }
        .start()
    lottie.playAnimation()
}
