package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FragmentWrapper(private val fragment: Fragment) : Lambda(0), Function0 {
    public override fun invoke(): Any {
        return wrappedFragment()
    }

    public fun wrappedFragment(): Fragment {
        return fragment
    }
}
