package o

import androidx.fragment.app.Fragment

// Resolves the view model from the store of the owner given by ownerProducer.
class OffersModelFactory(
    private val fragment: Fragment,
    private val qualifier: setMinimumFontSize?,
    private val ownerProducer: () -> getDeeplinkClickTime,
    private val extrasProducer: (() -> getInstallTracked)?,
    private val parameters: (() -> Nothing)?
) : () -> NavigationViewModel {

    override fun invoke(): NavigationViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = getMinimumLogicalFontSize.write(fragment)
        return setAllowContentAccess.RemoteActionCompatParcelizer(
            NavigationViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters
        )
    }
}
