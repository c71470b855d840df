/*
 * Builds a three-argument content lambda that resolves the given modifier against the composer and
 * sets it on the current node inside group 509942095, emitting trace events when tracing is on.
 */
@file:JvmName("Materializer")

package o

fun materialize(modifier: NodeModifier): (NodeUpdater<ComposeUiNode>, GroupComposer, Int) -> Unit {
    val content: (NodeUpdater<ComposeUiNode>, GroupComposer, Int) -> Unit = { updater, composer, _ ->
        if (isTraceInProgress()) {
            traceEventStart(-1586257396, 0, -1, "androidx.compose.ui.layout.materializerOf.<anonymous> (Layout.kt:189)")
        }
        val resolved = ModifierResolver.resolve(composer, modifier)
        updater.composer.startGroup(509942095)
        NodeSetter.set(updater.composer, resolved, ComposeUiNode.SetModifier)
        updater.composer.endGroup()
        if (isTraceInProgress()) traceEventEnd()
    }
    // The holder is keyed by the same number as the trace event, receives the lambda, and is cast
    // back to the function type.
    val holder = LambdaHolder(-1586257396, true)
    holder.update(content)
    @Suppress("UNCHECKED_CAST")
    return holder as (NodeUpdater<ComposeUiNode>, GroupComposer, Int) -> Unit
}
