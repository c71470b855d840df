/*
 * Builds a composed Modifier that wraps a NestedScrollConnection and its dispatcher in a
 * NestedScrollModifierLocal, and lists both in the inspector info.
 */
package o

import androidx.compose.ui.Modifier

fun Modifier.nestedScroll(
    connection: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher?
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        properties["connection"] = connection
        properties["dispatcher"] = dispatcher
    }
) {
    val scope = rememberCoroutineScope()
    // fall back to a remembered dispatcher when the caller passed none
    val resolvedDispatcher = dispatcher ?: remember { NestedScrollDispatcher() }
    // Rebuilt only when the connection, dispatcher or scope changes, and the dispatcher gets the
    // composition's scope before the node is made.
    remember(connection, resolvedDispatcher, scope) {
        resolvedDispatcher.write = scope
        NestedScrollModifierLocal(resolvedDispatcher, connection)
    }
}
