/*
 * Zero-argument function that resolves ReferralViewModel through Koin, used as the initializer of
 * the fragment's lazy view model. Each call reads the store from the owner supplier and takes
 * extras from the optional supplier, or else the fragment's defaults. It uses the fragment's Koin
 * scope, and null qualifier or parameters mean none.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ReferralViewModelFactory(private val fragment: Fragment,
                               private val linkInfo: Qualifier?,
                               private val getLevel: () -> ViewModelStoreOwner,
                               private val getStartRefreshAtMs: (() -> CreationExtras)?,
                               private val layerId: ParametersDefinition?) : Lambda<ViewModel>(0),
        () -> ViewModel {
    /**
     * Lets an instance serve directly as the lazy initializer.
     */
    override fun invoke(): ViewModel {
        return createViewModel()
    }

    fun createViewModel(): ViewModel {
        val viewModelStore = getLevel().viewModelStore
        // With no extras supplier, the fragment's defaultViewModelCreationExtras are used.
        val extras = getStartRefreshAtMs?.invoke() ?: this.fragment.defaultViewModelCreationExtras
        val scope = this.fragment.getKoinScope()
        return resolveViewModel(ReferralViewModel::class,
                viewModelStore,
                null,
                extras,
                linkInfo,
                scope,
                layerId)
    }

}
