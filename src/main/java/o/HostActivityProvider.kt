package o

import androidx.fragment.app.Fragment

class HostActivityProvider(private val fragment: Fragment) : () -> buildAdRevenuePackage {

    override fun invoke(): buildAdRevenuePackage {
        return fragment.requireActivity()
    }
}
