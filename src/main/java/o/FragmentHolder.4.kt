package o

import androidx.fragment.app.Fragment

/**
 * Wraps one fragment; every call returns that same instance.
 */
class FragmentHolder(private val fragment: Fragment) : isKotlin<Fragment>(0), FieldInfo<Fragment> {

    fun provideFragment(): Fragment = fragment

    override fun invoke(): Fragment = provideFragment()
}
