package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class ActivityProvider(private val fragment: Fragment) : Lambda<FragmentActivity>(0), Function0<FragmentActivity> {

    override fun invoke(): FragmentActivity {
        val activity = fetchActivity()
        return activity
    }

    fun fetchActivity(): FragmentActivity {
        return fragment.requireActivity()
    }
}
