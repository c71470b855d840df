/*
 * Function object that returns the holder's titleText view, used as a lazy initializer.
 */
package o

import android.widget.TextView

internal class BundleItemTextSupplier(private val holder: BundleItemHolder) : () -> TextView {
    override fun invoke(): TextView = holder.titleText
}
