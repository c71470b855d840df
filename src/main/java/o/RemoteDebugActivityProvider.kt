package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Возвращает Activity, к которой прикреплён фрагмент.
 */
class RemoteDebugActivityProvider(
    private val fragment: Fragment
) : BaseLambda(0), FieldInfo {

    override fun invoke(): Any? = requireHostActivity()

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached. Call this
     * only while it is attached.
     */
    fun requireHostActivity(): FragmentActivity {
        val free: FragmentActivity = fragment.requireActivity()
        return free
    }
}
