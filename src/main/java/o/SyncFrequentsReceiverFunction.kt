/*
 * Koin definition factory that supplies SyncMiniAppsFrequentsWorker's companion, so code can
 * obtain it through injection instead of naming the class; neither argument is read.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.ixvoza.mpesa.core.logic.sync.SyncMiniAppsFrequentsWorker

/**
 * Returns the companion object of [SyncMiniAppsFrequentsWorker].
 */
internal object SyncFrequentsReceiverFunction : (Scope, ParametersHolder) -> SyncMiniAppsFrequentsWorker.Companion {
    /**
     * Forwards to create, so the object can be passed wherever a Koin definition lambda is
     * expected.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SyncMiniAppsFrequentsWorker.Companion = create(scope, parameters)

    /**
     * Kotlin keeps one companion per class, so repeated resolution always returns the same
     * instance.
     */
    fun create(
        scope: Scope,
        parameters: ParametersHolder,
    ): SyncMiniAppsFrequentsWorker.Companion = SyncMiniAppsFrequentsWorker.Companion
}
