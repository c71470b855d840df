/*
 * Suspend lambda over a CoroutineScope that starts collecting the flow returned by the fragment
 * view model's addContentView. It passes a ViewAttachCollector for the given context and view and
 * ties collection to the RESUMED lifecycle state. invoke casts its arguments and goes through
 * create, which builds a fresh instance with the same fragment, context and view. It then runs
 * invokeSuspend once on that instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
@Suppress("UNCHECKED_CAST")
internal class ViewAttachCoroutine(
    private val fragment: dip2px,
    private val context: Context,
    private val view: View,
    completion: Continuation<in ViewAttachCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume result is rethrown, so collection never starts.
        if (result is Result.Failure) {
            throw result.exception
        }
        // Collects the view model's flow while the fragment is resumed
        dip2px.observeFlow(
            fragment,
            dip2px.getViewModel(fragment).addContentView() as Flow<*>,
            androidx.lifecycle.Lifecycle.State.RESUMED,
            ViewAttachCollector(fragment, context, view, null)
        )
        // Collection is only registered here and is not awaited, so the body finishes in one step
        // without suspending.
        return Unit
    }

    private fun write(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        return (create(scope, completion) as ViewAttachCoroutine).invokeSuspend(Unit)
    }

    /**
     * The value argument is ignored, and each call returns a new instance so separate runs share
     * no continuation state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ViewAttachCoroutine(
            fragment,
            context,
            view,
            completion as Continuation<in ViewAttachCoroutine>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return write(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }
}
