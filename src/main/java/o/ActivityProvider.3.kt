package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return getActivity()
    }

    fun getActivity(): FragmentActivity {
        return fragment.requireActivity()
    }
}
