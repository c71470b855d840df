package o

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs the initializer's two steps.
 */
internal class InitializerContinuation(private val initializer: RVProxy.Initializer, filter: NameFilter<in InitializerContinuation>?) : SerializerFeature(2, filter as NameFilter<*>?), castToBigInteger {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (result is parseMap.CustomActionResultReceiver) {
            throw result.`MediaBrowserCompat$CustomActionResultReceiver`
        }
        RVProxy.Initializer.prepare(initializer)
        RVProxy.Initializer.initialize(initializer)
        return isPrimitive.INSTANCE
    }

    private fun start(scope: CoroutineScope, filter: NameFilter<in isPrimitive>): Any? {
        return (create(scope, filter) as InitializerContinuation).invokeSuspend(isPrimitive.INSTANCE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: NameFilter<*>?): NameFilter<isPrimitive> {
        return InitializerContinuation(initializer, completion as NameFilter<in InitializerContinuation>?) as NameFilter<isPrimitive>
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any): Any? {
        return start(p1 as CoroutineScope, p2 as NameFilter<in isPrimitive>)
    }
}
