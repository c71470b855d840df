package o

import org.koin.android.ext.android.getKoinScope

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class IPCContextManager2(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier,
    private val ownerProducer: Function0<ViewModelStoreHolder>,
    private val extrasProducer: Function0<ViewModelExtras?>?,
    private val parameters: Function0<*>?,
) : Lambda<SessionResponseData>(0), Function0<SessionResponseData> {

    override fun invoke(): SessionResponseData {
        val viewModelStore = ownerProducer.invoke().viewModelStore
        val creationExtras = extrasProducer?.invoke()
            ?: fragment.getDefaultViewModelCreationExtras()
        val scope = fragment.getKoinScope()
        val clazz = IPCException::class
        return resolveViewModel(clazz, viewModelStore, null, creationExtras, qualifier, scope, parameters)
    }
}
