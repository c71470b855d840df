package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(
    private val fragment: Fragment
) : LambdaBase(0), Invokable {

    override fun invoke(): Any {
        return activity()
    }

    @JvmName(name = "activity")
    fun activity(): FragmentActivity {
        val subject = fragment.requireActivity()
        Checks.read(subject, "")
        return subject
    }
}
