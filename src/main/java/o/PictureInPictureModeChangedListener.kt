/*
 * Runs as a two-argument suspend lambda that looks up a FavoriteContact by contactId through the
 * database's process setter and puts it in the holder ref. It then sets the contact's status to
 * the session client uid and its nickname to the calling package, and saves it. The label in
 * invokeSuspend resumes after findContact at 1 and after saveContacts at 2. invoke builds a fresh
 * copy with create and starts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
// Coroutine body: loads a favourite contact by id, updates it and stores it again.
internal class PictureInPictureModeChangedListener(
    private var holder: kotlin.jvm.internal.Ref.ObjectRef<FavoriteContact?>,
    private var binder: RVECallbackBinder,
    private var contactId: String,
    private var sessionClientPackageUid: Int,
    private var callingPackage: String,
    completion: Continuation<in PictureInPictureModeChangedListener>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Label 0 is the start and 1 follows findContact. 2 follows saveContacts, and any other value
     * throws.
     */
    private var stateIndex = 0
    /**
     * Keeps the holder across the findContact suspension so label 1 can restore it.
     */
    private var suspendedRef: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        var value = result
        val ref: kotlin.jvm.internal.Ref.ObjectRef<FavoriteContact?>
        when (stateIndex) {
            0 -> {
                // A failed resume result carries its exception, which is rethrown here.
                if (value is Result.Failure) throw value.exception

                ref = holder
                val lifecycle = RVECallbackBinder.database(binder).getProcessSetter()
                val filter = this as Continuation<Any>
                this.suspendedRef = ref
                // Set before the call so a suspended lookup resumes at label 1.
                this.stateIndex = 1

                value = lifecycle.findContact(contactId, filter)
                if (value == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            1 -> {
                ref = suspendedRef as kotlin.jvm.internal.Ref.ObjectRef<FavoriteContact?>
                if (value is Result.Failure) throw value.exception
            }
            2 -> {
                if (value is Result.Failure) throw value.exception
                // The save suspended and has now finished, so the coroutine completes with Unit.
                return Unit
            }
            else -> throw IllegalStateException()
        }

        // The direct and the resumed paths both arrive here with the lookup result in value.
        ref.element = value as FavoriteContact?
        val selected = holder.element ?: return null

        val num = sessionClientPackageUid
        val str = callingPackage

        selected.status = Integer.valueOf(num)
        selected.nickname = str

        val lifecycle = RVECallbackBinder.database(binder).getProcessSetter()
        this.suspendedRef = null
        // Set before saving so a suspended save resumes straight into completion.
        this.stateIndex = 2

        if (lifecycle.saveContacts(arrayOf(selected), this) == COROUTINE_SUSPENDED)
            return COROUTINE_SUSPENDED

        return Unit
    }

    private fun createAndRun(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // The new instance starts at label 0, and Unit is passed as its first result.
        return (create(scope, completion) as PictureInPictureModeChangedListener).invokeSuspend(Unit)
    }

    override fun create(result: Any?, completion: Continuation<*>?): Continuation<Unit> {
        // Copies the captured arguments only; the scope passed as result is not kept.
        return PictureInPictureModeChangedListener(holder, binder, contactId, sessionClientPackageUid, callingPackage, completion as Continuation<in PictureInPictureModeChangedListener>?) as Continuation<Unit>
    }

    override fun invoke(result: Any?, completion: Any?): Any? {
        return createAndRun(result as CoroutineScope, completion as Continuation<in Unit>)
    }
}
