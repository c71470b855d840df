package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FragmentSupplier(private val fragment: Fragment) : Lambda(0), Function0 {
    public override fun invoke(): Any {
        return supplyFragment()
    }

    public fun supplyFragment(): Fragment {
        return fragment
    }
}
