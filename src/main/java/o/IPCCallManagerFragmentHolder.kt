/*
 * Wraps one fragment as a zero-argument function, so every invoke returns the instance given to
 * the constructor.
 */
package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class IPCCallManagerFragmentHolder(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    fun getFragment(): Fragment {

        return fragment



    }

    override fun invoke(): Fragment {



        return getFragment()
    }
}
