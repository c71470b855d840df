package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class HostActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
