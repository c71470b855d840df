/*
 * Returns the fragment's host activity on each invoke; requireActivity throws
 * IllegalStateException when the fragment is not attached to one.
 */
package o

import androidx.fragment.app.FragmentActivity

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class IPCContextManager1(
    private val fragment: Fragment,
) : Lambda<FragmentActivity>(0), Function0<FragmentActivity> {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
