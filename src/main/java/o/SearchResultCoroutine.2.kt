/*
 * Looks up a child through SearchFunctions.findChild on the ChildLookup receiver and reports the
 * outcome. If a child is found, it flags the child's state, launches SearchWriteFlagCoroutine on
 * scope (which sets dirs.done and unlocks dirs.mutex) and passes the child's value to onFound. If
 * none is found, it launches SearchWriteUnlockCoroutine (which sets dirs.notified and unlocks) and
 * passes receiver.item's value to onMissing. The receiver reaches invokeSuspend through create,
 * which stores it in lookupReceiver on the fresh copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
internal class SearchResultCoroutine(
    private val scope: CoroutineScope,
    private val onFound: Function1<in WrappedValue, kotlin.Unit>,
    private val onMissing: Function1<in WrappedValue, kotlin.Unit>?,
    private val receiver: Holders.ObjectHolder<ChildEntry>,
    private val dirs: SearchState,
    filter: Continuation<in SearchResultCoroutine>?,
) : RestrictedSuspendBlock(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private var lookupReceiver: Any? = null

    // 0: first run, 1: resumed after findChild suspended
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (label) {
            0 -> {
                if (outcome is Result.Failure) throw outcome.exception
                val width = lookupReceiver as ChildLookup
                // Set before findChild so a suspended lookup resumes into branch 1, where outcome
                // already holds the found entry or null.
                label = 1
                outcome = SearchFunctions.findChild(width, this)
                if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> if (outcome is Result.Failure) throw outcome.exception
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val child = outcome as ChildEntry?
        if (child != null) {
            child.state.mutex = true
            child.state.flagged = true

            // The launched block is scheduled on scope rather than awaited, so the unlock is not
            // ordered against the onFound call below.
            scope.launch(block = SearchWriteFlagCoroutine(dirs, null) as suspend CoroutineScope.() -> Unit)
            // Отдаем данные получателю
            onFound.invoke(WrappedValue.wrap(child.value))
            return kotlin.Unit
        } else {
            // Если данных нет (child == null)
            scope.launch(block = SearchWriteUnlockCoroutine(dirs, null) as suspend CoroutineScope.() -> Unit)
            onMissing?.let {
                it.invoke(WrappedValue.wrap(receiver.item.value))
                return kotlin.Unit
            }
        }
        // Reached only when no child was found and onMissing is null, so the result is null
        // instead of Unit.
        return null
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ChildLookup, p2 as Continuation<*>) as SearchResultCoroutine).invokeSuspend(kotlin.Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        val copy = SearchResultCoroutine(scope, onFound, onMissing, receiver, dirs, completion as Continuation<in SearchResultCoroutine>)
        copy.lookupReceiver = value
        return copy as Continuation<kotlin.Unit>
    }
}
