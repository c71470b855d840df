/*
 * A continuation frame that SessionRegistry.Session.process receives in order to suspend. On
 * resumption it stores the incoming result, sets the sign bit of label, and calls process again
 * with null arguments and itself. The process call can then tell a resumed call from a first call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.jvm.internal.ContinuationImpl


import kotlin.coroutines.Continuation
internal class ReceiverContinuation(
    private val session: SessionRegistry.Session?,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    /**
     * saved0 to saved2 are public fields, so code outside this class can keep values in this frame
     * across suspension.
     */
    @JvmField
    var saved0: Any? = null

    @JvmField
    var saved1: Any? = null

    @JvmField
    var saved2: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val step = flowState + 63
        flowMirror = step % 128
        val parity = step % 2
        this.result = result
        // Setting Int.MIN_VALUE marks the call as a resumption while keeping the lower bits of
        // label intact.
        label = label or Int.MIN_VALUE
        // The request, list and fieldInfo arguments are null here because the resumed call gets
        // its data from this frame.
        val outcome = SessionRegistry.Session.process(session, null, null, null, this)
        val next = flowMirror + 113
        flowState = next % 128
        if ((if (next % 2 != 0) 1 else 0) != 1) {
            return outcome
        }
        (null as ReceiverContinuation?)!!.superHashCode()
        return outcome
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        private var flowState = 0
        private var flowMirror = 1
    }
}
