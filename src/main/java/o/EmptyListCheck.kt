/*
 * Three-argument suspend lambda that decides whether a list of sendStartupMessage items counts as
 * empty while a flag is off. The companion write copies the flag and the list onto a new instance
 * and calls invokeSuspend directly, so the Boolean comes back synchronously without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o


import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
/** Gives true only when the flag is off and the list is empty. */
internal class EmptyListCheck(filter: Continuation<in EmptyListCheck>?) : SuspendLambda(
    3,
    filter as Continuation<Any?>?
), Function3<Any?, Any?, Any?, Any?> {
    private var write: Boolean = false
    private var items: List<*>? = null

    override fun invoke(objectType: Any?, filter: Any?, filter5: Any?): Any? =
        EmptyListCheck.write(objectType as Boolean, filter as List<sendStartupMessage>?, filter5 as Continuation<*>?)

    override fun invokeSuspend(entry: Any?): Boolean {
        if (entry is Result.Failure) {
            throw entry.exception
        } else {
            // Example: flag false with an empty list gives true, and flag false with two items
            // gives false. Flag true gives false without touching the list. Flag false with a null
            // list throws at the !! check.
            return if (!write) items!!.isEmpty() else false
        }
    }

    companion object {
        @JvmStatic
        private fun write(objectType: Boolean, listData: List<sendStartupMessage>?, paramIterator: Continuation<*>?): Any? {
            val check = EmptyListCheck(paramIterator as Continuation<in EmptyListCheck>?)
            check.write = objectType
            check.items = listData
            return check.invokeSuspend(Unit)
        }
    }
}
