/*
 * Adapts ScannerController to cancelPositionAnimator.read: write forwards each state with both
 * scanners to analyzeImage, and IconCompatParcelizer supplies no Size.
 */
package o

import android.util.Size
import com.google.mlkit.vision.barcode.BarcodeScanner

class ScanResultListener(private val scanner: ScannerController, private val barcodeScanner: BarcodeScanner) : cancelPositionAnimator.read {
    override fun IconCompatParcelizer(): Size? = null

    override fun write(state: jumpDrawablesToCurrentState): Unit = ScannerController.analyzeImage(scanner, barcodeScanner, state)
}
