package o

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : ArityFunction(0), FieldInfo {

    override fun invoke(): Any? =
        takeFragment()

    fun takeFragment(): Fragment =
        fragment
}
