/*
 * Factory with Koin's definition signature; each call builds a new DownloadAdder and reads neither
 * the scope nor the parameters.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddDownloadFunction : (Scope, ParametersHolder) -> DownloadAdder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DownloadAdder = create(scope, parameters)
    fun create(scope: Scope, parameters: ParametersHolder): DownloadAdder {
        return DownloadAdder()
    }
}
