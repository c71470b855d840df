/*
 * Exposes a node's interceptor text view as a no-argument function.
 */
package o

import android.widget.TextView
import kotlin.jvm.internal.Lambda

internal class NodeInterceptorGetter(private val node: Node) : Lambda<TextView>(0), () -> TextView {

    override fun invoke(): TextView = interceptor()

    /**
     * Reads the node property again on every call.
     */
    fun interceptor(): TextView = node.interceptor
}
