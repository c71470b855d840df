package o

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment,
) : BaseLambda(0), Producer {
    fun currentFragment() = fragment
    override fun invoke() = currentFragment()
}
