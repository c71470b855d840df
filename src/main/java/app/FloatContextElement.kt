package app

import kotlin.coroutines.CoroutineContext

interface FloatContextElement : CoroutineContext.Element {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("write")
    val value: Float

    /**
     * The companion object is the key for finding this element in a CoroutineContext.
     */
    companion object : CoroutineContext.Key<FloatContextElement>
}
