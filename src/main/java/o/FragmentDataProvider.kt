/*
 * Lazily supplies the OverdraftViewModel for a fragment through Koin's resolveViewModel, so it can
 * serve as the initializer of a Kotlin lazy delegate. invoke forwards to read, which takes the
 * ViewModelStore from the owner producer, chooses creation extras and resolves the view model
 * class in the fragment's Koin scope with the stored qualifier and parameters.
 */
package o

import org.koin.core.parameter.ParametersHolder

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
/**
 * The ownerProducer decides which store holds the instance; the extras producer and the parameters
 * are optional.
 */
class FragmentDataProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: Function0<ViewModelStoreOwner>, private val extrasProducer: Function0<CreationExtras?>?, private val parameters: (() -> ParametersHolder)?) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return read()
    }

    fun read(): ViewModel {
        // The owner is produced again on each call to read, so how often that happens depends on
        // the caller, such as a lazy holder.
        val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        // If there is no producer or it yields null, the fragment's default creation extras are
        // used instead. Both branches pass null as the key argument.
        val extras: CreationExtras? = extrasProducer?.invoke() as CreationExtras?
        return if (extras == null) {
            val defaultExtras = fragment.defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            val viewModelClass = OverdraftViewModel::class
            resolveViewModel(
                viewModelClass,
                viewModelStore,
                null,
                defaultExtras,
                qualifier,
                scope,
                parameters
            )
        } else {
            val scope = fragment.getKoinScope()
            val viewModelClass = OverdraftViewModel::class
            resolveViewModel(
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
