/*
 * A zero-argument function that always returns the fragment given at construction, from both
 * invoke() and read().
 */
package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class RVRpcConfigFragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    fun read(): Fragment = fragment

    override fun invoke() = read()
}
