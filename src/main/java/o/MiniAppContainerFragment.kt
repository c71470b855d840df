package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.alibaba.griver.core.Griver

/**
 * The container's screen for a native service (o/MiniAppFragment.kt shows it in its content
 * frame): hands the app id and start parameters to the container (Griver.openApp) and shows the
 * service's page ([LaunchOptions.KEY_URL]) in a web view. The mini-app engine is a host engine
 * not in the tree; the web view renders the page. [newInstance]'s campaign name goes with the
 * start parameters.
 */
class MiniAppContainerFragment : Fragment() {

    private val appId: String get() = arguments?.getString(ARG_APP_ID) ?: ""

    private val startParams: Bundle get() = arguments?.getBundle(ARG_START_PARAMS) ?: Bundle()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = startParams
        Griver.openApp(requireContext(), appId, params)
        val url = params.getString(LaunchOptions.KEY_URL)
        if (!url.isNullOrEmpty()) (view as WebView).loadUrl(url)
    }

    companion object {
        const val ARG_APP_ID = "appId"
        const val ARG_START_PARAMS = "startParams"
        const val KEY_CAMPAIGN = "campaign"

        @JvmStatic
        fun newInstance(appId: String, startParams: Bundle, campaignName: String?): MiniAppContainerFragment =
            MiniAppContainerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_APP_ID, appId)
                    putBundle(ARG_START_PARAMS, Bundle(startParams).apply {
                        if (campaignName != null) putString(KEY_CAMPAIGN, campaignName)
                    })
                }
            }
    }
}
