/*
 * A ProgressBar that can tint its indeterminate spinner. The colour comes from the
 * progress_bar_color attribute of the LibProgressBar styleable and is read once, in the
 * constructor.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.calmetra.android.ui.components.R

class ExtraData : ProgressBar {

    private var color: Int = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.progressBarStyle) : super(context, attrs, defStyle) {
        // Attributes are resolved from the XML attrs and from defStyle. A progress_bar_color that
        // is not set comes back as 0.
        val array = context.obtainStyledAttributes(attrs, R.styleable.LibProgressBar, defStyle, 0)
        color = array.getColor(
                R.styleable.LibProgressBar_progress_bar_color, 0)

        // 0 also means "not set" here, so a fully transparent colour (0x00000000) leaves the
        // default drawable untinted.
        if (color != 0) {
            // SRC_ATOP keeps the drawable's alpha shape and paints the given colour over it.
            indeterminateDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)


            counter = (seed + 31) % 128
        }
        counter = (seed + 79) % 128
    }

    companion object {

        private var seed = 1
        private var counter = 0

        init {
            counter = (seed + 79) % 128
        }

    }
}
