package core

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads a view by the system bars, so its content is not drawn under them.
 */
object InsetsHelper {
    /**
     * @param consume whether the insets stop at [view]
     * @param sides which sides are padded: 1 top, 2 bottom
     */
    @JvmStatic
    fun apply(view: View, consume: Boolean, sides: Int) {
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                left,
                if (sides and 1 != 0) top + bars.top else top,
                right,
                if (sides and 2 != 0) bottom + bars.bottom else bottom
            )
            if (consume) WindowInsetsCompat.CONSUMED else insets
        }
    }
}
