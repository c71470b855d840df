/*
 * Exposes a config source's interceptor text view as a no-argument function that reads the field
 * at each call.
 */
package o


import android.widget.TextView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class InterceptorProvider(private val worker: ConfigSource) : Lambda<TextView?>(0), Function0<TextView?> {
    fun interceptor(): TextView? {
        return worker.interceptor
    }

    override fun invoke(): TextView? {
        return interceptor()
    }
}
