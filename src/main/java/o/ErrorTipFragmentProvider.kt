/*
 * Function object that returns, on every call, the fragment it was constructed with.
 */
package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ErrorTipFragmentProvider(
  private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

  override fun invoke(): Fragment = fragment
}
