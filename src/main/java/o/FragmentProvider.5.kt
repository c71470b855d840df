package o

import androidx.fragment.app.Fragment

/**
 * [Producer] that returns the [Fragment] it was created with.
 */
class FragmentProvider(
    private val fragment: Fragment,
) : BaseLambda(0), Producer {

    /**
     * Returns the [Fragment] instance.
     */
    fun providedFragment() = fragment

    /**
     * Returns the result of [providedFragment].
     */
    override fun invoke() = providedFragment()
}
