/*
 * Lazily supplies the fragment's host activity as a no-argument function, with invoke delegating
 * to run and requireActivity.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import kotlin.jvm.functions.Function0
class ActivityResolver(private val pin: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return run()
    }

    fun run(): FragmentActivity {
        return pin.requireActivity()
    }
}
