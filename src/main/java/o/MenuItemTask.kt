@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The per-item task that o/UnRegisterClientListenerRead.kt starts with `async` for each entry of the loaded menu
 * (DEVELOPERS.md step 3), in the compiled suspend-lambda form the caller casts it from: it gives the entry as the
 * menu holds it, so the caller awaits every entry side by side.
 */
internal class MenuItemTask(
    private val item: MenuItems.MenuItem,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        if (result is Result.Failure) {
            throw result.exception
        }
        return item
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MenuItemTask(item, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope?, completion as Continuation<*>) as MenuItemTask).invokeSuspend(Unit)
}
