/*
 * Function object that returns the holder's iconView, passed to lazy in ItemViewHolder.
 */
package o

import android.widget.ImageView

internal class IconSupplier(private val holder: BundleItemHolder) : () -> ImageView {
    override fun invoke(): ImageView = holder.iconView
}
