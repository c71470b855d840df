/*
 * Wraps a three-argument suspend lambda. Each invoke builds a fresh copy bound to the caller's
 * continuation and runs it at once, passing its four captured values to resolve on the object from
 * getBelongsPackage.read().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import java.util.ArrayList

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Intrinsics
/**
 * The four constructor values are kept so that each invoke can copy them into a new instance.
 */
internal class ResourceReadContinuation(
    private val input: onInputOpen,
    private val type: Function1<Any?, Any?>,
    private val readArg: isPreRenderingApp.read,
    private val name: String,
    filter: Continuation<Any?>
) : SuspendLambda(3, filter as Continuation<Any?>?),
    Function3<Boolean, ArrayList<String>, Continuation<Any?>, Any?> {
    override fun invokeSuspend(obj: Any?): Any? {
        // A failed result is rethrown before anything else runs
        if (obj is Result.Failure) {
            throw obj.exception
        }
        val resource = getBelongsPackage.read()
        // A null from read() ends the call with UninitializedPropertyAccessException before
        // resolve is reached.
        if (resource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        Intrinsics.checkNotNullExpressionValue(this.input, "")
        return resource!!.resolve(this.input, this.type, this.readArg, this.name)
    }

    /**
     * Because Unit is passed, the Result.Failure check never fires on this path, and resolve's
     * result goes straight back to the caller.
     */
    override fun invoke(enabled: Boolean, items: ArrayList<String>, filter: Continuation<Any?>): Any? {
        return ResourceReadContinuation(this.input, this.type, this.readArg, this.name, filter)
            .invokeSuspend(Unit)
    }
}
