/*
 * Callable that passes each draw target to DrawHelper.read.
 */
package o

internal class MediaDescriptionAction(
    private val time: Long,
    private val space: ValueHolder<Float>
) : (DrawTarget) -> Unit {
    override fun invoke(moved: DrawTarget) {
        // The holder's float is read at every call, not at construction.
        DrawHelper.read(
            resource = moved,
            time = time,
            interpolator = Overlay.floatValue(space)
        )
    }
}
