/*
 * Reads a DisplayCutout's safe inset for each edge as an Int, and the RequiresApi annotation
 * limits callers to Android P and later.
 */
package app

import android.os.Build
import android.view.DisplayCutout
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.P)
object CutoutInsets {
    fun insetLeft(cutout: DisplayCutout): Int {
        return cutout.safeInsetLeft
    }

    fun insetTop(cutout: DisplayCutout): Int {
        return cutout.safeInsetTop
    }

    fun insetRight(cutout: DisplayCutout): Int {
        return cutout.safeInsetRight
    }

    fun insetBottom(cutout: DisplayCutout): Int {
        return cutout.safeInsetBottom
    }
}
