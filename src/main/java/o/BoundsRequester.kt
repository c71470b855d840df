/*
 * Hands a bounds request for the attached placement to this requester's handler, or to the default
 * handler when none is set, and returns without a request when the placement is missing or
 * detached. Null bounds are resolved inside the handler's lambda, so they use the placement's size
 * at the time that lambda runs.
 */
package o

internal class BoundsRequester(defaultHandler: RequestHandler) : RequestChild(defaultHandler) {

    suspend fun processFilter(bounds: Bounds?) {
        var handler = this.handler
        if (handler == null) {
            handler = defaultHandler
        }
        var placement = this.placement
        // A placement that is no longer attached is treated the same as having no placement.
        if (placement == null || !placement.isAttached()) {
            placement = null
        }
        if (placement == null) {
            return
        }
        handler.handleRequest(placement) {
            var target = bounds
            if (target == null) {
                // Without explicit bounds, request the whole attached placement starting at the origin.
                var current = this.placement
                if (current == null || !current.isAttached()) {
                    current = null
                }
                target = if (current != null) {
                    val packed = current.size()
                    val width = PackedSize.width(packed)
                    val height = PackedSize.height(packed)
                    val size = SizeValue.fromBits(
                        (width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xffffffffL)
                    )
                    BoundsFactory.create(Point.origin(), size)
                } else {
                    null
                }
            }
            target
        }
    }
}
