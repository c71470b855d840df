/*
 * Wraps one fixed Fragment as a zero-argument function, and each invoke call returns that same
 * instance.
 */
package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ScopedFragmentSupplier(private val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
  override fun invoke(): Fragment =fragment()

  public fun fragment(): Fragment = this.fragment

}
