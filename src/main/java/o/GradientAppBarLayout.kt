/*
 * Sets up an app bar that can paint a gradient drawable as its background and can grow to fit the
 * status bar. Two XML attributes decide both behaviours. The init block reads the attributes
 * first, then installs the inset listener, then sets the background. The companion's handler
 * rebuilds the layout params each time insets arrive.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.calmetra.android.ui.components.R

/**
 * Custom AppBarLayout with some features.
 * */
class GradientAppBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppBarLayout(context, attrs) {

    /**
     * Defaults to true, so the gradient is drawn unless the attribute turns it off.
     */
    private var useGradient = true
    /**
     * Off by default, and only when it is set does the bar react to window insets.
     */
    private var fitSystem = false

    init {

        context.obtainStyledAttributes(attrs, R.styleable.LibAppBarLayout).also {
            fitSystem =
                it.getBoolean(R.styleable.LibAppBarLayout_libappbarlayout_fitsystem, false)
            useGradient =
                it.getBoolean(R.styleable.LibAppBarLayout_libappbarlayout_defaultbackground, true)
        }

        if (fitSystem) {
            installInsetListener()
        }

        if (useGradient) {
            setBackgroundResource(R.drawable.background_gradient)
        }
    }

    private fun installInsetListener() {
        // When this check fails, no listener is installed and the bar keeps its laid-out height.
        if (canApplyWindowInsets(this)) {
            applyWindowInsetsListener(this) { root, insets ->
                onApplyWindowInsets(this, root, insets)
            }
        }

    }

    companion object {

        /**
         * Apply layoutParams and padding adjustment to view.
         * */
        private fun onApplyWindowInsets(
            view: GradientAppBarLayout,
            root: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {

            root.context.run {
                // Example: an action bar height of 56 px and a top inset of 24 px give a height of
                // 80 px.
                val lp = CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    this.getActionBarHeight() + insets.systemWindowInsetTop
                )

                val statusbar = insets.systemWindowInsetTop

                view.run {
                    // The top padding equal to the inset keeps the bar's content below the status
                    // bar while its background extends under it.
                    setPadding(0, statusbar, 0, 0)
                    layoutParams = lp
                }
            }
            // The insets are returned as received.
            return insets
        }
    }
}
