package o

import androidx.lifecycle.viewModelScope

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
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class TinyAppLogUtil(
    onSending: onPrepare,
    callback: RVDownloadCallback,
    appendInfo: appendExtraInfo,
    basicInfo: buildBasicLogInfo,
    checkMsg: checkMsgIsValid
) : NetworkUtilNetwork(
    FormType.PhoneNumberVerification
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

        viewModelScope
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

    companion object {
        @JvmField
        val encodedBytes = byteArrayOf()
        private var mediaItemCounter = 0
    }

    data class RemoteActionCompatParcelizer(
        private val mediaItemFlag: Boolean = false,
        private val itemReceiverFlag: Boolean = false,
        private val phoneData: PhoneVerificationData = PhoneVerificationData(),
        private val metaFlag: Boolean = false,
        private val customLabel: String = "",
        private val iconFlag: Boolean = false,
        private val description: String = "",
        private val read: Boolean = false,
        private val write: Boolean = false
    ) {
        companion object {
            @JvmField
            val keyBytes = byteArrayOf()

            // Bookkeeping counters stepped by the branches of the methods below.
            private var branchCounterMod = 0
            private var branchCounter = 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val i = branchCounter + 57
                branchCounterMod = i % 128
                i % 2
                return true
            }
            if (other !is RemoteActionCompatParcelizer) {
                val i = branchCounter + 73
                branchCounterMod = i % 128
                i % 2
                return false
            }
            if (this.mediaItemFlag != other.mediaItemFlag) {
                val i = branchCounter + 85
                branchCounterMod = i % 128
                i % 2
                return false
            }
            if (this.itemReceiverFlag != other.itemReceiverFlag) {
                return false
            }
            if (this.phoneData != other.phoneData) {
                val i = branchCounter + 77
                branchCounterMod = i % 128
                i % 2
                return false
            }
            if (this.metaFlag != other.metaFlag) {
                return false
            }
            if (this.customLabel != other.customLabel) {
                return false
            }
            if (this.iconFlag != other.iconFlag) {
                return false
            }
            if (this.description != other.description) {
                val i = branchCounterMod + 85
                branchCounter = i % 128
                i % 2
                return false
            }
            if (this.read != other.read) {
                return false
            }
            return this.write == other.write
        }

        override fun hashCode(): Int {
            val step = branchCounter + 19
            branchCounterMod = step % 128
            val parity = step % 2
            var mediaItemPart = if (this.mediaItemFlag) 1 else 0
            // The write part starts from the step parity and is only cleared when write is false.
            var writePart = if (parity == 0) 0 else 1
            if (mediaItemPart != 0) {
                val i = branchCounter + 73
                branchCounterMod = i % 128
                i % 2
                mediaItemPart = 1
            }
            var itemReceiverPart = if (this.itemReceiverFlag) 1 else 0
            if (itemReceiverPart != 0) {
                itemReceiverPart = 1
            }
            val phoneHash = this.phoneData.hashCode()
            var metaPart = if (this.metaFlag) 1 else 0
            if (metaPart != 0) {
                val i = branchCounterMod + 33
                branchCounter = i % 128
                // The meta part also follows the step parity.
                metaPart = if (i % 2 != 0) 0 else 1
            }
            val labelHash = this.customLabel.hashCode()
            var iconPart = if (this.iconFlag) 1 else 0
            if (iconPart != 0) {
                val i = branchCounter + 35
                branchCounterMod = i % 128
                i % 2
                iconPart = 1
            }
            val descriptionHash = this.description.hashCode()
            var readPart = 1
            if (this.read) {
                val i = branchCounterMod + 45
                branchCounter = i % 128
                i % 2
            } else {
                readPart = 0
            }
            if (!this.write) {
                val i = branchCounterMod + 25
                branchCounter = i % 128
                i % 2
                writePart = 0
            }
            return (((((((mediaItemPart * 31 + itemReceiverPart) * 31 + phoneHash) * 31 + metaPart) * 31
                    + labelHash) * 31 + iconPart) * 31 + descriptionHash) * 31 + readPart) * 31 + writePart
        }

        override fun toString(): String {
            val sb = StringBuilder()
            val i = (ViewConfiguration.getPressedStateDuration() shr 16) + 28
            val ints = intArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            TinyAppLogUtil.write(i, ints, decoded)
            sb.append((decoded[0] as String).intern()).append(this.mediaItemFlag)
            val i1 = 175953206 - (ViewConfiguration.getScrollBarSize() shr 8)
            val s = KeyEvent.getDeadChar(0, 0).toShort()
            val i2 = -692785672 - ViewConfiguration.getScrollFriction().compareTo(0.0F)
            val i3 = -6 - AudioTrack.getMinVolume().compareTo(0.0F)
            val b = (TextUtils.indexOf("", '0') + 1).toByte()
            val decoded2 = arrayOfNulls<Any>(1)
            TinyAppLogUtil.decodeSequence(i1, s, i2, i3, b, decoded2)
            sb.append((decoded2[0] as String).intern()).append(this.itemReceiverFlag)
            val i4 = SystemClock.elapsedRealtimeNanos().compareTo(0L) + 6
            val ints2 = intArrayOf()
            val decoded3 = arrayOfNulls<Any>(1)
            TinyAppLogUtil.write(i4, ints2, decoded3)
            sb.append((decoded3[0] as String).intern()).append(this.phoneData)
            val i5 = 175953229 - ViewConfiguration.getScrollFriction().compareTo(0.0F)
            val s1 = (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toShort()
            val i6 = -692785673 - KeyEvent.keyCodeFromString("")
            val i7 = -5 - SystemClock.elapsedRealtime().compareTo(0L)
            val b1 = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte()
            val decoded4 = arrayOfNulls<Any>(1)
            TinyAppLogUtil.decodeSequence(i5, s1, i6, i7, b1, decoded4)
            sb.append((decoded4[0] as String).intern()).append(this.metaFlag)
            val i8 = 175953248 - ExpandableListView.getPackedPositionGroup(0L)
            val s2 = AudioTrack.getMinVolume().compareTo(0.0F).toShort()
            val i9 = AndroidCharacter.getMirror('0').code - 692785721
            val i10 = -5 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
            val b2 = (Color.rgb(0, 0, 0) + 16777216).toByte()
            val decoded5 = arrayOfNulls<Any>(1)
            TinyAppLogUtil.decodeSequence(i8, s2, i9, i10, b2, decoded5)
            sb.append((decoded5[0] as String).intern()).append(this.customLabel)
            val i11 = 24 - TextUtils.getOffsetBefore("", 0)
            val ints3 = intArrayOf()
            val decoded6 = arrayOfNulls<Any>(1)
            TinyAppLogUtil.write(i11, ints3, decoded6)
            sb.append((decoded6[0] as String).intern()).append(this.iconFlag)
            val i12 = SystemClock.elapsedRealtimeNanos().compareTo(0L) + 34
            val ints4 = intArrayOf()
            val decoded7 = arrayOfNulls<Any>(1)
            TinyAppLogUtil.write(i12, ints4, decoded7)
            sb.append((decoded7[0] as String).intern()).append(this.description)
            val i13 = TypedValue.complexToFraction(0, 0.0F, 0.0F).compareTo(0.0F) + 175953260
            val s3 = (ViewConfiguration.getPressedStateDuration() shr 16).toShort()
            val i14 = View.getDefaultSize(0, 0) - 692785673
            val i15 = AndroidCharacter.getMirror('0').code - 54
            val b3 = TextUtils.indexOf("", "", 0, 0).toByte()
            val decoded8 = arrayOfNulls<Any>(1)
            TinyAppLogUtil.decodeSequence(i13, s3, i14, i15, b3, decoded8)
            sb.append((decoded8[0] as String).intern()).append(this.read)
            val i16 = Color.alpha(0) + 35
            val ints5 = intArrayOf()
            val decoded9 = arrayOfNulls<Any>(1)
            TinyAppLogUtil.write(i16, ints5, decoded9)
            val text = sb.append((decoded9[0] as String).intern()).append(this.write).append(')').toString()
            val i17 = branchCounter + 1
            branchCounterMod = i17 % 128
            i17 % 2
            return text
        }

        // Builds a string whose characters are a running difference over keyBytes.
        private fun decodeString(base: Int, count: Int, start: Short, out: Array<Any?>) {
            var value = 105 - base
            val key: ByteArray? = keyBytes
            var index = 3 - start * 4
            val length = 1 - count * 3
            val result = ByteArray(length)
            var pos = 0
            if (key == null) {
                value = length + -index
            }
            while (true) {
                val next = pos + 1
                result[pos] = value.toByte()
                index++
                if (next == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b: Byte = key!![index]
                pos = next
                value += -b
            }
        }
    }
}
