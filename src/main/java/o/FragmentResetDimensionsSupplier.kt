/*
 * Resolves a ResetDimensionsViewModel through Koin for a fragment each time it is invoked. The
 * first function supplies the ViewModelStoreOwner. The optional second function supplies the
 * CreationExtras, or the fragment's defaults are used. The qualifier, the fragment's Koin scope
 * and the optional parameters function are passed straight to resolveViewModel.
 */
package o

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class FragmentResetDimensionsSupplier(
    private val  fragment: Fragment,
    private val  size: Qualifier,
    private val  firstFieldName: Function0<*>,
    private val  secondFieldName: Function0<*>?,
    private val  secondFieldFamily: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    override fun invoke(): ViewModel = viewModelData()

    fun viewModelData(): ViewModel {
        // The first function must return a ViewModelStoreOwner, or this cast throws
        // ClassCastException.
        val owner = (firstFieldName.invoke() as ViewModelStoreOwner).viewModelStore
        // A missing function and a null result both fall back to the fragment's default extras.
        val factory = (secondFieldName?.invoke() as CreationExtras?)
            ?: fragment.defaultViewModelCreationExtras

        return resolveViewModel(
            Reflection.getOrCreateKotlinClass(ResetDimensionsViewModel::class.java) as kotlin.reflect.KClass<ResetDimensionsViewModel>,
            owner, null, factory, size,
            fragment.getKoinScope(), secondFieldFamily
        )
    }
}
