/*
 * Exposes the config's lookupInterceptor as a () -> TextView; each invoke re-reads the property.
 */
package o

import android.widget.TextView
internal class InterceptorLookup(private val config: InterceptorConfig) : () -> TextView {

    override fun invoke() = this.interceptor()

    fun interceptor() = config.lookupInterceptor
}
