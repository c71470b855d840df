/*
 * Runs a suspending callback once for a single child entry, handing it the search state and the
 * child's value wrapped by WrappedValue.wrap. The class is a hand-written continuation: invoke
 * makes a fresh copy through create and starts it. invokeSuspend is a two-state machine keyed on
 * label, so it survives one suspension of the callback and rethrows any failure it is resumed
 * with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
internal class SearchNotifyCoroutine(
    private val block: ThreeArgFunction<in SearchContext, in WrappedValue, in Continuation<in Unit>, out Any?>,
    private val dirs: SearchState,
    private val child: ChildEntry,
    filter: Continuation<in SearchNotifyCoroutine>?,
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    // 0: first run, 1: resumed after block suspended
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                if (result is Result.Failure) throw result.exception

                val layout = WrappedValue.wrap(child.value)
                // Set before the call so that, if block suspends, the resumption lands in branch 1
                // instead of running block a second time.
                label = 1
                if (block.invoke(dirs, layout, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> if (result is Result.Failure) throw result.exception
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SearchNotifyCoroutine).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SearchNotifyCoroutine(block, dirs, child, completion as Continuation<in SearchNotifyCoroutine>) as Continuation<Unit>
}
