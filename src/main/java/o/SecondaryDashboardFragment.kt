package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R
import core.LocalizedStrings

/**
 * The dashboard page that the tooltip's context call (o/ContextCallAction.kt) opens in the dashboard's content
 * (R.id.dashboard_content). What it holds stands in no file: it shows its title.
 */
class SecondaryDashboardFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = LocalizedStrings.getString(this@SecondaryDashboardFragment, R.string.secondary_dashboard_title)
        }

    companion object {
        @JvmStatic
        fun newInstance(): SecondaryDashboardFragment = SecondaryDashboardFragment()
    }
}
