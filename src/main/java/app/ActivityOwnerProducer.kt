/*
 * Supplies the fragment's host activity as a no-argument function, so a view model resolved with
 * it is stored in the activity's ViewModelStore. Its counters are shared by all instances and wrap
 * modulo 128.
 */
package app

import androidx.fragment.app.FragmentActivity

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ActivityOwnerProducer(argument: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    private var fragmentRef: Fragment

    init {
        this.fragmentRef = argument
    }

    /**
     * Delegates to requireHostActivity and returns the activity as Any?.
     */
    override fun invoke(): Any? {
        val i = counterA + 5
        counterB = i % 128
        val activity = this.requireHostActivity()
        val i2 = counterA + 87
        counterB = i2 % 128
        return activity
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    fun requireHostActivity(): FragmentActivity {
        val i = counterA + 1
        counterB = i % 128
        val activity = this.fragmentRef.requireActivity()
        val i2 = counterB + 17
        counterA = i2 % 128
        if (i2 % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
            return activity
        }
        return activity
    }

    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}
