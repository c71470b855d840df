/*
 * Returns a fixed drawable resource id, serving as a lazy initializer.
 */
package o

import com.ixvoza.mpesa.R

internal object VirtualNumberIconSupplier : () -> Int {

    override fun invoke(): Int = R.drawable.hi_mobile_vodacom
}
