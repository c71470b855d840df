/*
 * Collects Shoulder title-bar results and passes each one to the debug view for processing. Every
 * emission first notifies the view of state. When the remote config is enabled, handling stops
 * there. Otherwise a report is logged if the params ask for one, and then a result is processed.
 */
package o

import android.content.Context
import android.view.ViewConfiguration
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(
    private val view: IDebugStateView,
    private val parcelizer: TinyRemoteConfig,
    private val chars: CharArray,
) : FlowCollector<TitleBarParams<Shoulder>> {
    private val codes = listOf(
        1293656886,
        1588500900,
        -389022156,
        653472332,
        489242653,
        306261718,
        16167440,
        1284166277,
        -520769234,
        1873606381,
        1526205846,
        -705722366,
        -2129081915,
        -1694885778,
        -1363069447,
        -1388507787,
        -1252027124,
        2031786659
    )

    override suspend fun emit(value: TitleBarParams<Shoulder>) {
        onResourceLoad(value)
    }

    private fun onResourceLoad(params: TitleBarParams<Shoulder>) {
        view.notifyState()
        ViewConfiguration.getMaximumFlingVelocity()
        // When enabled, neither the report nor processResource runs for this emission.
        if (parcelizer.enabled) {
            return
        }
        if (params.shouldReport()) {
            val context = view.contextProvider() as Context
            ApiLog.Builder.report(context, chars, true)
        }
        // Without data, fall back to a failure built from the error message
        val code = params.data ?: Shoulder(LoadResult.Status.FAILURE, BridgePermission.getErrorMessage(params.error))
        view.processResource(code)
    }

}
