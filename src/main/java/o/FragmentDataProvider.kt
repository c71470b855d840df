package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FragmentDataProvider(private val fragment: Fragment, private val qualifier: setMinimumFontSize?, private val ownerProducer: Function0<*>, private val extrasProducer: Function0<*>?, private val parameters: Function0<*>?) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return read()
    }

    fun read(): SessionResponseData {
        val viewModelStore = (ownerProducer.invoke() as getDeeplinkClickTime).viewModelStore
        val extras: getInstallTracked? = extrasProducer?.invoke() as getInstallTracked?
        return if (extras == null) {
            val defaultExtras = fragment.defaultViewModelCreationExtras
            val scope = getMinimumLogicalFontSize.write(fragment)
            val viewModelClass = willHandleJSAPI.RemoteActionCompatParcelizer(OverdraftViewModel::class.java)
            setAllowContentAccess.RemoteActionCompatParcelizer(
                viewModelClass,
                viewModelStore,
                null,
                defaultExtras,
                qualifier,
                scope,
                parameters
            )
        } else {
            val scope = getMinimumLogicalFontSize.write(fragment)
            val viewModelClass = willHandleJSAPI.RemoteActionCompatParcelizer(OverdraftViewModel::class.java)
            setAllowContentAccess.RemoteActionCompatParcelizer(
                viewModelClass,
                viewModelStore,
                null,
                extras,
                qualifier,
                scope,
                parameters
            )
        }
    }
}
