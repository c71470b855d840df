package o

import androidx.fragment.app.Fragment

class FragmentWrapper(private val fragment: Fragment) : LambdaBase(0), NoArgFunction {
    public override fun invoke(): Any {
        return wrappedFragment()
    }

    public fun wrappedFragment(): Fragment {
        return fragment
    }
}
