package o

/**
 * The one shared focused-view state that o/FocusedViewHolder.java creates once and hands out. No caller reads a
 * member of it yet (DEVELOPERS.md step 3).
 */
class FocusedView

/** Creates the focused-view state (o/FocusedViewHolder.java's single instance). */
object FocusedViewFactory {
    @JvmStatic
    fun create(): FocusedView = FocusedView()
}
