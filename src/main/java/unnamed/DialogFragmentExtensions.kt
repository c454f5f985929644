package unnamed

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Sizes the dialog's window to percentage % of the screen width, keeping its height to its
 * content. Call it once the dialog exists (from onActivityCreated or later).
 */
fun DialogFragment.setWidthPercent(percentage: Int) {
    val screenWidth = resources.displayMetrics.widthPixels
    val width = (screenWidth * percentage / 100f).toInt()
    dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
}
