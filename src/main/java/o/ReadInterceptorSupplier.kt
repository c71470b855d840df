package o


import android.widget.TextView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Supplies the step interceptor held by the engine.
 */
internal class ReadInterceptorSupplier(private val engine: RVEngine) : Lambda<TextView>(0), Function0<TextView> {

  /**
   * Reads engine.interceptor on each call; nothing is cached at construction.
   */
  override fun invoke(): TextView {
    return engine.interceptor
  }
}
