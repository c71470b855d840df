package o

import android.content.Context

internal class `getNavigator$5`(private val read: getNavigator) : isKotlin(0), FieldInfo {

    /**
     * Runs the side effect and returns the shared unit-like instance rather than a value.
     */
    override fun invoke(): Any? {
        write()
        return isPrimitive.INSTANCE
    }

    fun write() {
        val aVerificationInfo: TinyAppLogUtil = getNavigator.RemoteActionCompatParcelizer(this.read)
        // requireContext throws when the fragment is detached, so this must run while it is
        // attached.
        val requireContext: Context = this.read.requireContext()
        TinyAppLogUtil.IconCompatParcelizer(aVerificationInfo, requireContext)
    }
}
