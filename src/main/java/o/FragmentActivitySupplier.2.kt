package o

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda
/**
 * A [Supplier] that returns the activity hosting [fragment].
 *
 * @property fragment the [Fragment] whose activity is returned.
 *
 * @see Supplier
 */
class FragmentActivitySupplier(private val fragment: Fragment) :
    Lambda(0), Supplier {

    override fun invoke(): Any? {
        val step = stepCount + 3
        stepMod = step % 128
        val activity = requireHost()
        val next = stepCount + 79
        stepMod = next % 128
        return activity
    }

    fun requireHost(): HostActivity {
        val step = stepMod + 97
        stepCount = step % 128
        val activity: HostActivity = fragment.requireActivity()
        val next = stepCount + 107
        stepMod = next % 128
        return activity
    }

    private companion object {
        private var stepMod = 1
        private var stepCount = 0
    }
}
