/*
 * Exposes a config source's read-interceptor text view as a no-argument function, read from the
 * source each time it is invoked.
 */
package o


import android.widget.TextView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class ReadInterceptorProvider(private val worker: ConfigSource) : Lambda<TextView?>(0), Function0<TextView?> {
    fun readInterceptor(): TextView? {
        return worker.readInterceptor
    }

    override fun invoke(): TextView? {
        return readInterceptor()
    }
}
