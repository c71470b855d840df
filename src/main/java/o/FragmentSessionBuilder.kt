/*
 * Acts as a no-argument factory that resolves a ScreenViewModel through Koin for a fragment. It
 * first reads the view-model store from the owner producer. It then uses the extras producer's
 * CreationExtras when that producer exists and returns non-null, and otherwise the fragment's
 * default creation extras. Both paths pass the fragment's Koin scope, the qualifier and the
 * parameter definition unchanged.
 */
package o

import androidx.lifecycle.ViewModel

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.android.ext.android.getKoinScope

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

class FragmentSessionBuilder(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val ownerProducer: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val parameters: ParametersDefinition,
) : Lambda<ViewModel>(0), () -> ViewModel {

    override fun invoke(): ViewModel {
        // The owner producer must return a ViewModelStoreOwner or this cast throws; the store is taken
        // before either resolve path.
        val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        (extrasProducer?.invoke() as CreationExtras?)?.let { extras ->
            val scope = fragment.getKoinScope()
            val modelClass = ScreenViewModel::class
            // Returning here skips the fallback. A producer that yields null falls through to the
            // default extras, the same as a missing producer.
            return resolveViewModel(
                modelClass,
                viewModelStore,
                null,
                extras,
                qualifier,
                scope,
                parameters,
            )
        }

        // No extras supplied: fall back to the fragment's default creation extras
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val modelClass = ScreenViewModel::class
        return resolveViewModel(
            modelClass,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
