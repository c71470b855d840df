@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Runs the supplied block once with the search state as context and the child value wrapped.
 */
internal class SearchNotifyCoroutine(
    private val block: ThreeArgFunction<in SearchContext, in WrappedValue, in Completion<in NoValue>, out Any?>,
    private val dirs: SearchState,
    private val child: ChildEntry,
    filter: Completion<in SearchNotifyCoroutine>?,
) : SuspendLambda(2, filter as Completion<Any?>?), Function2<Any?, Any?, Any?> {

    // 0: first run, 1: resumed after block suspended
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                if (result is Result.Failure) throw result.exception

                val layout = WrappedValue.wrap(child.value)
                label = 1
                // The child value is wrapped before label moves to 1; a suspended block resumes
                // into the second branch.
                if (block.invoke(dirs, layout, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }
            1 -> if (result is Result.Failure) throw result.exception
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return NoValue.INSTANCE
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Completion<*>) as SearchNotifyCoroutine).invokeSuspend(NoValue.INSTANCE)

    override fun create(value: Any?, completion: Completion<*>): Completion<NoValue> =
        SearchNotifyCoroutine(block, dirs, child, completion as Completion<in SearchNotifyCoroutine>) as Completion<NoValue>
}
