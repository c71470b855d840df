package o

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class SessionLoader(
    private var fragment: Fragment,
    private var qualifier: setMinimumFontSize?,
    private var ownerProducer: Function0<*>,
    private var extrasProducer: Function0<*>?,
    private var parametersProducer: Function0<*>?
) : Lambda<SessionResponseData>(0), Function0<SessionResponseData> {

    override fun invoke(): SessionResponseData = read()

    fun read(): SessionResponseData {
        val viewModelStore = (ownerProducer.invoke()
                as getDeeplinkClickTime).viewModelStore
        val tracked = extrasProducer
            ?.let { it.invoke() as getInstallTracked? }
            ?: fragment.defaultViewModelCreationExtras
        val callbacks = fragment as ComponentCallbacks
        val scope = getMinimumLogicalFontSize.write(callbacks)
        val modelClass = willHandleJSAPI.RemoteActionCompatParcelizer(
            (TinyAppLogUtil::class.java)
        )
        return setAllowContentAccess.RemoteActionCompatParcelizer(
            modelClass, viewModelStore, null, tracked, qualifier, scope, parametersProducer)
    }
}
