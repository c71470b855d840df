package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

public class ActivityProvider(private val `$this_viewModels`: Fragment) : () -> FragmentActivity {

    public override fun invoke(): FragmentActivity {
        val requireActivity = `$this_viewModels`.requireActivity()

        return requireActivity
    }

}
