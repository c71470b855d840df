/*
 * Callback that asks a layout node for a lookahead relayout, but only while its owner scope is
 * still valid.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package o

import androidx.compose.ui.node.LayoutNode

internal object EndIfAttachedLambdaB : (LayoutNode) -> Unit {
    override fun invoke(valuesHolder: LayoutNode) {
        if (valuesHolder.isValidOwnerScope) {
            valuesHolder.requestLookaheadRelayout()
        }
    }
}
