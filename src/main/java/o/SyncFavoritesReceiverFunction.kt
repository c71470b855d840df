/*
 * Koin factory that supplies the companion object of SyncFavoritesCoroutineWorker, so its
 * companion members can be obtained by injection; the scope and parameters are never read.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.ixvoza.mpesa.core.logic.sync.SyncFavoritesCoroutineWorker

internal object SyncFavoritesReceiverFunction : (Scope, ParametersHolder) -> SyncFavoritesCoroutineWorker.Companion {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SyncFavoritesCoroutineWorker.Companion = create(scope, parameters)

    /**
     * Kotlin keeps one companion object per class, so every call yields the same instance.
     */
    fun create(
        scope: Scope,
        parameters: ParametersHolder,
    ): SyncFavoritesCoroutineWorker.Companion = SyncFavoritesCoroutineWorker.Companion
}
