package o

import java.text.NumberFormat

/** Joins a looked-up prefix to a typed code (o/WithdrawCashAtmController.java: the ATM's code under its provider's name). */
object ValueFormatter {
    @JvmStatic
    fun join(prefix: String?, value: String?): String = (prefix ?: "") + (value ?: "")

    /** A count as the bundle rows show it (o/IPCResultDesc.java: `read(count).formatted()`, o/BundleViewHolder.java: `read(count).read()`). */
    @JvmStatic
    fun read(value: Number?): Count = Count(value)

    class Count(private val value: Number?) {
        /** The count with the locale's digit grouping; none is 0. */
        fun formatted(): String = NumberFormat.getIntegerInstance().format(value ?: 0)

        /** The same text, under the name o/BundleViewHolder.java reads it by. */
        fun read(): String = formatted()
    }
}
