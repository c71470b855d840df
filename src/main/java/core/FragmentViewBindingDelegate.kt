package core

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of a fragment's view, made by [viewBindingFactory] from the view the first time it
 * is read and made again once the fragment has a new view.
 */
class FragmentViewBindingDelegate<T>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var view: View? = null

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val current = fragment.requireView()
        if (current !== view) {
            binding = viewBindingFactory(current)
            view = current
        }
        @Suppress("UNCHECKED_CAST")
        return binding as T
    }
}

/** `private val binding by viewBinding(FragmentXBinding::bind)` in a fragment. */
fun <T> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, viewBindingFactory)
