package o

import androidx.compose.runtime.Composer as RenderScope

/**
 * The restart block of the scrim composable (o.Overlay.render: its colour packed in [time], its
 * dismiss [action], its visibility [flag]): recomposes the scrim with the same arguments.
 */
internal class ScrimRestartBlock(
    private val time: Long,
    private val action: () -> Unit,
    private val flag: Boolean,
    private val bits: Int
) : (RenderScope, Number) -> Unit {
    override fun invoke(listener: RenderScope, second: Number) {
        // Rearranges the per-parameter flag bits before passing them on
        val flags = this.bits or 1
        // Masks split flags into three-bit groups; bit 0 is forced on first.
        val low = 0x12492492 and flags
        val high = 0x24924924 and flags
        // Per three-bit group, the two upper bits are merged so a set upper bit also sets the
        // middle one; the lowest bit of each group passes through unchanged.
        val updated = (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
        Overlay.render(
            time = time,
            action = action,
            flag = flag,
            listener = listener,
            bits = updated
        )
    }
}
