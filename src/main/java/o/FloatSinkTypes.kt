@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.pager.PagerState

/** The snapping fling that o.FloatSink wraps: foundation's SnapFlingBehavior. */
@OptIn(ExperimentalFoundationApi::class)
typealias modeToMode = SnapFlingBehavior

/** The pager state o.FloatSink reports into (foundation's PagerState, as o/ImagePager.java remembers it). */
@OptIn(ExperimentalFoundationApi::class)
typealias getShowsDialog = PagerState

typealias getSystemService = ScrollScope

/** FlingBehavior in compiled form: the scroll scope is the first parameter of the fling. */
interface getColorStateList : FlingBehavior {
    suspend fun IconCompatParcelizer(source: ScrollScope, amount: Float): Float

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float =
        IconCompatParcelizer(this, initialVelocity)
}

/** The snapping fling with a callback for the distance still to settle. */
@OptIn(ExperimentalFoundationApi::class)
suspend fun SnapFlingBehavior.IconCompatParcelizer(source: ScrollScope, amount: Float, onUpdate: (Float) -> Unit): Float =
    with(this) { source.performFling(amount, onUpdate) }

/** The pager's remaining snap offset, the value the fling reports into. */
@OptIn(ExperimentalFoundationApi::class)
val PagerState.RatingCompat: SnapOffsetSink
    get() = SnapOffsetSink(this)

@OptIn(ExperimentalFoundationApi::class)
class SnapOffsetSink(private val state: PagerState) {
    fun write(value: Float) {
        state.snapRemainingScrollOffset = value
    }
}
