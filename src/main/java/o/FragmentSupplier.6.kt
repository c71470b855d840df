package o

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
class FragmentSupplier(
    private val fragment: Fragment,
) : Lambda(0), Function0 {
    fun currentFragment() = fragment
    override fun invoke() = currentFragment()
}
