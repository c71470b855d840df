package o

import androidx.fragment.app.Fragment

/**
 * Same as FragmentSupplier: each call returns the fragment given at construction, never a new
 * instance.
 */
class ScopedFragmentSupplier(private val fragment: Fragment) : isKotlin(0),
    FieldInfo<Fragment> {
  override fun invoke(): Fragment =fragment()

  public fun fragment(): Fragment = this.fragment

}
