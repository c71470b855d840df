package app

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The pad the signature is drawn on (fragment_signature_pad): shows the kept [strokes] and the
 * one being drawn, and hands each finished stroke to [onStroke].
 */
class SignaturePadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var strokes: List<Path> = emptyList()
    var onStroke: ((Path) -> Unit)? = null
    var onSize: ((Int, Int) -> Unit)? = null
    private var current: Path? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        onSize?.invoke(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokes.forEach { canvas.drawPath(it, SignatureViewModel.PAINT) }
        current?.let { canvas.drawPath(it, SignatureViewModel.PAINT) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> current = Path().apply { moveTo(event.x, event.y) }
            MotionEvent.ACTION_MOVE -> current?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                current?.let {
                    it.lineTo(event.x, event.y)
                    onStroke?.invoke(it)
                }
                current = null
            }
            MotionEvent.ACTION_CANCEL -> current = null
            else -> return false
        }
        invalidate()
        return true
    }
}
