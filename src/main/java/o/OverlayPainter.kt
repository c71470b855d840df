/*
 * Fills the given draw target with the theme overlay color, using an alpha that MessageList
 * derives from the float state on every call.
 */
package o

class OverlayPainter(
  private val space: ValueState<Float>
) : (Any?) -> Unit {
  override fun invoke(input: Any?) {
    write(input as DrawTarget)
  }

  private fun write(moved: DrawTarget) {
    DrawHelper.fill(
      moved,
      ColorHelper.withAlpha(
        ThemeColors.overlay(),
        MessageList.alphaOf(space)
      )
    )
  }
}
