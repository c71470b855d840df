package o

import androidx.fragment.app.Fragment

class ViewModelProviderSupplier(
    private val fragment: Fragment,
    private val factorySupplier: setMinimumFontSize?,
    private val viewModelStoreOwnerSupplier: FieldInfo,
    private val creationExtrasSupplier: FieldInfo?,
    private val savedStateRegistryOwnerSupplier: FieldInfo?
) : isKotlin(0), FieldInfo {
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
