/*
 * A coroutine exception handler that ignores the exception and its context, and only tells
 * SecurityProviderInstaller to finish the install for its owner.
 */
package o

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

class InstallExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val owner: SecurityProviderInstaller
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SecurityProviderInstaller.finishInstall(owner)
    }
}
