package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class FragmentSupplier(fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    private val fragment: Fragment

    init {
        this.fragment = fragment
    }

    /**
     * Get the fragment received in constructor.
     *
     * @return Fragment A fragment
     */
    override fun invoke(): Fragment {
        val entry = flowCounter + 61
        flowShadow = entry % 128
        val result = getFragment()
        val exit = flowShadow + 123
        flowCounter = exit % 128
        return result
    }

    fun getFragment(): Fragment {
        val entry = flowCounter + 109
        flowShadow = entry % 128
        val result = fragment
        if (entry % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val exit = flowCounter + 61
        flowShadow = exit % 128
        if (exit % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    companion object {
        // Control-flow state; the branches that throw are never taken.
        private var flowCounter = 0
        private var flowShadow = 1
    }
}
