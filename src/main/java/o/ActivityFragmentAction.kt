/*
 * A no-argument callback that puts a fresh DashboardFragment into the host activity's dashboard
 * content container.
 */
package o

import com.ixvoza.mpesa.R
import kotlin.jvm.internal.Lambda

internal class ActivityFragmentAction(
    private val host: TooltipHost
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() = handleActivity()

    /**
     * Throws if the host has no activity or the activity is not a BaseActivity.
     */
    fun handleActivity() = (host.requireActivity() as BaseActivity)
        .showFragment(R.id.dashboard_content, DashboardFragment.newInstance(), true)
}
