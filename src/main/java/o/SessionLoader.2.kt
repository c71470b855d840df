package o

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class SessionLoader(
    private var fragment: Fragment,
    private var qualifier: Qualifier?,
    private var ownerProducer: Function0<*>,
    private var extrasProducer: Function0<*>?,
    private var parametersProducer: Function0<*>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    override fun invoke(): ViewModel = read()

    fun read(): ViewModel {
        val viewModelStore = (ownerProducer.invoke()
                as ViewModelStoreOwner).viewModelStore
        val tracked = extrasProducer
            ?.let { it.invoke() as CreationExtras? }
            ?: fragment.defaultViewModelCreationExtras
        val callbacks = fragment as ComponentCallbacks
        val scope = callbacks.getKoinScope()
        val modelClass = Reflection.getOrCreateKotlinClass(
            (TinyAppLogUtil::class.java)
        )
        return resolveViewModel(
            modelClass, viewModelStore, null, tracked, qualifier, scope, parametersProducer)
    }
}
