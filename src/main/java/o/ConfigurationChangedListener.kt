package o


import kotlin.coroutines.Continuation
// Continuation of RVECallbackBinder.read: resuming it calls read again with this continuation.
internal class ConfigurationChangedListener(
    private val binder: RVECallbackBinder,
    completion: Continuation<in ConfigurationChangedListener>?
) : getChars(completion as Continuation<Any?>?) {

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
