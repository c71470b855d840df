/*
 * Supplies Koin injection parameters lazily, as a Function0, with a HostViewModel owned by the
 * fragment two levels above the given one. It takes that fragment's ViewModelStore (obtained
 * through FragmentWrapper), its default creation extras and its Koin scope. Because of this,
 * callers get the same view model instance the grandparent fragment holds.
 */
package o

import org.koin.android.ext.android.getKoinScope

import androidx.lifecycle.ViewModelStoreOwner


import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.resolveViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.fragment.app.Fragment as NestedFragment
import o.HostViewModel as ParentViewModel
/**
 * Resolves the view model held by the grandparent fragment and wraps it as injection parameters.
 */
internal class FragmentViewModelProvider(
    private val navigationController: NestedFragment
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return createParameters()
    }

    fun createParameters(): ParametersHolder {
        val args = arrayOfNulls<Any>(1)

        // Each requireParentFragment throws IllegalStateException when there is no parent, so this
        // fragment must be nested at least two levels deep.
        val parentFragment = navigationController.requireParentFragment().requireParentFragment()

        val viewModelStore = (FragmentWrapper(parentFragment).invoke() as ViewModelStoreOwner).viewModelStore

        val creationExtras = parentFragment.defaultViewModelCreationExtras

        val scope = parentFragment.getKoinScope()

        val viewModelClass = ParentViewModel::class

        // Resolution uses a null key, qualifier and parameters, so the default instance for the
        // class in that store is returned or created.
        args[0] = resolveViewModel(
            viewModelClass,
            viewModelStore,
            null,
            creationExtras,
            null,
            scope,
            null
        )

        // Copies the array into an ArrayList that ParametersHolder can hold as its value list.
        val list = ArrayList(args.asList())

        return ParametersHolder(list)
    }
}
