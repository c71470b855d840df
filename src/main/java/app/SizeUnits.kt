package app

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.unit.Dp

/**
 * The Compose names that app/SizeDefaults.kt calls in compiled form (DEVELOPERS.md steps 1-2): `Units.convert(4.0f)`
 * is `Dp(4.0f)` (a Dp's constructor gives its Float value in compiled code), `ValueSpec(1.0f, 50.0f, 0.001f)` a
 * SpringSpec of no bounce (damping ratio 1), very low stiffness (50) and that visibility threshold.
 */
object Units {
    @JvmStatic
    fun convert(value: Float): Float = Dp(value).value
}

typealias ValueSpec = SpringSpec<Float>
