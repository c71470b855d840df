/*
 * Wraps a fragment as a zero-argument function that returns its host activity, so the activity can
 * be fetched lazily wherever a Function0 is expected. Both methods also advance two shared
 * companion counters, each kept in 0..127 by the modulo.
 */
package o

import androidx.fragment.app.FragmentActivity

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ActivityPackageProvider(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val entry = counter + 121
        seed = entry % 128
        val activity = provideActivity()
        val exit = seed + 37
        counter = exit % 128
        if (exit % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return activity
    }

    /**
     * Delegates to requireActivity, which throws IllegalStateException when the fragment is not
     * attached.
     */
    fun provideActivity(): FragmentActivity {
        val entry = counter + 73
        seed = entry % 128
        val activity: FragmentActivity = this.fragment.requireActivity()
        if (entry % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return activity
    }

    companion object {
        // Branch counters; some values lead into a deliberate failure.
        private var counter = 0
        private var seed = 1
    }
}
