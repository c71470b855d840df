package o

import androidx.fragment.app.Fragment

/**
 * Supplies the same fragment instance on every call, never a new one.
 */
class FragmentSupplier(val fragment: Fragment) : LambdaBase(0), FieldInfo<Fragment> {
    override fun invoke(): Fragment = fragment
}
