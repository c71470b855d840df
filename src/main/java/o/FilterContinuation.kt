/*
 * Resumes a suspended MappedCollector.emit call. When the coroutine machinery calls invokeSuspend,
 * the continuation first stores the resumed value in result and sets the top bit of read, and only
 * then calls emit again with itself. Whatever that call returns is passed back unchanged. The
 * companion counters are shared by all instances and do not affect the return value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.jvm.internal.ContinuationImpl


import kotlin.coroutines.Continuation
// Continuation of MappedCollector.emit: keeps the resumed result, marks the call as resumed and re-enters emit.
class FilterContinuation(private val collector: MappedCollector<*>, filter: Continuation<Any?>?) :
    ContinuationImpl(filter as Continuation<Any?>?) {

    var result: Any? = null
    var read: Int = 0

    companion object {
        private var stateA: Int = 0
        private var stateB: Int = 1
    }

    override fun invokeSuspend(result: Any?): Any? {
        val counter = stateA + 33
        stateB = counter % 128

        this.result = result
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of read. It
        // happens before emit is re-entered with this continuation.
        this.read = this.read or Integer.MIN_VALUE
        // The function reference is cast to a two-argument function. It is called with null for
        // the value and this continuation as the second argument.
        val next = (collector::emit as (Any?, Any?) -> Any?)(null, this)
        val counter2 = stateB + 85
        stateA = counter2 % 128
        if (counter2 % 2 != 0) {
            (null as FilterContinuation?)!!.superHashCode()
            return next
        }
        return next
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
