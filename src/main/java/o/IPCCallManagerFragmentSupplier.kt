/*
 * Supplies a fixed fragment through the Function0 interface, so invoke hands back the
 * constructor's fragment each time.
 */
package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class IPCCallManagerFragmentSupplier(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    fun getFragment(): Fragment {

        return fragment



    }

    override fun invoke(): Fragment {



        return getFragment()
    }
}
