/*
 * Supplies the fragment's host activity on demand; SessionViewModelSupplier uses it as the
 * ViewModelStoreOwner source, so the view model lives in the activity's store. requireActivity
 * throws IllegalStateException when the fragment is not attached, so invoke must run only while it
 * is attached.
 */
package o

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda
class FragmentActivitySupplier(private val fragment: Fragment): Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val i = flowCounter + 63
        flowState = i % 128
        val i1 = i % 2
        // Delegates to activity(); the counter updates around it do not change the returned value.
        val activity = activity()
        val i2 = flowState + 111
        flowCounter = i2 % 128
        val i3 = i2 % 2
        return activity
    }

    fun activity(): FragmentActivity {
        val i = flowState + 43
        flowCounter = i % 128
        val i1 = i % 2
        val activity: FragmentActivity = fragment.requireActivity()
        val i2 = flowCounter + 11
        flowState = i2 % 128
        if ((if (i2 % 2 != 0) 41 else 69) != 69) {
            (null as FragmentActivitySupplier?)!!.hashCode()
            return activity
        }
        return activity
    }

    companion object {
        private var flowCounter = 1
        private var flowState = 0
    }
}
