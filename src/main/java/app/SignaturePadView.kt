package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The pad the signature is drawn on (fragment_signature_pad): shows the kept [strokes] and the
 * one being drawn, and hands each finished stroke to [onStroke]. Without an [onStroke] (the
 * first commit's signature screen, o/PluginDownloadCallback.kt) the pad keeps its strokes itself,
 * draws them in its pen colour, tells its [OnSignedListener] and gives the drawing as a bitmap.
 */
class SignaturePadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var strokes: List<Path> = emptyList()
    var onStroke: ((Path) -> Unit)? = null
    var onSize: ((Int, Int) -> Unit)? = null
    private var current: Path? = null
    private var listener: OnSignedListener? = null
    private val pen = Paint(SignatureViewModel.PAINT)

    /** Told when signing starts, when a stroke is finished and when the pad is cleared. */
    interface OnSignedListener {
        fun onStartSigning() {}

        fun onSigned() {}

        fun onClear() {}

        /** Told by the pad's screen each time it acts on the pad (clears it, or saves what is drawn). */
        fun onSignatureAction() {}
    }

    fun setOnSignedListener(listener: OnSignedListener?) {
        this.listener = listener
    }

    fun setSignaturePenColor(color: Int) {
        pen.color = color
        invalidate()
    }

    /** The signature drawn so far on a white ground, or null when the pad is empty. */
    val signatureBitmap: Bitmap?
        get() {
            if (strokes.isEmpty() || width == 0 || height == 0) return null
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            strokes.forEach { canvas.drawPath(it, pen) }
            return bitmap
        }

    /** Removes every stroke. */
    fun clear() {
        strokes = emptyList()
        current = null
        invalidate()
        listener?.onClear()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        onSize?.invoke(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokes.forEach { canvas.drawPath(it, pen) }
        current?.let { canvas.drawPath(it, pen) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                current = Path().apply { moveTo(event.x, event.y) }
                listener?.onStartSigning()
            }
            MotionEvent.ACTION_MOVE -> current?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                current?.let {
                    it.lineTo(event.x, event.y)
                    val keeper = onStroke
                    if (keeper != null) keeper(it) else strokes = strokes + it
                    listener?.onSigned()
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
