package o

import androidx.fragment.app.Fragment

/**
 * Holds a single fragment and returns that same instance on every call.
 */
class RVRpcConfigFragmentProvider(private val fragment: Fragment) : isKotlin(0), FieldInfo {

    fun read(): Fragment = fragment

    override fun invoke() = read()
}
