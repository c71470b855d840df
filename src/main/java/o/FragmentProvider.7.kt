package o

import androidx.fragment.app.Fragment

class FragmentProvider constructor(private val fragment: Fragment) : BaseLambda<Fragment>(0), NoArgFunction {
    fun currentFragment(): Fragment {
        return fragment
    }

    public override fun invoke(): Fragment {
        return currentFragment()
    }
}
