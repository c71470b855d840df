/*
 * Exposes a node's remoteInterceptor text view as a no-argument function.
 */
package o

import android.widget.TextView
import kotlin.jvm.internal.Lambda

internal class NodeRemoteGetter(private val node: Node) : Lambda<TextView>(0), () -> TextView {

    override fun invoke(): TextView = remoteInterceptor()

    /**
     * Reads the node property again on every call.
     */
    fun remoteInterceptor(): TextView = node.remoteInterceptor
}
