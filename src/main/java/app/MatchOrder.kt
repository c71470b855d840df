/*
 * Flattens a modifier tree into its leaf elements, scores how closely two elements match, and
 * hands a node to an element's update call. collectLeaves walks the tree with its own stack rather
 * than recursion, filling the collection the caller passes in, and head() hands out one shared
 * node.
 */
package app

import androidx.compose.ui.Modifier
import o.clearOnScrollListeners
import o.computeHorizontalScrollOffset
import o.matchInstances

/**
 * Single node made once at load time; head() returns this same instance on every call, and its
 * toString gives "<Head>" in debug output.
 */
private val HEAD = object : Modifier.Node() {
    override fun toString(): String = "<Head>"
}.apply { `MediaBrowserCompat$CustomActionResultReceiver`(-1) }

fun head(): Modifier.Node = HEAD

/**
 * Compares two elements.
 *
 * @return 2 if they are equal, 1 if they are of the same class, 0 otherwise.
 */
public fun compareNodes(a: Modifier.Element, b: Modifier.Element): Int =
    if (a == b) 2 else if (a::class.java == b::class.java) 1 else 0

/**
 * Collects the leaf elements reachable from [node] into [depth], splitting combined
 * nodes with an explicit stack.
 *
 * @return [depth].
 */
fun collectLeaves(
    node: Modifier,
    depth: computeHorizontalScrollOffset<Modifier.Element>
): computeHorizontalScrollOffset<Modifier.Element> {
    // The stack's starting capacity is taken from the output collection rather than fixed.
    val i = depth.`MediaBrowserCompat$CustomActionResultReceiver`
    val nodes = computeHorizontalScrollOffset<Modifier>(arrayOfNulls(i)).apply { IconCompatParcelizer(node) }
    while (nodes.`MediaBrowserCompat$CustomActionResultReceiver` != 0) {
        // Takes the entry at the last index, so the walk is last-in first-out; the loop ends only
        // because this call shrinks the stack.
        when (val currSystem = nodes.IconCompatParcelizer(nodes.`MediaBrowserCompat$CustomActionResultReceiver` - 1)) {
            is clearOnScrollListeners -> {
                // Both halves are pushed, so read is on top and is taken first, before the other
                // half.
                nodes.IconCompatParcelizer(currSystem.`MediaBrowserCompat$CustomActionResultReceiver`)
                nodes.IconCompatParcelizer(currSystem.read)
            }
            is Modifier.Element -> depth.IconCompatParcelizer(currSystem)
            else -> currSystem.RemoteActionCompatParcelizer { leaf ->
                depth.IconCompatParcelizer(leaf)
                true
            }
        }
    }
    return depth
}

/**
 * The cast to T is unchecked under erasure, so the caller must pass a node that really belongs to
 * element; a mismatch surfaces later, where T is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Modifier.Node> updateNode(
    element: matchInstances<T>,
    node: Modifier.Node
): Modifier.Node = element.RemoteActionCompatParcelizer(node as T)
