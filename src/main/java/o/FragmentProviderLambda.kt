/*
 * Wraps a Fragment as a no-argument function that returns it. invoke goes through provide, which
 * updates shared counters kept in 0..127. The remaining accessors return the same fragment without
 * touching the counters.
 */
package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProviderLambda(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    companion object {
        private var tick = 1
        private var tock = 0
    }

    /**
     * Both branches return the result of provide, which is the fragment passed to the constructor.
     */
    override fun invoke(): Fragment {
        val first = tock + 97
        tick = first % 128
        val fragment: Fragment
        if (first % 2 != 0) {
            fragment = provide()
        } else {
            fragment = provide()
            (null as Array<Any>?)!!.size
        }
        val second = tock + 51
        tick = second % 128
        if (second % 2 != 0) {
            return fragment
        }
        68 / 0
        return fragment
    }

    fun provide(): Fragment {
        val first = tock + 17
        tick = first % 128
        val fragment = fragment
        val second = tock + 67
        tick = second % 128
        return fragment
    }

    /**
     * This and the accessors below each return the constructor's fragment directly, with no
     * counter updates.
     */
    fun currentFragment(): Fragment {
        return fragment
    }

    fun provideFragment(): Fragment {
        return fragment
    }

    fun fragmentValue(): Fragment {
        val f = fragment
        return f
    }

    fun providedFragment() = fragment

    fun fragment(): Fragment = fragment

    fun host(): Fragment = fragment
}
