package o

import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.android.ext.android.getKoinScope

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class IPCContextManager2(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<*>?,
) : Lambda<SessionResponseData>(0), Function0<SessionResponseData> {

    override fun invoke(): SessionResponseData {
        val viewModelStore = ownerProducer.invoke().viewModelStore
        val creationExtras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val clazz = IPCException::class
        return resolveViewModel(clazz, viewModelStore, null, creationExtras, qualifier, scope, parameters)
    }
}
