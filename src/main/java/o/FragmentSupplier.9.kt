package o

import androidx.fragment.app.Fragment

/**
 * Supplies the same fragment passed in at construction on every call; it never creates or replaces
 * one.
 */
class FragmentSupplier(private val fragment: Fragment) : isKotlin(0), FieldInfo<Fragment> {
  override fun invoke(): Fragment =fragment()

  public fun fragment(): Fragment = this.fragment

}
