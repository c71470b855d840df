/*
 * Two-argument suspend lambda that maps a list to getNewDomainSuffix.Small, Medium or Large.
 * invoke goes through classify, which makes an instance via create so the list is stored in items,
 * then runs the body immediately with Unit, without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o


import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/** Picks a size from the number of rows of three that the list needs. */
internal class SizeClassifier(filter: Continuation<in SizeClassifier>?) : SuspendLambda(
    2,
    filter as Continuation<Any?>?
), Function2<Any?, Any?, Any?> {
    private var items: Any? = null

    private fun classify(list: List<*>?, filter: Continuation<*>?) =
        (create(list, filter) as SizeClassifier).invokeSuspend(Unit)
    override fun create(objectType: Any?, filter: Continuation<*>?): Continuation<Unit> {
        val any = SizeClassifier(filter as Continuation<in SizeClassifier>?)
        any.items = objectType
        return any as Continuation<Unit>
    }


    override fun invoke(list: Any?, filter: Any?): Any? = classify(list as List<*>?, filter as Continuation<*>?)
    override fun invokeSuspend(entry: Any?): Any? {
        if (entry is Result.Failure) {
            throw entry.exception
        } else {
            // Rows are the size divided by three, rounded up. Zero to three items give at most 1
            // (Small), four to six give 2 (Medium), and seven or more give Large. For example,
            // five items give ceil(1.67) = 2. A null list throws at the cast.
            val ceil: Float = Math.ceil(((items as List<*>).size / 3.0f).toDouble()).toFloat()
            return when {
                ceil.toFloat() <= 1 -> getNewDomainSuffix.Small
                ceil.toFloat() <= 2 -> getNewDomainSuffix.Medium
                else -> getNewDomainSuffix.Large
            }
        }
    }
}
