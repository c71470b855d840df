package o

import androidx.fragment.app.Fragment

/**
 * Holds a fixed fragment and returns that same instance every time it is invoked.
 */
class IPCCallManagerFragmentHolder(
    private val fragment: Fragment
) : isKotlin(0), FieldInfo {

    fun getFragment(): Fragment {

        return fragment



    }

    override fun invoke(): Fragment {



        return getFragment()
    }
}
