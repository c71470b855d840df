/*
 * Draws a scanner-style viewfinder: a coloured mask around a centred square frame, with a pulsing
 * horizontal laser line across the frame's middle. setCameraPreview stores the preview view and
 * computes the frame. onDraw recomputes the frame on every pass and draws nothing until a preview
 * has been set. The laser animates by stepping through a fixed alpha table and scheduling a redraw
 * of just the frame area every 80 ms.
 */
package o

import android.view.View as CameraPreview
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.View
import com.ixvoza.mpesa.R
import androidx.core.content.ContextCompat

class DownloadInstallCallback(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {
    private var alphaIndex = 0
    private var cameraPreview: CameraPreview? = null
    private var frameRect: Rect? = null
    private var laserColor = 0
    private var laserVisible = true
    private var maskBitmap: Bitmap? = null
    private var maskColor = 0
    private val paint = Paint(1)
    private var previewSize: Size? = null
    private var resultPointColor = 0
    private var transparentMaskColor = 0

    init {
        resources
        maskColor = ContextCompat.getColor(context, R.color.viewfinder_mask)
        transparentMaskColor = ContextCompat.getColor(context, R.color.transparent_black_40)
        laserColor = ContextCompat.getColor(context, R.color.viewfinder_laser)
        resultPointColor = ContextCompat.getColor(context, R.color.viewfinder_possible_result_points)
        laserVisible = true
        alphaIndex = 0
    }

    fun setCameraPreview(preview: CameraPreview?) {
        cameraPreview = preview
        updateFrame()
        invalidate()
    }

    private fun updateFrame() {
        // Without a preview the frame stays unset, so onDraw returns before drawing anything.
        val preview = cameraPreview ?: return
        // onDraw reads previewSize only as a not-null check.
        previewSize = Size(preview.width, preview.height)
        // Square frame, four fifths of the view width, centred in the view
        val side = (width shl 2) / 5
        // Example: a 1000×2000 view gives side 800 and Rect(100, 600, 900, 1400).
        frameRect = Rect(
            (Point(width, height).x - side) / 2,
            (Point(width, height).y - side) / 2,
            (Point(width, height).x - side) / 2 + side,
            (Point(width, height).y - side) / 2 + side
        )
    }

    public override fun onDraw(canvas: Canvas) {
        updateFrame()
        val rect = frameRect ?: return
        if (previewSize == null) {
            return
        }
        val width = width
        val height = height
        paint.color = if (maskBitmap != null) transparentMaskColor else maskColor
        val f = width.toFloat()
        // The mask is four strips: top band, left strip, right strip and bottom band. The right
        // and bottom strips start one pixel past right/bottom, so the frame's edge pixels stay
        // unmasked.
        canvas.drawRect(
            0.0f,
            0.0f,
            f,
            rect.top.toFloat(),
            paint
        )
        canvas.drawRect(
            0.0f,
            rect.top.toFloat(),
            rect.left.toFloat(),
            (rect.bottom + 1).toFloat(),
            paint
        )
        canvas.drawRect(
            (rect.right + 1).toFloat(),
            rect.top.toFloat(),
            f,
            (rect.bottom + 1).toFloat(),
            paint
        )
        canvas.drawRect(
            0.0f,
            (rect.bottom + 1).toFloat(),
            f,
            height.toFloat(),
            paint
        )
        val bitmap = maskBitmap
        if (bitmap != null) {
            paint.alpha = 160
            canvas.drawBitmap(bitmap, null as Rect?, rect, paint)
            return
        }
        if (laserVisible) {
            paint.color = laserColor
            // The index wraps over the eight alpha steps, so after index 7 (alpha 64) the next
            // frame uses index 0 (alpha 0).
            paint.alpha = alphaSteps[alphaIndex]
            alphaIndex = (alphaIndex + 1) % alphaSteps.size
            // The laser is a 3-pixel-high bar from centerY-1 to centerY+2, inset 2 pixels on the
            // left and 1 on the right.
            val centerY = rect.height() / 2 + rect.top
            canvas.drawRect(
                (rect.left + 2).toFloat(),
                (centerY - 1).toFloat(),
                (rect.right - 1).toFloat(),
                (centerY + 2).toFloat(),
                paint
            )
        }
        // Only the frame plus a 6-pixel margin is redrawn after 80 ms, giving a full pulse in 8 ×
        // 80 = 640 ms. This is scheduled even when the laser is hidden, so the redraws keep
        // running.
        postInvalidateDelayed(
            80L,
            rect.left - 6,
            rect.top - 6,
            rect.right + 6,
            rect.bottom + 6
        )
    }

    /**
     * Does not invalidate; the new colour appears at the next draw that covers the mask area.
     */
    fun setMaskColor(color: Int) {
        maskColor = color
    }

    /**
     * Hiding the laser does not stop the 80 ms redraw loop in onDraw.
     */
    fun setLaserVisibility(visible: Boolean) {
        laserVisible = visible
    }

    companion object {
        /**
         * Ramps the alpha up to fully opaque and back down, so the laser fades in and out.
         */
        private val alphaSteps = intArrayOf(0, 64, 128, 192, 255, 192, 128, 64)
    }
}
