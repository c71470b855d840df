package o

import androidx.fragment.app.Fragment

class FragmentProvider(private var fragment: Fragment) : isKotlin<Fragment>(0), FieldInfo<Fragment> {

    fun currentFragment(): Fragment =
        fragment

    override fun invoke(): Fragment =
        currentFragment()
}
