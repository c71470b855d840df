/*
 * Returns the holder's balance view when invoked, for lazy initialization.
 */
package o

import android.widget.TextView

class BalanceValueProvider(private val model: CurrentBalanceViewHolder)  : Function0<TextView> {
    override fun invoke(): TextView {
        return model.holder.balance
    }

}
