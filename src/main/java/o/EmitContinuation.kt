/*
 * Holds the suspended state of EmitCollector.emit as a continuation. When it is resumed,
 * invokeSuspend stores the resumed value in result, sets a flag in label, and calls emit again
 * with this same continuation. emit can then continue from where it stopped instead of starting
 * over.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.jvm.internal.ContinuationImpl


import kotlin.coroutines.Continuation
internal class EmitContinuation(
    private val outer: EmitCollector,
    completion: Continuation<*>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    
    /**
     * The value handed to the most recent resume, stored by invokeSuspend before emit is called
     * again.
     */
    var result: Any? = null
    /**
     * Step counter for emit's state machine; invokeSuspend only ORs the sign bit into it and
     * leaves the low bits as they were.
     */
    var label: Int = 0

    public override fun invokeSuspend(res: Any?): Any? {
        stateIndex = (stateSeed + 97) % 128
        this.result = res
        // The sign bit marks the continuation as resumed
        this.label = this.label or Integer.MIN_VALUE
        // The value argument is null on resume; emit gets this continuation, which carries result
        // and label.
        val result = outer.emit(null, this as Continuation<Any?>)
        stateIndex = (stateSeed + 7) % 128
        return result
    }

    companion object {
        // Counters that have no effect on the results
        private var stateIndex: Int = 0
        private var stateSeed: Int = 1
    }
}
