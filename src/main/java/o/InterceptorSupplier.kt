/*
 * Adapts the config's suppliedInterceptor into a () -> TextView; each invoke re-reads the
 * property.
 */
package o

import android.widget.TextView
internal class InterceptorSupplier(private val config: InterceptorConfig) : () -> TextView {
    override fun invoke(): TextView = this.interceptor()

    fun interceptor() = config.suppliedInterceptor
}
