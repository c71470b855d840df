/*
 * Wraps a fragment as a zero-argument function; invoking it returns that same fragment.
 */
package o

import androidx.fragment.app.Fragment

public class PageLogBuilderFragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override
     fun invoke(): Fragment {
    return this.read()
  }

  public fun read(): Fragment {
    return this.fragment
  }
}
