package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

/**
 * Call only while the fragment is attached. Otherwise requireActivity throws
 * IllegalStateException.
 */
class ActivityProvider(private val fragment: Fragment) : Lambda<FragmentActivity>(0), Getter {
    fun activity(): FragmentActivity = fragment.requireActivity()
    override fun invoke(): FragmentActivity = activity()
}
