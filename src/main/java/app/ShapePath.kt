/*
 * Declares the operations of an editable path: move, line, quadratic and cubic segments, with By
 * variants taking dx/dy deltas, plus close, reset, adding frames, shapes, bounds and other paths,
 * shifting, combining two paths by an int operation, and bounds queries. The interface keeps no
 * state of its own.
 */
package app

interface ShapePath {
    fun addFrame(frame: Frame)
    val isSimple: Boolean
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float)
    fun lineBy(dx: Float, dy: Float)
    fun addPath(path: ShapePath, offset: Long)
    fun reset()
    fun close()
    fun setMode(mode: Int)
    fun combine(first: ShapePath, second: ShapePath, operation: Int): Boolean
    fun lineTo(x: Float, y: Float)
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)
    fun moveTo(x: Float, y: Float)

    fun getBounds(): Bounds
    fun addShape(bounds: Bounds)
    fun moveBy(dx: Float, dy: Float)
    fun quadBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float)
    fun cubicBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float)
    fun shift(offset: Long)

    val isBlank: Boolean
    fun addBounds(bounds: Bounds)

    companion object
}
