package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0),
    () -> Fragment {
    fun fragment(): Fragment = fragment

    override fun invoke(): Fragment {
        return fragment()
    }
}
