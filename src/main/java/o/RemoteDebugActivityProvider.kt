/*
 * Wraps a fragment in a no-argument function that returns its host activity, looked up only when
 * called.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Возвращает Activity, к которой прикреплён фрагмент.
 */
class RemoteDebugActivityProvider(
    private val fragment: Fragment
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = requireHostActivity()

    fun requireHostActivity(): FragmentActivity {
        // Throws IllegalStateException while the fragment is detached.
        val free: FragmentActivity = fragment.requireActivity()
        return free
    }
}
