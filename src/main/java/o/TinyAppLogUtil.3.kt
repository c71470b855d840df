package o

import android.content.Context
import android.view.View
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TinyAppLogUtil(
    private val itemReceiver: appendExtraInfo,
    private val basicLogInfo: buildBasicLogInfo,
    private val checkMsg: checkMsgIsValid,
    private val retrySending: retrySendingI<TinyAppLogUtil.ViewState>,
) : NetworkUtilNetwork() {
    private var job: Job? = null

    fun startCollecting(context: Context) {
        resetState()
        View.combineMeasuredStates(0, 0)
        // Stops a previous collection before starting a new one
        job?.cancel()
        job = getBoolean.scopeOf(this).launch {
            basicLogInfo.infoFlow(context).collect(`TinyAppLogUtil$write$2`(this@TinyAppLogUtil))
        }
    }

    companion object {
        @JvmStatic
        fun startVerification(util: TinyAppLogUtil, context: Context) {
            util.submitVerification(context, util.checkMsg.toVerificationData(util.verificationInput()))
        }
    }
}
