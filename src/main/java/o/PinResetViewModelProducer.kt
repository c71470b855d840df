/*
 * Builds a PinResetViewModel through Koin when invoked. The store comes from the owner that
 * ownerProducer returns. The creation extras come from extrasProducer when it gives a value,
 * otherwise from the fragment's defaults. The scope is the fragment's Koin scope, and size and
 * iconCompat pass through as qualifier and parameters.
 */
package o

import org.koin.core.parameter.ParametersHolder

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class PinResetViewModelProducer(
        private val fragment: Fragment,
        private val size: Qualifier?,
        private val ownerProducer: Function0<*>,
        private val extrasProducer: Function0<*>?,
        private val iconCompat: (() -> ParametersHolder)?
) : () -> ViewModel {
    public override fun invoke() = resolve()

    fun resolve(): ViewModel {
        // The cast throws if ownerProducer returns something that is not a ViewModelStoreOwner.
        val owner = ownerProducer.invoke() as ViewModelStoreOwner
        val viewModelStore = owner.viewModelStore
        val producer = extrasProducer
        // The default extras are used both when no extras producer is set and when it returns
        // null.
        val creationExtras: CreationExtras = if (producer != null) {
            val extras = producer.invoke() as CreationExtras?
            extras ?: fragment.defaultViewModelCreationExtras
        } else {
            fragment.defaultViewModelCreationExtras
        }
        val focus = this.fragment.getKoinScope()
        val update = PinResetViewModel::class
        // The key is null, so the store's default key applies, and repeated calls against the same
        // store return the instance already held.
        return resolveViewModel(update, viewModelStore, null, creationExtras, size, focus, iconCompat)
    }
}
