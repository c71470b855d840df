package o

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
/**
 * [Function0] that returns the [Fragment] it was created with.
 */
class FragmentProvider(
    private val fragment: Fragment,
) : Lambda(0), Function0 {

    /**
     * Returns the [Fragment] instance.
     */
    fun providedFragment() = fragment

    /**
     * Returns the result of [providedFragment].
     */
    override fun invoke() = providedFragment()
}
