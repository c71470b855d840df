/*
 * A no-argument callback that puts a fresh SecondaryDashboardFragment into the host's dashboard
 * container, then passes the captured context to the host's context handler.
 */
package o

import android.app.Activity
import android.content.Context
import com.ixvoza.mpesa.R
import kotlin.jvm.internal.Lambda

internal class ContextCallAction(
    private val host: TooltipHost,
    private val context: Context
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() = openFragment()

    private fun openFragment() {
        (host.requireActivity() as Activity as BaseActivity).showFragment(R.id.dashboard_content, SecondaryDashboardFragment.newInstance(), true)
        // Reached only if the activity cast above succeeds.
        host.contextHandler.handle(context)
    }
}
