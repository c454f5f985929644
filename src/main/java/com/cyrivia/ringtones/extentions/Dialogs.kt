package com.cyrivia.ringtones.extentions

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.cyrivia.ringtones.BuildConfig
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.databinding.DialogUpdateVersionBinding
import com.cyrivia.ringtones.databinding.LayoutDialogRatingAppBinding
import com.cyrivia.ringtones.utils.Constants
import com.cyrivia.ringtones.utils.Utils

/** Share of the screen width the dialogs take. */
private const val DIALOG_WIDTH_RATIO = 0.9f

/** Stars from which the rating leads to the store page; lower ones get a thank-you only. */
private const val STORE_RATING = 4

/**
 * The rate-the-app dialog (layout_dialog_rating_app). A tap on a star, or on the rating bar, sets
 * the rating. Rate stores that the user has rated (Utils.setIsRating), closes the dialog, and
 * opens the store page for STORE_RATING stars or more, otherwise thanks the user. Rate with no
 * star chosen only shakes the stars.
 */
fun showRatingDialog(activity: Activity, context: Context) {
    if (activity.isFinishing || activity.isDestroyed) return
    val binding = LayoutDialogRatingAppBinding.inflate(activity.layoutInflater)
    val dialog = Dialog(activity)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(binding.root)

    val stars: List<ImageView> =
        listOf(binding.ivStar1, binding.ivStar2, binding.ivStar3, binding.ivStar4, binding.ivStar5)
    fun showRating(rating: Int) {
        stars.forEachIndexed { index, star -> star.alpha = if (index < rating) 1f else 0.35f }
    }
    stars.forEachIndexed { index, star ->
        star.setOnClickListener {
            binding.ratingbar.rating = (index + 1).toFloat()
            showRating(index + 1)
        }
    }
    binding.ratingbar.setOnRatingBarChangeListener { _, rating, _ -> showRating(rating.toInt()) }
    showRating(binding.ratingbar.rating.toInt())

    binding.btnClose.setOnClickListener { dialog.dismiss() }
    binding.btnRatingApp.setOnClickListener {
        val rating = binding.ratingbar.rating.toInt()
        if (rating == 0) {
            vibrateView(binding.lnRating)
            return@setOnClickListener
        }
        Utils.setIsRating(context)
        dialog.dismiss()
        if (rating >= STORE_RATING) {
            Utils.goToCHPlay(context)
        } else {
            toast(context, R.string.txt_thank_your_feedback)
        }
    }

    dialog.show()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(
        (activity.resources.displayMetrics.widthPixels * DIALOG_WIDTH_RATIO).toInt(),
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}

/**
 * Asks for an update when Remote Config says so: an update is forced when
 * Constants.MINIMUM_VERSION_CODE is above this build's version code (the dialog then only leads to
 * the store), and offered when Constants.CURERENT_VERSION_CODE is above it (later, close and back
 * go on). onNext runs once the user goes on, and at once when no update is due.
 */
fun Activity.showUpdateVersionDialog(onNext: () -> Unit) {
    val versionCode = BuildConfig.VERSION_CODE.toLong()
    val isForced = Constants.MINIMUM_VERSION_CODE > versionCode
    val isOffered = Constants.CURERENT_VERSION_CODE > versionCode
    if ((!isForced && !isOffered) || isFinishing || isDestroyed) {
        onNext()
        return
    }

    var isDone = false
    fun goOn() {
        if (isDone) return
        isDone = true
        onNext()
    }

    val binding = DialogUpdateVersionBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(binding.root)
    dialog.setCancelable(!isForced)
    dialog.setCanceledOnTouchOutside(false)

    val gotoStore = View.OnClickListener {
        Utils.goToCHPlay(this)
        if (!isForced) {
            dialog.dismiss()
            goOn()
        }
    }
    binding.btnGotoStore.setOnClickListener(gotoStore)
    binding.btnContinue.setOnClickListener(gotoStore)

    if (isForced) {
        binding.btnDoLater.visibility = View.GONE
        binding.imvCancle.visibility = View.GONE
    } else {
        val later = View.OnClickListener {
            dialog.dismiss()
            goOn()
        }
        binding.btnDoLater.setOnClickListener(later)
        binding.imvCancle.setOnClickListener(later)
        dialog.setOnCancelListener { goOn() }
    }

    dialog.show()
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(
        (resources.displayMetrics.widthPixels * DIALOG_WIDTH_RATIO).toInt(),
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}

/** A short left-right shake, to point at the stars. */
private fun vibrateView(view: View) {
    val distance = 8f * view.resources.displayMetrics.density
    ObjectAnimator
        .ofFloat(view, View.TRANSLATION_X, 0f, -distance, distance, -distance, distance, 0f)
        .setDuration(400L)
        .start()
}
