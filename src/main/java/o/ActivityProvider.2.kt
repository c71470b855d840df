package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {

    companion object {
        private var counterA = 1
        private var counterB = 0
    }

    override fun invoke(): FragmentActivity {
        val counter = counterB + 81
        counterA = counter % 128

        val radar: FragmentActivity = resolveActivity()
        if (counter % 2 == 0) {
            throw NullPointerException()
        }

        val counter2 = counterA + 5
        counterB = counter2 % 128
        if (counter2 % 2 != 0) {
            throw NullPointerException()
        }

        return radar
    }

    fun resolveActivity(): FragmentActivity {
        val counter = counterA + 119
        counterB = counter % 128

        val mine_version: FragmentActivity = fragment.requireActivity()
        if (counter % 2 != 0) {
            throw NullPointerException()
        }

        val counter2 = counterA + 17
        counterB = counter2 % 128
        if (counter2 % 2 != 0) {
            throw NullPointerException()
        }

        return mine_version
    }
}
