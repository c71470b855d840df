/*
 * Strategies install disposal listeners on a HostView and return a function that removes them; the
 * default registers a DetachListener for window detach and a PoolReleaseListener with
 * PoolingContainers.
 */
package o

interface DisposalStrategy {
    fun install(view: HostView): () -> Unit

    companion object {
        fun defaultStrategy(): DisposalStrategy {
            return OnDetachOrRelease
        }
    }

    object OnDetachOrRelease : DisposalStrategy {
        override fun install(view: HostView): () -> Unit {
            val detachListener = DetachListener(view)
            val releaseListener = PoolReleaseListener(view)
            view.addOnAttachStateChangeListener(detachListener)
            PoolingContainers
                .addListener(view, releaseListener)
            // Removes the exact instances added above.
            return {
                view.removeOnAttachStateChangeListener(detachListener)
                PoolingContainers
                    .removeListener(view, releaseListener)
            }
        }
    }
}
