/*
 * Produces a view model of type executeScript from Koin each time it is invoked, in the fragment's
 * Koin scope. The store-owner producer runs first and fixes the ViewModelStore. The optional
 * extras producer runs next, then resolveViewModel gets the stored qualifier and parameters
 * function, with no key. Nothing is cached here, so both producers run on every call.
 */
package o

import androidx.lifecycle.ViewModelStore

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersDefinition
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class `getNavigator$7`(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val storeOwnerProducer: Function0<*>,
    private val extrasProducer: Function0<*>?,
    private val parameters: Function0<*>
) : Lambda<Any?>(0), Function0<Any?> {

    // Falls back to the fragment's default creation extras when no extras are supplied.
    fun write(): ViewModel {
        // Casts the producer result to ViewModelStoreOwner; a different type throws here.
        val owner = storeOwnerProducer.invoke() as ViewModelStoreOwner
        var extrasWithKey: CreationExtras? = null
        val viewModelStore: ViewModelStore = owner.viewModelStore
        val fieldInfo = extrasProducer
        if (fieldInfo != null) {
            // A null result from the extras producer is handled the same way as an absent
            // producer.
            extrasWithKey = fieldInfo.invoke() as CreationExtras?
        }
        if (extrasWithKey == null) {
            extrasWithKey = fragment.defaultViewModelCreationExtras
        }
        return resolveViewModel(executeScript::class, viewModelStore, null, extrasWithKey, qualifier, fragment.getKoinScope(), parameters as ParametersDefinition?)
    }

    override fun invoke(): Any? {
        return write()
    }
}
