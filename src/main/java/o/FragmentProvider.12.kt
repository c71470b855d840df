package o

import androidx.fragment.app.Fragment

/**
 * Returns the same Fragment instance on every call, so callers share one fragment.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() : Fragment {
        return fragment
    }
}
