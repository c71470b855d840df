@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlin.coroutines.Continuation

/**
 * Continuation of [Repository.read]; the fields hold the state that the read restores on resumption.
 */
@Suppress("UNCHECKED_CAST")
internal class ReadContinuation(
    private var source: Repository,
    completion: Continuation<List<Record>>?
) : ContinuationImpl(completion as Continuation<Any?>?) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var local0: Any? = null

    @JvmField
    var local1: Any? = null

    @JvmField
    var local2: Any? = null

    override fun invokeSuspend(o: Any?): Any? {
        result = o
        // The sign bit tells read() that it is being resumed rather than called anew.
        label = label or Int.MIN_VALUE
        return source.read(null, this)
    }
}
