/*
 * Koin definition lambda that builds a fresh RVDownloadCallback with no dependencies; invoke
 * forwards to create, and both arguments are ignored.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DownloadCallbackFactory : Lambda<RVDownloadCallback>(2), (Scope, ParametersHolder) -> RVDownloadCallback {
    override fun invoke(focus: Scope, gesture: ParametersHolder): RVDownloadCallback {
        return create(focus, gesture)
    }

    fun create(focus: Scope, gesture: ParametersHolder): RVDownloadCallback {
        // Each call creates a new RVDownloadCallback.
        return RVDownloadCallback()
    }
}
