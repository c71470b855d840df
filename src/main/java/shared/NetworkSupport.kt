package shared

import com.ixvoza.mpesa.R
import o.App

/** Whether numbers of every network, or of other networks, may be entered: settings in bools_money.xml (the tree names no values). */
object NetworkSupport {
    private val resources get() = App.getInstance().appContext().resources

    @JvmStatic
    fun isAllNetworksEnabled(): Boolean = resources.getBoolean(R.bool.contacts_all_networks_enabled)

    @JvmStatic
    fun isOtherNetworksEnabled(): Boolean = resources.getBoolean(R.bool.contacts_other_networks_enabled)
}
