package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/*
 * Compose's drawing calls under the names that the compiled draw lambdas of a scrim give them (o/OverlayPainter.kt,
 * o/MediaDescriptionAction.kt; build/library-names.md, lambdas (session 17)): `DrawTarget` = DrawScope,
 * `ValueState` = State, `DrawHelper.fill` / `read` = DrawScope.drawRect over the whole area (a Color travels as its
 * packed Long in compiled form), `ColorHelper.withAlpha` = Color.copy(alpha), `MessageList.alphaOf` and
 * `Overlay.floatValue` = the alpha state's current value.
 */

typealias DrawTarget = DrawScope

typealias ValueState<T> = State<T>

object DrawHelper {
    /** Fills the whole area with [color]. */
    @JvmStatic
    fun fill(target: DrawScope, color: Color) = target.drawRect(color = color)

    /** Fills the whole area with the colour packed in [time] at the alpha [interpolator] (a scrim's fade). */
    @JvmStatic
    fun read(resource: DrawScope, time: Long, interpolator: Float) =
        resource.drawRect(color = Color(time.toULong()), alpha = interpolator)
}

object ColorHelper {
    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}

object MessageList {
    /** The alpha that the state holds now. */
    @JvmStatic
    fun alphaOf(state: State<Float>): Float = state.value
}

/** The scrim drawn over a screen while a sheet or dialog shows. */
object Overlay {
    /** The scrim's alpha as its holder has it now. */
    @JvmStatic
    fun floatValue(alpha: ValueHolder<Float>): Float = alpha.get()

    /**
     * The scrim in compiled form: [time] its packed colour, [action] the dismiss on a tap, [flag] whether it shows;
     * skipped when nothing changed, restarted by o.ScrimRestartBlock with the same arguments.
     */
    @JvmStatic
    fun render(time: Long, action: () -> Unit, flag: Boolean, listener: Composer, bits: Int) {
        val composer = listener.startRestartGroup(RESTART_KEY)
        var dirty = bits
        if (bits and 14 == 0) dirty = dirty or if (composer.changed(time)) 4 else 2
        if (bits and 112 == 0) dirty = dirty or if (composer.changedInstance(action)) 32 else 16
        if (bits and 896 == 0) dirty = dirty or if (composer.changed(flag)) 256 else 128
        if (dirty and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ScrimLayer.draw(time, action, flag, composer, dirty and 1022)
        }
        composer.endRestartGroup()?.updateScope(ScrimRestartBlock(time, action, flag, bits))
    }

    /** The scrim's restart group key (the tree names none: this is the group's own). */
    private const val RESTART_KEY = 0x5c41e
}

/** The app's theme colours that the draw lambdas read. */
object ThemeColors {
    /** The scrim's colour (its alpha is set as it fades in). */
    @JvmStatic
    fun overlay(): Color = Color.Black
}
