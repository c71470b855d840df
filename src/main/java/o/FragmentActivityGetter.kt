/*
 * Supplies the fragment's host activity on demand; requireActivity throws if the fragment is
 * detached.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

public class FragmentActivityGetter(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
