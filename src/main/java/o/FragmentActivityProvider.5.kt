package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {

    override operator fun invoke(): FragmentActivity {

        val activity = fragment.requireActivity()

        return activity
    }
}
