package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class ActivityProvider(
    private val fragment: Fragment,
) : Lambda<FragmentActivity>(0), Function0<FragmentActivity> {


    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
    }

    public override fun invoke(): FragmentActivity {
        val i = ActivityProvider.counterA + 119
        ActivityProvider.counterB = i % 128
        val i1 = i % 2
        val activity = provideActivity()
        val i2 = ActivityProvider.counterB + 101
        ActivityProvider.counterA = i2 % 128
        if (i2 % 2 == 0) {
            return activity
        } else {
            try {
                val i3 = 82 / 0
                return activity
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    public fun provideActivity(): FragmentActivity {
        var activity: FragmentActivity

        val i = ActivityProvider.counterB + 23
        ActivityProvider.counterA = i % 128

        if (i % 2 == 0) {
            activity = fragment.requireActivity()
        } else {
            activity = fragment.requireActivity()
            try {
                val i3 = 98 / 0
            } catch (e: Throwable) {
                throw e
            }
        }

        val i1 = ActivityProvider.counterA + 51
        val i2 = i1 % 128
        try {
            ActivityProvider.counterB = i2
            i1 % 2
            return activity
        } catch (p: Exception) {
            throw p
        }
    }
}
