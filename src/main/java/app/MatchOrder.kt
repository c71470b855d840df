package app

import o.clearOnScrollListeners
import o.computeHorizontalScrollOffset
import o.considerReleasingGlowsOnScroll
import o.matchInstances

private val HEAD = object : considerReleasingGlowsOnScroll.CustomActionResultReceiver() {
    override fun toString(): String = "<Head>"
}.apply { `MediaBrowserCompat$CustomActionResultReceiver`(-1) }

fun head(): considerReleasingGlowsOnScroll.CustomActionResultReceiver = HEAD

/**
 * Compares two elements.
 *
 * @return 2 if they are equal, 1 if they are of the same class, 0 otherwise.
 */
public fun compareNodes(a: considerReleasingGlowsOnScroll.write, b: considerReleasingGlowsOnScroll.write): Int =
    if (a == b) 2 else if (a::class.java == b::class.java) 1 else 0

/**
 * Collects the leaf elements reachable from [node] into [depth], splitting combined
 * nodes with an explicit stack.
 *
 * @return [depth].
 */
fun collectLeaves(
    node: considerReleasingGlowsOnScroll,
    depth: computeHorizontalScrollOffset<considerReleasingGlowsOnScroll.write>
): computeHorizontalScrollOffset<considerReleasingGlowsOnScroll.write> {
    val i = depth.`MediaBrowserCompat$CustomActionResultReceiver`
    val nodes = computeHorizontalScrollOffset<considerReleasingGlowsOnScroll>(arrayOfNulls(i)).apply { IconCompatParcelizer(node) }
    while (nodes.`MediaBrowserCompat$CustomActionResultReceiver` != 0) {
        when (val currSystem = nodes.IconCompatParcelizer(nodes.`MediaBrowserCompat$CustomActionResultReceiver` - 1)) {
            is clearOnScrollListeners -> {
                nodes.IconCompatParcelizer(currSystem.`MediaBrowserCompat$CustomActionResultReceiver`)
                nodes.IconCompatParcelizer(currSystem.read)
            }
            is considerReleasingGlowsOnScroll.write -> depth.IconCompatParcelizer(currSystem)
            else -> currSystem.RemoteActionCompatParcelizer { leaf ->
                depth.IconCompatParcelizer(leaf)
                true
            }
        }
    }
    return depth
}

@Suppress("UNCHECKED_CAST")
fun <T : considerReleasingGlowsOnScroll.CustomActionResultReceiver> updateNode(
    element: matchInstances<T>,
    node: considerReleasingGlowsOnScroll.CustomActionResultReceiver
): considerReleasingGlowsOnScroll.CustomActionResultReceiver = element.RemoteActionCompatParcelizer(node as T)
