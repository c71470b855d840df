/*
 * Function object that returns the holder's secondaryIconView, passed to lazy in ItemViewHolder.
 */
package o

import android.widget.ImageView

internal class SecondaryIconSupplier(private val holder: BundleItemHolder) : () -> ImageView {
    override fun invoke(): ImageView = holder.secondaryIconView
}
