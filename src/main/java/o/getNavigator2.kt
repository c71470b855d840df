/*
 * Resolves a view model of type DefaultEventTracker through Koin each time this zero-argument
 * function is invoked. The store-owner producer supplies the ViewModelStore that holds the
 * instance, and the optional extras producer supplies the creation extras. The qualifier, the
 * fragment's Koin scope and the parameters function go straight to resolveViewModel. Every
 * producer is called again on each invocation, not once at construction.
 */
package o

import androidx.lifecycle.ViewModelStore

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import org.koin.core.parameter.ParametersDefinition
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class `getNavigator$2`(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val storeOwnerProducer: Function0<*>,
    private val extrasProducer: Function0<*>?,
    private val parameters: Function0<*>
) : Lambda<Any?>(0), Function0<Any?> {

    // Falls back to the fragment's default creation extras when no extras are supplied.
    fun read(): ViewModel {
        // The store owner producer must yield a ViewModelStoreOwner; any other result fails this
        // cast.
        val owner = storeOwnerProducer.invoke() as ViewModelStoreOwner
        var extrasWithKey: CreationExtras? = null
        val viewModelStore: ViewModelStore = owner.viewModelStore
        val fieldInfo = extrasProducer
        if (fieldInfo != null) {
            // A producer that returns null leads to the default extras below.
            extrasWithKey = fieldInfo.invoke() as CreationExtras?
        }
        if (extrasWithKey == null) {
            extrasWithKey = fragment.defaultViewModelCreationExtras
        }
        return resolveViewModel(DefaultEventTracker::class, viewModelStore, null, extrasWithKey, qualifier, fragment.getKoinScope(), parameters as ParametersDefinition?)
    }

    override fun invoke(): Any? {
        return read()
    }
}
