/*
 * Hands each click on the view to `Tooltip.handleClick` for the held tooltip.
 */
package o

import android.view.View
import com.ixvoza.mpesa.v2.ui.common.Tooltip

class NetworkUtilNetworkListener(private val tooltip: Tooltip) : View.OnClickListener {
    override fun onClick(view: View?) {
        Tooltip.handleClick(this.tooltip)
    }
}
