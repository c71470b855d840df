package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class SessionDataSupplier(
    private val fragment: Fragment,
    private val sizeSupplier: setMinimumFontSize?,
    private val storeSupplier: Function0,
    private val extraSupplier: Function0?,
    private val infoSupplier: Function0?,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = sessionData()

    /**
     * Resolves the view model from the supplied store, using the supplied creation extras
     * or, when there are none, the fragment's default ones.
     */
    fun sessionData(): SessionResponseData {
        val store = (storeSupplier.invoke() as getDeeplinkClickTime).viewModelStore
        val extra = (extraSupplier?.invoke() as getInstallTracked?)

        return if (extra != null) {
            val focus = getMinimumLogicalFontSize.write(fragment)
            val update =
                willHandleJSAPI.RemoteActionCompatParcelizer(SessionViewModel::class.java)
            setAllowContentAccess.RemoteActionCompatParcelizer(
                update,
                store, null,
                extra,
                sizeSupplier,
                focus, infoSupplier
            )
        } else {
            val tracked = fragment.defaultViewModelCreationExtras
            val focus = getMinimumLogicalFontSize.write(fragment)
            val update =
                willHandleJSAPI.RemoteActionCompatParcelizer(SessionViewModel::class.java)
            setAllowContentAccess.RemoteActionCompatParcelizer(
                update,
                store, null,
                tracked,
                sizeSupplier,
                focus, infoSupplier
            )
        }
    }
}
