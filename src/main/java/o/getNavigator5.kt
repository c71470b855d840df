/*
 * A zero-argument action that takes a TinyAppLogUtil from the navigator and passes it, with the
 * navigator's context, to TinyAppLogUtil.IconCompatParcelizer.
 */
package o

import android.content.Context

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class `getNavigator$5`(private val read: getNavigator) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        write()
        return Unit
    }

    fun write() {
        // The value is fetched through the navigator's static accessor on every invocation and is
        // not cached here.
        val aVerificationInfo: TinyAppLogUtil = getNavigator.RemoteActionCompatParcelizer(this.read)
        val requireContext: Context = this.read.requireContext()
        TinyAppLogUtil.IconCompatParcelizer(aVerificationInfo, requireContext)
    }
}
