package o

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

class ExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val owner: SecurityProviderInstaller
) : ContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SecurityProviderInstaller.finishInstall(owner)
    }
}
