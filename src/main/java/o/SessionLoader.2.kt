package o

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment

class SessionLoader(
    private var fragment: Fragment,
    private var qualifier: setMinimumFontSize?,
    private var ownerProducer: FieldInfo<*>,
    private var extrasProducer: FieldInfo<*>?,
    private var parametersProducer: FieldInfo<*>?
) : isKotlin<SessionResponseData>(0), FieldInfo<SessionResponseData> {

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
