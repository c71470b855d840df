package o

import androidx.core.os.bundleOf
import com.ixvoza.mpesa.R

/** A TV subscription's payment: its provider's form. */
class SubscriptionFragment : FormTabsFragment() {
    override fun tabs() = listOf(
        R.string.subscription_title to SubscriptionCatalog.Provider.valueOf(requireArguments().getString(ARG_PROVIDER)!!).formType
    )

    companion object {
        private const val ARG_PROVIDER = "provider"

        @JvmStatic
        fun newInstance(provider: SubscriptionCatalog.Provider): SubscriptionFragment =
            SubscriptionFragment().apply { arguments = bundleOf(ARG_PROVIDER to provider.name, ARG_TAB to 0) }
    }
}
