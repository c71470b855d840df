/*
 * Turns a PictureResponse into an Outcome inside a coroutine body that has no suspension point.
 * invoke casts its two arguments to the response and the continuation. start then builds a fresh
 * instance through create, which stores the response in page, and runs invokeSuspend once so its
 * return value is the final result. invokeSuspend reads page back and picks a failure or a
 * success, where success pairs the non-null result with the response details.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import com.dortatra.mpesa.commons.ErrorType
import kotlin.Pair as ValuePair
import o.PictureInfo as PictureDetails

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
internal class ExitNodeRead(
    completion: Continuation<in ExitNodeRead>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private var label = 0
    /**
     * Holds the PictureResponse that create attaches to the new instance. invokeSuspend casts it
     * back, so create must set it before the body runs.
     */
    private var page: Any? = null

    companion object {
        // Parity counters; odd values take the branches that end in an ArithmeticException
        private var mixState = 1
        private var mixValue = 0
    }

    override fun invokeSuspend(result: Any?): Any? {
        val step = mixState + 107
        mixValue = step % 128
        if (step % 2 == 0) {
            if (result is Result.Failure) {
                throw result.exception
            }
        } else {
            val failed = result is Result.Failure
            val trap = 93 / 0
            if (failed) {
                throw (result as Result.Failure).exception
            }
        }
        val page = this.page as PictureResponse
        // A response that is not successful fails with its own message. A successful response
        // whose result is null fails with a generic network error that has no message. Only a
        // successful response that carries a result yields success.
        val outcome = if (!page.isSuccessful()) {
            Outcome.failure(ErrorType.Network.Generic(message = page.getMessage()))
        } else if (page.getResult() == null) {
            Outcome.failure(ErrorType.Network.Generic())
        } else {
            Outcome.success(ValuePair(page.getResult()!!, page.getDetails()))
        }
        val next = mixValue + 77
        mixState = next % 128
        return outcome
    }

    private fun start(
        page: PictureResponse,
        completion: Continuation<in Outcome<ValuePair<Boolean, PictureDetails>>>
    ): Any? {
        val step = mixValue + 107
        mixState = step % 128
        val trapped = step % 2 == 0
        // A new instance is built for each call, so page belongs to that call only. invokeSuspend
        // runs to completion synchronously, so the Outcome it returns is the result handed back.
        val result = (create(page, completion) as ExitNodeRead).invokeSuspend(Unit)
        if (trapped) {
            val trap = 40 / 0
        }
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val read = ExitNodeRead(completion as Continuation<in ExitNodeRead>)
        read.page = value
        val created = read as Continuation<Unit>
        val next = mixState + 9
        mixValue = next % 128
        return created
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = mixState + 111
        mixValue = step % 128
        val result = start(
            p1 as PictureResponse,
            p2 as Continuation<in Outcome<ValuePair<Boolean, PictureDetails>>>
        )
        val next = mixValue + 99
        mixState = next % 128
        return result
    }
}
