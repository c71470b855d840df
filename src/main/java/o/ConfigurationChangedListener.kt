@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.jvm.internal.ContinuationImpl


import kotlin.coroutines.Continuation
// Continuation of RVECallbackBinder.read: resuming it calls read again with this continuation.
internal class ConfigurationChangedListener(
    private val binder: RVECallbackBinder,
    completion: Continuation<in ConfigurationChangedListener>?
) : ContinuationImpl(completion as Continuation<Any?>?) {

    var storedLong = 0L
    var stateIndex = 0
    var resultValue: Any? = null

    var readValue: Any? = null
    var writeValue: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        resultValue = result

        // Sets the sign bit of the label before re-entering read.
        stateIndex = stateIndex or Int.MIN_VALUE

        return binder.read(null, null, null, 0, this)
    }
}
