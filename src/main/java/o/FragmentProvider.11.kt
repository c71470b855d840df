package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FragmentProvider(private var fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    fun currentFragment(): Fragment =
        fragment

    override fun invoke(): Fragment =
        currentFragment()
}
