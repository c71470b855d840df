package app

/*
 * The parts of a timed transition (app/TimedTransition.java), written from that one user: its duration is fixed
 * at construction from the context's animator scale, the screen's density and the write mode.
 */

/** The values handed on with a transition to its callback. */
class CallbackParameters(@JvmField val values: Map<String, Any?> = emptyMap())

/** The screen density a transition's travel is measured in (1 = mdpi). */
class ScreenDensity(@JvmField val density: Float)

/** The context's animator duration scale (0 when animations are off). */
class ContextWrapperInfo(@JvmField val animatorScale: Float)

object WriteModes {
    /** How a value is written: at once, or animated over a base duration. */
    enum class Mode(@JvmField val baseMillis: Long) { IMMEDIATE(0L), SHORT(150L), STANDARD(300L), LONG(500L) }
}

object TransitionDurations {
    /** The mode's base duration, scaled by the animator scale and (gently) by the density; 0 for no mode. */
    @JvmStatic
    fun compute(info: ContextWrapperInfo?, density: ScreenDensity?, mode: WriteModes.Mode?): Long {
        if (mode == null) return 0L
        val scale = info?.animatorScale ?: 1f
        val densityFactor = density?.density?.coerceIn(1f, 4f)?.let { 1f + (it - 1f) / 6f } ?: 1f
        return (mode.baseMillis * scale * densityFactor).toLong()
    }
}
