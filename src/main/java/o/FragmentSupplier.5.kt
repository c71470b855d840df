package o

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : LambdaBase(0), NoArgFunction {
    public override fun invoke(): Any {
        return supplyFragment()
    }

    public fun supplyFragment(): Fragment {
        return fragment
    }
}
