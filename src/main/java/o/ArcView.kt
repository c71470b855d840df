/*
 * Draws a filled oval across the whole view, with a stroked, round-capped arc inset by a margin.
 * setProperties sets the paints and the margin, onSizeChanged builds both rectangles from that
 * margin, setArc stores the angles, and onDraw paints both shapes; drawing before the first size
 * change would touch uninitialized rectangles.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class ArcView : View {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val bgPaint = Paint()
    private val arcPaint = Paint()
    private lateinit var fullRect: RectF
    private lateinit var arcRect: RectF
    private var arcWidth = 0f
    private var margin = 0f
    private var startAngle = 0f
    var endAngle = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fullRect = RectF(0F, 0F, width.toFloat(), height.toFloat())
        // With a 200x200 view and margin 10, arcRect is (10,10,190,190); a margin set after this
        // takes effect only on the next resize.
        arcRect = RectF(
            margin,
            margin,
            width - margin,
            height - margin
        )
    }

    fun setProperties(bgColor: Int, arcColor: Int, arcWidth: Float, margin: Float) {
        bgPaint.color = bgColor
        this.arcWidth = arcWidth
        this.margin = margin
        arcPaint.apply {
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeWidth = arcWidth
            style = Paint.Style.STROKE
            color = arcColor
        }
    }

    /**
     * Only stores angles; the view must be invalidated before the new arc shows.
     */
    fun setArc(startAngle: Float, endAngle: Float) {
        this.startAngle = startAngle
        this.endAngle = endAngle
    }

    override fun onDraw(canvas: Canvas) {
        // bgPaint keeps the default fill style, so this fills the oval.
        canvas.drawArc(fullRect, 0f, 360f, false, bgPaint)
        try {
            // endAngle serves as the sweep from startAngle, measured clockwise from three o'clock.
            canvas.drawArc(arcRect, startAngle, endAngle, false, arcPaint)
        } catch (e:Exception) {
            throw e
        }
    }

    companion object
}
