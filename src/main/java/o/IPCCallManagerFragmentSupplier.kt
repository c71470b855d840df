package o

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment it was built with on each invocation, as a lazily called producer.
 */
class IPCCallManagerFragmentSupplier(
    private val fragment: Fragment
) : isKotlin(0), FieldInfo {

    fun getFragment(): Fragment {

        return fragment



    }

    override fun invoke(): Fragment {



        return getFragment()
    }
}
