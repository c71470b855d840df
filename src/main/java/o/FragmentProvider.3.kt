package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    fun fragmentValue(): Fragment {
        counter = (cursor + 109) % 128
        val f = fragment.also {
            counter = (cursor + 81) % 128
        }
        return f
    }

    override fun invoke(): Fragment {
        counter = (cursor + 9) % 128
        val f = fragmentValue()
        cursor = (counter + 59) % 128
        return f
    }

    companion object {
        private var counter = 1
        private var cursor = 0
    }
}
