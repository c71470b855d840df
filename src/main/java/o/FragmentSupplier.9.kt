package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Supplies the same fragment passed in at construction on every call; it never creates or replaces
 * one.
 */
class FragmentSupplier(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
  override fun invoke(): Fragment =fragment()

  public fun fragment(): Fragment = this.fragment

}
