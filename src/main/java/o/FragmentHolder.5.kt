package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentHolder(private val holdFragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {

    /**
     * Returns the same fragment passed at construction on every call, never a new instance.
     */
    override fun invoke(): Fragment {
        return fragment
    }

    val fragment: Fragment
        get() = holdFragment
}
