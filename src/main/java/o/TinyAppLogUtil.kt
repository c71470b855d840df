package o

import app.Resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ixvoza.mpesa.v2.ui.phoneverification.model.PhoneVerificationData
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

class TinyAppLogUtil(
    onSending: onPrepare,
    callback: RVDownloadCallback,
    appendInfo: appendExtraInfo,
    basicInfo: buildBasicLogInfo,
    checkMsg: checkMsgIsValid
) : NetworkUtil.Network(
    NetworkUtil.MyBroadcastReceiver.PhoneNumberVerification
) {

    private val callback: RVDownloadCallback
    private val appendInfo: appendExtraInfo
    private val basicInfo: buildBasicLogInfo
    private val checkMsg: checkMsgIsValid

    private val liveState: LiveData<RemoteActionCompatParcelizer>
    private val retrySending: retrySendingI<RemoteActionCompatParcelizer>

    private var verificationData: PhoneVerificationData?

    private var job: Job? = null

    init {
        this.callback = callback
        this.appendInfo = appendInfo
        this.basicInfo = basicInfo
        this.checkMsg = checkMsg

        verificationData = checkMsg.getVerificationData(read())

        retrySending =
            retrySendingI(RemoteActionCompatParcelizer())
        liveState = retrySending as LiveData<RemoteActionCompatParcelizer>
        getBuiltInZoomControls.getInstance()
            .read(this)
        getItems()
            .RemoteActionCompatParcelizer(onPrepare.read(onSending, getFeature()))

        getBoolean.IconCompatParcelizer(this)
            .launch {
                val data = read()
                // Forwards the LiveData's values as a flow, keeping only the latest one
                callbackFlow {
                    val observer = Observer<Resource<List<AccountBalance>>> { trySend(it) }
                    data.observeForever(observer)
                    awaitClose { data.removeObserver(observer) }
                }.conflate()
                    .collectLatest {
                        handleBalances(it)
                    }
            }
    }

}
