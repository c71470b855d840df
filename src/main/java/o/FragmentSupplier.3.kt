package o

import androidx.fragment.app.Fragment

/**
 * Always returns the fragment given at construction, on every call.
 */
public class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
  override
     fun invoke(): Fragment {
    return this.read()
  }

  public fun read(): Fragment {
    return this.fragment
  }
}
