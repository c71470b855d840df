package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The signature screen's state (app/SignatureActivity.kt): the strokes drawn on the pad
 * (app/SignaturePadFragment.kt), cleared by "clear"; "continue" draws them into the bitmap that
 * the activity saves, handed over once.
 */
class SignatureViewModel : ViewModel() {

    private val strokes = ArrayList<Path>()
    private var width = 0
    private var height = 0
    private val signed = MutableLiveData(false)
    private val signatureBitmap = SingleEventData<Bitmap>()

    /** Whether anything is drawn: the activity's buttons follow it. */
    fun hasSignature(): LiveData<Boolean> = signed

    fun getSignatureBitmap(): LiveData<Bitmap> = signatureBitmap

    fun strokes(): List<Path> = strokes

    fun setPadSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun addStroke(path: Path) {
        strokes.add(path)
        signed.value = true
    }

    fun clearSignature() {
        strokes.clear()
        signed.value = false
    }

    fun submitSignature() {
        if (strokes.isEmpty() || width <= 0 || height <= 0) return
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        strokes.forEach { canvas.drawPath(it, PAINT) }
        signatureBitmap.setValue(bitmap)
    }

    companion object {
        val PAINT = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeWidth = 6f
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }
}
