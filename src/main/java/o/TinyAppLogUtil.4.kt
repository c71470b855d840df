package o

import androidx.lifecycle.ViewModel

import app.EventCatalog

import app.Resource

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.view.Gravity
import android.view.View
import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import com.ixvoza.mpesa.v2.ui.phoneverification.model.PhoneVerificationData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class TinyAppLogUtil(
    downloadCallback: RVDownloadCallback,
    logInfoBuilder: LogInfoBuilder,
    messageValidator: MessageValidator,
    viewState: StateHolder<ViewState>
) : NetworkUtilNetwork() {
    companion object {
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        val DECODE_MASK: Int
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 0
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 0
        private var decodeSeed: Long = 0L
    }

    private val downloadCallback: RVDownloadCallback = downloadCallback
    private val logInfoBuilder: LogInfoBuilder = logInfoBuilder
    private val messageValidator: MessageValidator = messageValidator
    private var phoneVerificationData: PhoneVerificationData? = null
    private val viewState: StateHolder<ViewState> = viewState

    fun verifyPhone(context: Context, phoneVerificationData: PhoneVerificationData) {
        getResolver()
        Gravity.getAbsoluteGravity(0, 0)
        this.phoneVerificationData = phoneVerificationData
        if (!isReady(context)) {
            val i1 = flowCounterA + 105
            flowCounterB = i1 % 128
            val i2 = i1 % 2
            getResolver()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            Color.red(0)
            AudioTrack.getMinVolume()
            val i3 = viewState
            val o1 = i3.currentValue()
            if (o1 != null) {
                val parcelizer = o1 as ViewState
                DefaultRemoteController.setState(
                    i3,
                    ViewState.copyWith(
                        parcelizer, false, false, null, false, null, false, null, false, true, 255
                    )
                )
            }
            val i4 = flowCounterA
            val i5 = i4 + 73
            val i6 = i5 % 128
            flowCounterB = i6
            // An even counter value ends in a NullPointerException.
            if (i5 % 2 == 0) {
                (null as TinyAppLogUtil?)!!.superHashCode()
            }
            return
        }
        val i1 = viewState
        val o1 = i1.currentValue()
        if (o1 != null) {
            val i2 = flowCounterB + 11
            flowCounterA = i2 % 128
            val i3 = i2 % 2
            val parcelizer = o1 as ViewState
            DefaultRemoteController.setState(
                i1,
                ViewState.copyWith(
                    parcelizer, true, false, null, false, null, false, null, false, false, 510
                )
            )
        }
        val z = StringChecks.test(
            this.phoneVerificationData!!.verificationValue()
        )
        if (z) {
            ScopeProvider.scopeOf(this as ViewModel).launch(Dispatchers.IO) {
                val flow: Flow<Resource<List<AccountBalance>>> =
                    Repositories.accountRepository().balances()
                val collector = ResultToken(this@TinyAppLogUtil)
                flow.collect(collector)
            }
            return
        }
        ZipUtils.request(
            EventCatalog.Type.KYC_UPDATE_GENERATE_OTP,
            CallbackAdapters.wrap(
                OtpRequestCallback(phoneVerificationData, context) as ResponseHandler
            ),
            null,
            12
        )
    }
}
