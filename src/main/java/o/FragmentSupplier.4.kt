package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSupplier(private val fragmentHolder: Fragment) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return currentFragment()
    }

    fun currentFragment() : Fragment {
        return fragmentHolder
    }
}
