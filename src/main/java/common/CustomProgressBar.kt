package common

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The app's progress indicator: layouts and screens that look it up by its own type.
 */
open class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr)
