/*
 * Resolves the current DetachedValue from a Provider, where a value the Provider returns for the
 * given holder takes priority and SingletonLoader supplies one otherwise. The instance's delegate
 * only drives equality, hashing and toString.
 */
package o

import android.content.Context

class ImageLoaderLocal {
    private var delegate: LazyHolder<DetachedValue>? = null

    /**
     * Two instances are equal when their delegates are equal, and that includes both being null.
     */
    override fun equals(other: Any?): Boolean {
        val delegate: LazyHolder<DetachedValue>? = this.delegate
        if (other !is ImageLoaderLocal) {
            return false
        }
        if (delegate != other.delegate) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return delegate?.hashCode() ?: 0
    }

    override fun toString(): String {
        val delegate: LazyHolder<DetachedValue>? = this.delegate
        return "ImageLoaderProvidableCompositionLocal(delegate=$delegate)"
    }

    companion object {
        // Returns the provided loader, or the singleton loader for the current context.
        @JvmStatic
        public fun value(offset: LazyHolder<DetachedValue>, composer: Provider): DetachedValue {
            // Trace events are emitted only while a trace is running, so composition pays nothing
            // extra otherwise.
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart("coil.compose.ImageLoaderProvidableCompositionLocal.<get-current> (LocalImageLoader.kt:49)")
            }
            // A null from consume falls back to SingletonLoader.get with the Context consumed from
            // LocalContextHolder.
            val loader = composer.consume(offset) as DetachedValue?
            val result: DetachedValue = loader
                ?: SingletonLoader.get(composer.consume(LocalContextHolder.localContext()) as Context)
            TraceHelper.isTraceInProgress()
            return result
        }
    }
}
