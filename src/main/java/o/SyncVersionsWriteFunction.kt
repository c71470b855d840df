package o

import com.ixvoza.mpesa.core.logic.sync.SyncVersionsCoroutineWorker

/**
 * Returns the companion object of [SyncVersionsCoroutineWorker].
 */
internal object SyncVersionsWriteFunction : (DependencyScope, InjectionParameters) -> SyncVersionsCoroutineWorker.Companion {
    override fun invoke(
        scope: DependencyScope,
        parameters: InjectionParameters,
    ): SyncVersionsCoroutineWorker.Companion = create(scope, parameters)

    /**
     * Always yields the same companion singleton, so every injection shares one object and nothing
     * is built per call.
     */
    fun create(
        scope: DependencyScope,
        parameters: InjectionParameters,
    ): SyncVersionsCoroutineWorker.Companion = SyncVersionsCoroutineWorker.Companion
}
