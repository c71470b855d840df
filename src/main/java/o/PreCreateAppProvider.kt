/*
 * Acts as a no-argument function: each call inflates a view binding through ViewBindings.inflate,
 * using the held activity's layout inflater.
 */
package o

import androidx.viewbinding.ViewBinding

import androidx.fragment.app.FragmentActivity

class PreCreateAppProvider(private val menu: FragmentActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return inflateBinding()
    }

    fun inflateBinding(): ViewBinding {
        val layoutInflater = menu.getLayoutInflater()
        return ViewBindings.inflate(layoutInflater) as ViewBinding
    }
}
