package o

import com.ixvoza.mpesa.core.logic.sync.SyncFavoritesCoroutineWorker

/**
 * Binds the worker's companion object into the scope; scope and parameters are never read.
 */
internal object SyncFavoritesReceiverFunction : (DependencyScope, InjectionParameters) -> SyncFavoritesCoroutineWorker.Companion {
    override fun invoke(
        scope: DependencyScope,
        parameters: InjectionParameters,
    ): SyncFavoritesCoroutineWorker.Companion = create(scope, parameters)

    /**
     * Returns the single companion instance, so every resolution gets the same object.
     */
    fun create(
        scope: DependencyScope,
        parameters: InjectionParameters,
    ): SyncFavoritesCoroutineWorker.Companion = SyncFavoritesCoroutineWorker.Companion
}
