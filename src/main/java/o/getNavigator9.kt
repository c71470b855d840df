/*
 * A zero-argument function that returns the same fragment instance it was created with on every
 * invocation.
 */
package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class `getNavigator$9`(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {

    fun read(): Fragment {
        return this.fragment
    }

    override fun invoke(): Any? {
        return read()
    }
}
