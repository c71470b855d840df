package o

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class ActivityProvider(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val i = flowState + 11
        flowStep = i % 128
        i % 2
        val activity = requireActivity()
        val i2 = flowState + 7
        flowStep = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return activity
    }

    fun requireActivity(): FragmentHostActivity {
        val i = flowState + 13
        flowStep = i % 128
        i % 2
        val activity = fragment.requireActivity()
        val i2 = flowStep + 11
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return activity
    }

    companion object {
        // Counters driving the branch selection
        private var flowStep = 1
        private var flowState = 0
    }
}
