package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSupplier(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    companion object {
        private var tick = 1
        private var tock = 0
    }

    override fun invoke(): Fragment {
        val first = tock + 99
        tick = first % 128
        val fragment = supply()
        val second = tick + 111
        tock = second % 128
        return fragment
    }

    fun supply(): Fragment {
        val first = tick + 39
        tock = first % 128
        val fragment = fragment
        val second = tick + 47
        tock = second % 128
        return fragment
    }

}
