package o

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment passed in at construction on every call.
 */
class FragmentHolderSupplier(val fragment: Fragment) : LambdaBase(0),
    FieldInfo<Fragment> {
    override fun invoke(): Fragment {
        val fragment: Fragment = fragment
        return fragment
    }
}
