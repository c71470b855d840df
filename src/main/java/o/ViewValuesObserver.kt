/*
 * Runs a layout node's block while recording the snapshot state it reads, with the node as the
 * observation scope. When that state later changes, a callback invalidates the node. The lookahead
 * callback is chosen only when useTarget is set and the node has a lookahead scope; otherwise the
 * plain callback is used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package o

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.node.LayoutNode

class LayoutNodeObserver(executor: (() -> Unit) -> Unit) {
    /**
     * The executor given here decides where change notifications are delivered.
     */
    val releaser: SnapshotStateObserver = SnapshotStateObserver(executor)
    private val resetCallback: (LayoutNode) -> Unit = ResetIfAttachedLambda
    private val detachCallback: (LayoutNode) -> Unit = DetachIfAttachedLambda
    private val stopCallback: (LayoutNode) -> Unit = StopIfAttachedLambda
    private val endCallback: (LayoutNode) -> Unit = EndIfAttachedLambda
    private val readCallback: (LayoutNode) -> Unit = ReadIfAttachedLambda
    private val endBCallback: (LayoutNode) -> Unit = EndIfAttachedLambdaB
    /**
     * Reads made in block later trigger a lookahead relayout or a plain relayout. readOrEnd
     * behaves the same way.
     */
    fun endOrStop(values: LayoutNode, useTarget: Boolean, block: () -> Unit) {
        if (useTarget && values.mLookaheadScope !== null) {
            releaser.observeReads(values, endBCallback, block)
        } else {
            releaser.observeReads(values, stopCallback, block)
        }
    }

    fun readOrEnd(values: LayoutNode, useTarget: Boolean, block: () -> Unit) {
        if (useTarget && values.mLookaheadScope !== null) {
            releaser.observeReads(values, readCallback, block)
        } else {
            releaser.observeReads(values, endCallback, block)
        }
    }

    /**
     * The measuring variant: reads made in block later trigger a lookahead remeasure or a plain
     * remeasure instead of a relayout.
     */
    fun resetOrDetach(values: LayoutNode, useTarget: Boolean, block: () -> Unit) {
        if (useTarget && values.mLookaheadScope !== null) {
            releaser.observeReads(values, resetCallback, block)
        } else {
            releaser.observeReads(values, detachCallback, block)
        }
    }
}
