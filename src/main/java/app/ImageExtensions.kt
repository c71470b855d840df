/*
 * Keeps one fixed array holding the dotted extensions of the PNG, JPG and JPEG image types. The
 * array is built once, the first time the object is used, and supportedExtensions hands it out.
 * The init block and supportedExtensions both update the guardIndex and guardSeed counters each
 * time they run.
 */
package app

import common.ImageType
import android.os.SystemClock
import android.view.KeyEvent
import android.widget.ExpandableListView

// Dotted file extensions of the supported image types.
object ImageExtensions {
    private var guardIndex: Int = 0
    private var constant: Int = 0
    private val extensions: Array<String>
    private var guardSeed: Int = 1

    init {
        guardSeed = 1
        initConstant()
        ExpandableListView.getPackedPositionChild(0L)
        KeyEvent.keyCodeFromString("")
        SystemClock.uptimeMillis()
        val supported = arrayOf(
            ImageType.PNG.getDottedExtension(),
            ImageType.JPG.getDottedExtension(),
            ImageType.JPEG.getDottedExtension()
        )
        extensions = supported
        val next = guardIndex + 39
        guardSeed = next % 128
        if (next % 2 == 0) {
            54 / 0
        }
    }

    @JvmStatic
    fun supportedExtensions(): Array<String> {
        guardIndex = (guardSeed + 1) % 128
        if ((guardSeed + 1) % 2 != 0) {
            70 / 0
        }
        // The same array instance is returned on every call, so a caller that writes into it
        // changes what every later caller sees.
        return extensions
    }

    private fun initConstant() {
        constant = 1972952973
    }
}
