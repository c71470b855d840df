/*
 * A PoolContainerListener that holds its HostView, with no body of its own.
 */
package o

internal class PoolReleaseListener(
    internal val hostView: HostView
) : PoolContainerListener
