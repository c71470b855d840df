/*
 * Adapts an InterceptorConfig into a zero-argument function that returns its stepInterceptor
 * TextView.
 */
package o


import android.widget.TextView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Supplies the config's step interceptor.
 */
internal class WriteInterceptorHolder(private val config: InterceptorConfig) : Lambda<TextView>(0),
  Function0<TextView> {
  override fun invoke(): TextView {
    // Read anew on each call, not captured at construction.
    return config.stepInterceptor
  }
}
