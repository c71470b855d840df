package o

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment passed at construction.
 */
public class FragmentHolder(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
