package o

import androidx.fragment.app.Fragment

class ActivityResolver(private val pin: Fragment) : FieldInfo<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return run()
    }

    fun run(): FragmentActivity {
        return pin.requireActivity()
    }
}
