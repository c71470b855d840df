package common

import androidx.compose.ui.graphics.colorspace.WhitePoint

/**
 * The CIE standard illuminants.
 */
object Illuminants {
    // Standard illuminants that are built but not exposed.
    init {
        WhitePoint(0.44757f, 0.40745f)
        WhitePoint(0.34842f, 0.35161f)
    }

    /**
     * C standard illuminant.
     */
    val C = WhitePoint(0.31006f, 0.31616f)
    /**
     * D50 standard illuminant.
     */
    val D50 = WhitePoint(0.34567f, 0.35850f)

    init {
        WhitePoint(0.33242f, 0.34743f)
    }

    /**
     * D60 standard illuminant.
     */
    val D60 = WhitePoint(0.32168f, 0.33767f)
    /**
     * D65 standard illuminant.
     */
    val D65 = WhitePoint(0.31271f, 0.32902f)

    init {
        WhitePoint(0.29902f, 0.31485f)
        WhitePoint(0.33333f, 0.33333f)
    }

    /**
     * D50 white point as XYZ values.
     */
    val D50Xyz = floatArrayOf(0.964212f, 1.0f, 0.825188f)
}
