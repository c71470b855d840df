package o

import android.content.Context
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The window-insets helpers that o/GradientAppBarLayout.kt calls to fit its bar below the status bar. Written from
 * their caller (DEVELOPERS.md step 3): the tree holds none of them.
 */

/** Whether the view gets window insets dispatched (Android 5.0 and later). */
fun canApplyWindowInsets(view: View): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

/** Sets the view's window-insets listener (ViewCompat's). */
fun applyWindowInsetsListener(view: View, listener: (View, WindowInsetsCompat) -> WindowInsetsCompat) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { root, insets -> listener(root, insets) }
}

/** The theme's action bar height in pixels (`actionBarSize`), 0 when the theme has none. */
fun Context.getActionBarHeight(): Int = app.ViewUtils.getActionBarSize(this)
