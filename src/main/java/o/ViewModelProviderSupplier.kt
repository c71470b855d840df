package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ViewModelProviderSupplier(
    private val fragment: Fragment,
    private val factorySupplier: setMinimumFontSize?,
    private val viewModelStoreOwnerSupplier: Function0,
    private val creationExtrasSupplier: Function0?,
    private val savedStateRegistryOwnerSupplier: Function0?
) : Lambda<SessionResponseData>(0), Function0<SessionResponseData> {
    override fun invoke(): SessionResponseData {
        val viewModelStore = (viewModelStoreOwnerSupplier.invoke() as getDeeplinkClickTime).viewModelStore
        val extras = if (creationExtrasSupplier != null) {
            creationExtrasSupplier.invoke() as getInstallTracked?
                ?: fragment.defaultViewModelCreationExtras
        } else {
            fragment.defaultViewModelCreationExtras
        }
        val factory = getMinimumLogicalFontSize.write(fragment)
        val modelClass = willHandleJSAPI.RemoteActionCompatParcelizer(ScreenViewModel::class.java)
        return setAllowContentAccess.RemoteActionCompatParcelizer(
            modelClass,
            viewModelStore,
            null,
            extras,
            factorySupplier,
            factory,
            savedStateRegistryOwnerSupplier
        )
    }
}
