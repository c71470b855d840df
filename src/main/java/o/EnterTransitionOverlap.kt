package o

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/**
 * Singleton [MotionDurationScale] context element whose factor is always `1.0f`.
 */
internal object EnterTransitionOverlap : MotionDurationScale {
    /**
     * Keyed by the companion key, so it replaces any other MotionDurationScale element in a context.
     */
    override val key: CoroutineContext.Key<*>
        get() = MotionDurationScale

    /** Always returns `1.0f`. */
    override val scaleFactor: Float
        get() = 1.0f
}
