package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Supplies the fragment it was built with on each invocation, as a lazily called producer.
 */
class IPCCallManagerFragmentSupplier(
    private val fragment: Fragment
) : Lambda(0), Function0 {

    fun getFragment(): Fragment {

        return fragment



    }

    override fun invoke(): Fragment {



        return getFragment()
    }
}
