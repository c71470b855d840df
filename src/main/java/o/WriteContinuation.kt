/*
 * A continuation holding the state of a suspended callback.read call: on resume it stores the
 * delivered result in customActionResult, sets the sign bit of iconCompat and calls
 * callback.read(false, null, this) again, returning its value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.jvm.internal.ContinuationImpl


import kotlin.coroutines.Continuation
@Suppress("UNCHECKED_CAST")
internal class WriteContinuation(
    private val callback: IBigDataConsumerReadyCallback,
    filter: Continuation<in WriteContinuation>?,
) : ContinuationImpl(filter as Continuation<Any?>?) {

    @JvmField
    var iconCompat = 0

    @JvmField
    var customActionResult: Any? = null

    @JvmField
    var remoteAction = false

    @JvmField
    var read: Any? = null

    @JvmField
    var write: Any? = null

    companion object {
        private var mediaItemCounter = 0
        private var counter = 1
    }

    override fun invokeSuspend(result: Any?): Any? {
        // From the initial counter of 1, before is 46, after is 69, odd, so the value is returned
        // and counter becomes 69.
        val before = counter + 45
        mediaItemCounter = before % 128
        customActionResult = result
        iconCompat = iconCompat or Int.MIN_VALUE
        val value = callback.read(false, null, this)
        val after = mediaItemCounter + 23
        counter = after % 128
        if (after % 2 != 0) {
            return value
        }
        throw NullPointerException()
    }
}
