package o

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment

class SessionDataProvider(
    private val fragment: Fragment,
    private val size: setMinimumFontSize?,
    private val info: FieldInfo<*>,
    private val extrasProvider: FieldInfo<*>?,
    private val argumentProvider: FieldInfo<*>?
) : isKotlin(0), FieldInfo<SessionResponseData> {

    override fun invoke(): SessionResponseData = provide()

    fun provide(): SessionResponseData {
        val owner =  (info.invoke() as getDeeplinkClickTime).getViewModelStore()
        val factory: getInstallTracked = extrasProvider?.invoke() as getInstallTracked?
            ?: fragment.getDefaultViewModelCreationExtras()
        val tag = getMinimumLogicalFontSize.write(fragment as ComponentCallbacks)
        val modelClass = willHandleJSAPI.RemoteActionCompatParcelizer(getTinyAppId::class.java)
        return setAllowContentAccess.RemoteActionCompatParcelizer(modelClass, owner, null, factory, size, tag, argumentProvider)
    }
}
