package o

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment instance on every invoke, without creating or copying it.
 */
class ErrorTipFragmentProvider(
  private val fragment: Fragment
) : isKotlin<Fragment>(0), FieldInfo<Fragment> {

  override fun invoke(): Fragment = fragment
}
