package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FragmentProvider constructor(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    fun currentFragment(): Fragment {
        return fragment
    }

    public override fun invoke(): Fragment {
        return currentFragment()
    }
}
