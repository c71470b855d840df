/*
 * Supplies Koin parameters as a zero-argument function, holding one HostViewModel taken from the
 * fragment two levels above the owner. createGesture walks up the fragment tree twice. It uses
 * that fragment's view model store, default creation extras and Koin scope to resolve the view
 * model. It then wraps the result as the only entry of a ParametersHolder.
 */
package o

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.android.ext.android.getKoinScope

import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.fragment.app.Fragment as ItemListFragment
import org.koin.core.parameter.ParametersHolder as ValueHolder
internal class GestureBuilder(private var owner: ItemListFragment) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return createGesture()
    }

    fun createGesture(): ValueHolder {
        // requireParentFragment throws IllegalStateException if the owner or its parent is not
        // nested inside another fragment.
        val id = owner.requireParentFragment().requireParentFragment()
        val viewModelStore = (({ id } as Function0<*>).invoke() as ViewModelStoreOwner).viewModelStore
        val defaultViewModelCreationExtras = id.defaultViewModelCreationExtras
        val scope = (id as ComponentCallbacks).getKoinScope()
        // The view model is resolved against the grandparent fragment's store
        val values = arrayOf<Any?>(
            resolveViewModel(
                HostViewModel::class, viewModelStore, null,
                defaultViewModelCreationExtras, null, scope, null
            )
        )
        return ValueHolder(ArrayList<Any?>(values.asList()))
    }
}
