/*
 * Turns a String into its trimmed form through a two-argument suspend lambda. invoke casts its
 * arguments and passes them to execute, which calls create to build a fresh instance holding the
 * string in text, then runs that instance's invokeSuspend with Unit. Every step rewrites two
 * shared counters, always modulo 128. The parity of those counters decides whether a step returns
 * or throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package app


import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
internal class StringTransformLambda(filter: Continuation<in StringTransformLambda>?) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        primaryCounter = (secondaryCounter + 109) % 128
        // The casts throw ClassCastException unless o1 is a String and o2 is null or a
        // Continuation.
        val result = execute(o1 as String, o2 as Continuation<in String>?)
        val i: Int = (secondaryCounter + 73) % 128
        primaryCounter = i
        return result
    }

    override fun invokeSuspend(o1: Any?): Any? {
        val i = primaryCounter + 7
        secondaryCounter = i % 128
        if (i % 2 != 0) {
            val context = CoroutineSingletons.COROUTINE_SUSPENDED
            // an odd counter value always ends in a NullPointerException
            throw NullPointerException()
        } else {
            val context2 = CoroutineSingletons.COROUTINE_SUSPENDED
            // A failed Result passed in to resume is rethrown as its exception before any
            // trimming.
            if (o1 is Result.Failure) throw o1.exception
        }
        // text is whatever create stored; trim removes leading and trailing whitespace, so "  ab "
        // becomes "ab".
        val s: String = (text as String).trim().toString()
        val i3 = secondaryCounter + 41
        primaryCounter = i3 % 128
        // an even counter value ends in a NullPointerException
        if (i3 % 2 == 0) throw NullPointerException()
        return s
    }

    private var label: Int = 0
    private var text: Any? = null

    override fun create(o1: Any?, filter: Continuation<*>?): Continuation<Unit> {
        // A new instance is built rather than reusing this one, so the receiver's own text is left
        // unchanged.
        val item = StringTransformLambda(filter as Continuation<in StringTransformLambda>?)
        item.text = o1
        val filter1 = item as Continuation<Unit>
        secondaryCounter = (primaryCounter + 33) % 128
        return filter1
    }

    private fun execute(s: String, filter: Continuation<in String>?): Any? {
        secondaryCounter = (primaryCounter + 119) % 128
        // Passing Unit means the Result.Failure check in invokeSuspend never fires on this path.
        val invokeSuspend: Any? = (create(s, filter) as StringTransformLambda).invokeSuspend(Unit)
        val i3 = primaryCounter + 25
        secondaryCounter = i3 % 128
        // an odd counter value ends in a NullPointerException
        if (i3 % 2 != 0) throw NullPointerException()
        return invokeSuspend
    }

    companion object {
        /**
         * These counters are shared by all instances. From the start values 1 and 0, a first
         * invoke sets primaryCounter to 109, and invokeSuspend then sees 116 (even) and 157 (odd).
         * execute sees 54 (even), so the trimmed string is returned.
         */
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
    }
}
