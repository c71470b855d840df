/*
 * Callback that asks a layout node to remeasure, but only while the node's owner scope is still
 * valid.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package o

import androidx.compose.ui.node.LayoutNode

internal object DetachIfAttachedLambda : (LayoutNode) -> Unit {
    override fun invoke(valuesHolder: LayoutNode) {
        if (valuesHolder.isValidOwnerScope) {
            valuesHolder.requestRemeasure()
        }
    }
}
