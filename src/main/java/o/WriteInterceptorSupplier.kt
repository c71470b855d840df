/*
 * Adapts an InterceptorConfig into a zero-argument function that yields its interceptor, not its
 * stepInterceptor.
 */
package o


import android.widget.TextView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Supplies the config's interceptor.
 */
internal class WriteInterceptorSupplier(private val config: InterceptorConfig) : Lambda<TextView>(0),
  Function0<TextView> {
  override fun invoke(): TextView {
    // Looked up again on every invocation.
    return config.interceptor
  }
}
