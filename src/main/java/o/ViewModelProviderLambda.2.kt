package o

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
class ViewModelProviderLambda(
    private val  fragment: Fragment,
    private val  size: Qualifier,
    private val  firstFieldName: Function0,
    private val  secondFieldName: Function0?,
    private val  secondFieldFamily: Function0?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    override fun invoke(): ViewModel = viewModelData()

    fun viewModelData(): ViewModel {
        // The first field must yield an object exposing a view model store, or this cast throws.
        val owner = (firstFieldName.invoke() as ViewModelStoreOwner).getViewModelStore()
        // When no second field is given or it yields null, the fragment's default creation extras
        // are used instead.
        val factory = (secondFieldName?.invoke() as CreationExtras?)
            ?: fragment.getDefaultViewModelCreationExtras()

        return resolveViewModel(
            Reflection.getOrCreateKotlinClass(resetDimensions::class.java),
            owner, null, factory, size,
            fragment.getKoinScope(), secondFieldFamily
        )
    }
}
