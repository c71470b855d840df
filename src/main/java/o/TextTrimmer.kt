/*
 * Trims surrounding whitespace from a string, run as a two-argument suspend lambda. invoke casts
 * its first argument to String and calls execute. execute makes a fresh instance through create
 * holding the text and runs invokeSuspend on it with Unit. The trimmed string comes back directly,
 * since there is no suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o


import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
internal class TextTrimmer(
    completion: Continuation<in TextTrimmer>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private var label = 0
    /**
     * Set by create; invokeSuspend casts it to String, so a value that is not a String fails there
     * with a ClassCastException.
     */
    private var text: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        stateIndex = (stateSeed + 17) % 128
        val result = execute(p1 as String, p2 as Continuation<in String>?)
        stateIndex = (stateSeed + 85) % 128
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val instance = TextTrimmer(completion as Continuation<in TextTrimmer>?)
        instance.text = value
        stateIndex = (stateSeed + 51) % 128
        return instance as Continuation<Unit>
    }

    private fun execute(text: String, completion: Continuation<in String>?): Any? {
        stateIndex = (stateSeed + 121) % 128
        val result = ((create(text, completion) as TextTrimmer).invokeSuspend(Unit))
        return result
    }

    public override fun invokeSuspend(result: Any?): Any? {
        stateIndex = (stateSeed + 35) % 128
        if (result is Result.Failure) {
            stateIndex = (stateSeed + 77) % 128
            throw result.exception
        }
        // trim drops leading and trailing whitespace characters, so "  abc " becomes "abc" and an
        // all-blank string becomes empty.
        val trimmed = (text as String).trim().toString()
        stateIndex = (stateSeed + 123) % 128
        return trimmed
    }

    companion object {
        // Counters that have no effect on the results
        private var stateIndex = 0
        private var stateSeed = 1
    }
}
