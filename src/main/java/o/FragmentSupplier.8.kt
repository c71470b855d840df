package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FragmentSupplier(private val fragment: Fragment) : Lambda(0), Function0 {

    override fun invoke(): Any? =
        takeFragment()

    fun takeFragment(): Fragment =
        fragment
}
