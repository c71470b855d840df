/*
 * Supplies the closed-padlock drawable resource as a function for lazy initializers.
 */
package o

import com.ixvoza.mpesa.R

internal object PadlockIconProvider : () -> Int {

    fun padlockIcon(): Int = R.drawable.hi_padlock_close

    override fun invoke(): Int = padlockIcon()
}
