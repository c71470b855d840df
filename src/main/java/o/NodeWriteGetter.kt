/*
 * Exposes a node's writeInterceptor text view as a no-argument function.
 */
package o

import android.widget.TextView
import kotlin.jvm.internal.Lambda

internal class NodeWriteGetter(private val node: Node) : Lambda<TextView>(0), () -> TextView {

    override fun invoke(): TextView = writeInterceptor()

    /**
     * Reads the node property again on every call.
     */
    fun writeInterceptor(): TextView = node.writeInterceptor
}
