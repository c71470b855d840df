package o

import com.ixvoza.mpesa.core.logic.sync.SyncMiniAppsFrequentsWorker

/**
 * Returns the companion object of [SyncMiniAppsFrequentsWorker].
 */
internal object SyncFrequentsReceiverFunction : (DependencyScope, InjectionParameters) -> SyncMiniAppsFrequentsWorker.Companion {
    override fun invoke(
        scope: DependencyScope,
        parameters: InjectionParameters,
    ): SyncMiniAppsFrequentsWorker.Companion = create(scope, parameters)

    /**
     * Always yields the same companion singleton, so every injection shares one object and nothing
     * is built per call.
     */
    fun create(
        scope: DependencyScope,
        parameters: InjectionParameters,
    ): SyncMiniAppsFrequentsWorker.Companion = SyncMiniAppsFrequentsWorker.Companion
}
