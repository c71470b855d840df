@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package o

internal class FloatSink(
    private val delegate: modeToMode,
    val target: getShowsDialog
) : getColorStateList {

    /**
     * Returns the delegate's final result; the target state receives every update before that
     * value is returned.
     */
    override suspend fun IconCompatParcelizer(source: getSystemService, amount: Float): Float =
        // every intermediate value reported by the delegate is pushed into the target's state
        delegate.IconCompatParcelizer(source, amount) { update -> target.RatingCompat.write(update) }
}
