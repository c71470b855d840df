/*
 * Looks up a TinyAppLogUtil view model through Koin on each invocation, using the ViewModelStore
 * of whatever owner the store-owner producer returns. Creation extras come from the optional
 * extras producer when it yields a non-null value. The qualifier, the fragment's Koin scope and
 * the parameters function go to resolveViewModel unchanged.
 */
package o

import androidx.lifecycle.ViewModelStore

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class `getNavigator$8`(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val storeOwnerProducer: Function0<*>,
    private val extrasProducer: Function0<*>?,
    private val parameters: Function0<*>
) : Lambda<Any?>(0), Function0<Any?> {

    // Falls back to the fragment's default creation extras when no extras are supplied.
    fun createData(): ViewModel {
        // The producer result must be a ViewModelStoreOwner, or a ClassCastException is thrown
        // before any lookup.
        val owner = storeOwnerProducer.invoke() as ViewModelStoreOwner
        var extrasWithKey: CreationExtras? = null
        val viewModelStore: ViewModelStore = owner.viewModelStore
        val fieldInfo = extrasProducer
        if (fieldInfo != null) {
            // A null result here still leads to the default extras.
            extrasWithKey = fieldInfo.invoke() as CreationExtras?
        }
        if (extrasWithKey == null) {
            extrasWithKey = fragment.defaultViewModelCreationExtras
        }
        return resolveViewModel(TinyAppLogUtil::class, viewModelStore, null, extrasWithKey, qualifier, fragment.getKoinScope(), parameters as ParametersDefinition?)
    }

    override fun invoke(): Any? {
        return createData()
    }
}
