/*
 * Returns the holder's toggleIcon view, used to lazily initialize CurrentBalanceViewHolder.icon.
 */
package o

import android.widget.ImageView
class IconProvider(private val viewHolder: CurrentBalanceViewHolder) : () -> ImageView {
    override fun invoke(): ImageView {
        return viewHolder.holder.toggleIcon
    }
}
