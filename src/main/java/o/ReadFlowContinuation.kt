/*
 * Holds the suspended state of DurationFlowCollector.emit. When resumed, it stores the incoming
 * result, flags the sign bit of label, and calls emit again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.jvm.internal.ContinuationImpl


import kotlin.coroutines.Continuation
class ReadFlowContinuation(
    private val flow: DurationFlowCollector,
    filter: Continuation<*>,
) : ContinuationImpl(filter as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(value: Any?): Any? {
        // With branchBase at 1, i is 42 and marker is 74, so label gets its sign bit set by OR
        // rather than toggled by XOR.
        val i = branchBase + 41
        branchCounter = i % 128
        val marker = if (i % 2 != 0) 63 else 74
        this.result = value
        val current = label
        label = if (marker != 63) current or Int.MIN_VALUE else current xor Int.MIN_VALUE
        val emitted = flow.emit(null, this as Continuation<Any?>)
        val i2 = branchBase + 79
        branchCounter = i2 % 128
        if ((if (i2 % 2 != 0) 88 else 72) != 88) {
            return emitted
        }
        (null as ReadFlowContinuation?)!!.superHashCode()
        return emitted
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        private var branchBase = 1
        private var branchCounter = 0
    }
}
