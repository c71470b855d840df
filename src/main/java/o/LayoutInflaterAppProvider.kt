/*
 * Zero-argument function that inflates a view binding with the given activity's layout inflater
 * whenever it is invoked.
 */
package o

import androidx.viewbinding.ViewBinding

import androidx.fragment.app.FragmentActivity


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class LayoutInflaterAppProvider(
    private val menu: FragmentActivity
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {

        return createApp()

    }

    fun createApp(): ViewBinding {
        val layoutInflater = menu.layoutInflater

        // BindingFactory.inflate's result is cast, so a non-ViewBinding result throws
        // ClassCastException.
        return BindingFactory.inflate(layoutInflater) as ViewBinding
    }


}
