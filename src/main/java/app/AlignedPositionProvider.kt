/*
 * Computes a popup position from an anchor point, the fixed packed shift held in size, and the
 * packed popup size passed as offset. The alignment decides how much popup width to subtract from
 * the shifted anchor x; y is anchor y plus the shift's y.
 */
package app

public class AlignedPositionProvider(private val layout: PopupAlignment, private val size: Long) : PositionProvider {
    // The result packs x into the high 32 bits and y into the low 32 bits.
    override fun calculatePosition(
        kind: Anchor,
        parameters: LayoutContext,
        offset: Long,
    ): Long {
        return when (this.layout) {
            PopupAlignment.TopLeft -> {
                // y is masked to its low 32 bits so a negative value cannot set the high bits that
                // hold x.
                PackedOffset.of(
                    (
                        (
                            kind.x + PackedOffset.x(this.size)
                            ).toLong() shl 32 or ((kind.y + PackedOffset.y(
                            this.size,
                        )).toLong() and 0xffffffffL)
                        ).toLong(),
                )
            }
            // Right edge meets the shifted anchor: anchor x 100, shift x 10 and width 40 give x
            // 70.
            PopupAlignment.TopRight -> {
                PackedOffset.of(
                    (
                        (
                            (
                                kind.x + PackedOffset.x(this.size)
                                ) - PackedSize.width(
                                offset,
                            )
                            ).toLong() shl 32 or ((kind.y + PackedOffset.y(
                            this.size,
                        )).toLong() and 0xffffffffL)
                        ).toLong(),
                )
            }
            // Integer halving drops an odd pixel: anchor x 100, shift x 10 and width 41 give x 90.
            PopupAlignment.TopMiddle -> {
                PackedOffset.of(
                    (
                        (
                            (
                                kind.x + PackedOffset.x(this.size)
                                ) - (PackedSize.width(offset) / 2)
                            ).toLong() shl 32 or ((kind.y + PackedOffset.y(
                            this.size,
                        )).toLong() and 0xffffffffL)
                        ).toLong(),
                )
            }
        }
    }
}
