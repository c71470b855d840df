/*
 * Supplies the holder's balanceLabel view as a lazy initializer for CurrentBalanceViewHolder.
 */
package o

import android.widget.TextView

class BalanceLabelProvider(private val viewHolder: CurrentBalanceViewHolder)  : Function0<TextView> {
    override fun invoke(): TextView {
        return viewHolder.holder.balanceLabel
    }

}
