package o

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** The required legal document screen's binding factory (o/DefaultRemoteDebugProxyImpl.kt's `viewBinding`). */
class `DefaultRemoteDebugProxyImpl$BindingInflater` private constructor() : (View) -> getInternalView {
    override fun invoke(view: View): getInternalView = getInternalView.bind(view)

    companion object {
        @JvmField
        val INSTANCE = `DefaultRemoteDebugProxyImpl$BindingInflater`()
    }
}

/** The store owner of the screen's view model: the fragment itself, as Koin's `viewModel()` has it. */
class `DefaultRemoteDebugProxyImpl$3`(private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = fragment
}

/**
 * The screen's view model, o.PermissionPermitListener, resolved through Koin in the owner's store, with
 * the fragment's default creation extras where none are given.
 */
class `DefaultRemoteDebugProxyImpl$9`(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        val owner = ownerProducer() as ViewModelStoreOwner
        val extras = extrasProducer?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            PermissionPermitListener::class, owner.viewModelStore, null, extras, qualifier,
            fragment.getKoinScope(), parameters,
        ) as ViewModel
    }
}
