/*
 * Resolves the ReferralViewModel through Koin for a given activity; ReferralActivity uses it as
 * its lazy initializer. Each call uses the activity's ViewModelStore, so an existing instance is
 * reused across configuration changes. It takes the supplied creation extras or falls back to the
 * activity defaults. It resolves in the activity's Koin scope with the optional qualifier and
 * parameters.
 */
package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelProviderLambda(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : Function0<ReferralViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ReferralViewModel {
        val viewModelStore = activity.viewModelStore
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(
            ReferralViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
