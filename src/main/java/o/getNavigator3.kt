/*
 * A zero-argument function that returns the fragment it holds. A Fragment is a
 * ViewModelStoreOwner, so this fits the store-owner producer.
 */
package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class `getNavigator$3`(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {

    fun write(): Fragment {
        return this.fragment
    }

    override fun invoke(): Any? {
        return write()
    }
}
