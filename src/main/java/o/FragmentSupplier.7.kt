package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSupplier(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {

    /**
     * Always returns the instance given at construction, never a new one.
     */
    override fun invoke(): Fragment = fragment

}
