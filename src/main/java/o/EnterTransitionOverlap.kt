package o

import kotlin.coroutines.CoroutineContext

/**
 * Singleton [DefaultOnMeasure] context element whose factor is always `1.0f`.
 */
internal object EnterTransitionOverlap : DefaultOnMeasure {
    /**
     * Keyed by the companion key, so it replaces any other DefaultOnMeasure element in a context.
     */
    override val key: CoroutineContext.Key<*>
        get() = DefaultOnMeasure

    /** Always returns `1.0f`. */
    override fun write(): Float = 1.0f
}
