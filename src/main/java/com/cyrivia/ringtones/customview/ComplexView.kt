package com.cyrivia.ringtones.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root of a category tile (list_category_ringtone): a plain frame that stacks the image, its
 * blurred strip and the texts.
 */
class ComplexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
