/*
 * Wraps an existing fragment as a no-argument function that returns the same instance on every
 * call.
 */
package o

import androidx.fragment.app.Fragment

class GamblingFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
