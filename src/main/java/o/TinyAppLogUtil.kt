/*
 * Drives a phone-verification form: the form mapper builds the rows, the onReason, onAmount and
 * onLongValue callbacks write answers into them by id, and the state that observers read is one
 * immutable RemoteActionCompatParcelizer that each step replaces with a changed copy. A
 * verification request first checks that basicInfo reports no time remaining. It then either
 * fetches account balances on the IO dispatcher (when the phone number is blank) and sends the
 * KYC_UPDATE_GENERATE_OTP update after a successful fetch, or sends that update at once. The reply
 * arrives as a VerificationEvent on a background EventBus thread and is posted into the state, and
 * a successful reply passes the current time to basicInfo.codeSent. The instance is registered
 * with EventBus on creation and unregistered in onCleared, and startCollecting replaces any
 * running collection of basicInfo's flow.
 */
package o

import androidx.lifecycle.viewModelScope

import app.BalanceSource
import app.EventCatalog
import app.FormField
import app.FormFieldMapper
import app.ContactValue
import app.Resource

import androidx.lifecycle.LiveData
import android.content.ContentValues
import android.content.Context
import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import com.ixvoza.mpesa.v2.ui.phoneverification.model.PhoneVerificationData
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.math.BigDecimal
import androidx.lifecycle.MutableLiveData as retrySendingI

/**
 * The phone number's verification over the form o.NetworkUtilNetwork holds for
 * [FormType.PhoneNumberVerification] (the number, a date and an amount): the answers become the
 * verification data, a code is asked for (a balance fetch first when no number is given), and a new
 * code waits until the last one has run out (the countdown that o/sendStorage.kt shows).
 */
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
    /**
     * These are kept for later calls: appendInfo is called from onReason, basicInfo serves the
     * countdown flow, the readiness check and the send time, and checkMsg turns the form's rows
     * into PhoneVerificationData for init, startVerification and GenerateOtpValues.fill.
     */
    private val appendInfo: appendExtraInfo
    private val basicInfo: buildBasicLogInfo
    private val checkMsg: checkMsgIsValid

    /** The form's rows (the answers land in them). */
    private val records: retrySendingI<List<FormField>> = retrySendingI()

    /**
     * This is a read-only view of retrySending for observers. It is the same object cast to
     * LiveData, so each copy assigned or posted to retrySending is what observers of liveState
     * receive.
     */
    val liveState: LiveData<RemoteActionCompatParcelizer>
    /**
     * Holds the single current state. Each change replaces it with copy(...), and each copy step
     * is skipped while the value is null, which does not happen after init because the holder is
     * created with a default instance.
     */
    internal val retrySending: retrySendingI<RemoteActionCompatParcelizer>

    private var verificationData: PhoneVerificationData?
    private var phoneVerificationData: PhoneVerificationData? = null

    /**
     * This is the collection started by startCollecting. It is cancelled before a new one is
     * launched, so repeated calls do not leave several collectors of basicInfo's flow running side
     * by side.
     */
    private var job: Job? = null

    /**
     * The order matters. records must be filled before checkMsg.getVerificationData(read()), which
     * reads the rows. retrySending must exist before EventBus can deliver anything to handleEvent,
     * which reads its value.
     */
    init {
        this.callback = callback
        this.appendInfo = appendInfo
        this.basicInfo = basicInfo
        this.checkMsg = checkMsg

        // The form's rows come from the form mapper (onSending) for this form's type.
        records.value = FormFieldMapper.buildDefaultFields(onSending, FormType.PhoneNumberVerification)
        verificationData = checkMsg.getVerificationData(read())

        // The state starts from the all-default instance: every flag false, both texts empty and a
        // default PhoneVerificationData.
        retrySending =
            retrySendingI(RemoteActionCompatParcelizer())
        liveState = retrySending as LiveData<RemoteActionCompatParcelizer>
        // This registration pairs with the unregister in onCleared; from here on handleEvent
        // receives VerificationEvent posts.
        EventBus.getDefault()
            .register(this)
    }

    /** The answers as the form holds them. */
    private fun read(): List<FormField> = records.value.orEmpty()

    /** The continue action is allowed or not. */
    private fun read(enabled: Boolean) {
        // The copy keeps every other field as it was; while the holder is empty nothing changes
        // and no observer is notified.
        retrySending.value?.let { retrySending.value = it.copy(iconFlag = enabled) }
    }

    public override fun onCleared() {
        super.onCleared()
        // EventBus keeps registered subscribers referenced, so unregistering here stops it from
        // holding this ViewModel and calling handleEvent after the ViewModel is cleared.
        EventBus.getDefault().unregister(this)
    }

    override fun onReason(key: String, reason: ReasonEvent) {
        super.onReason(key, reason)
        val retrySender = records
        // Records match by id, or all of them when the id is blank
        retrySender.value?.filterIsInstance<FormField.PhoneField>()
            ?.filter { it.id == key || key.isBlank() }
            ?.forEach {
                // Each matching row's value becomes the reason's text wrapped as a ContactValue.
                // The rows are changed in place, so records keeps the same list object rather than
                // receiving a new list.
                it.value = ContactValue(reason.write())
                // DefaultRemoteController.read receives the records holder after each changed row,
                // so with several matching rows it is called once per row, and with none it is not
                // called here at all.
                DefaultRemoteController.read(retrySender)
            }
        // The completion block enables the action and then passes retrySending, the source
        // behind liveState, to DefaultRemoteController.read.
        appendInfo.append(reason.write(), records.value) {
            read(true)
            DefaultRemoteController.read(retrySending)
        }
    }

    override fun onAmount(key: String, amount: BigDecimal) {
        super.onAmount(key, amount)
        val retrySender = records
        // Same id rule as above, for the amount rows.
        retrySender.value?.filterIsInstance<FormField.AmountField>()
            ?.filter { it.id == key || key.isBlank() }
            ?.forEach {
                // For example, with key "" and two amount rows, both rows receive the same amount
                // and DefaultRemoteController.read runs twice; with a key that matches no row,
                // nothing is touched.
                it.amount = amount
                DefaultRemoteController.read(retrySender)
            }
    }

    override fun onLongValue(key: String, value: Long?, enabled: Boolean) {
        super.onLongValue(key, value, enabled)
        // read(enabled) runs before the records are touched, so it happens even when no record
        // matches.
        read(enabled)
        val retrySender = records
        // Only the date rows are updated here, by the same id rule.
        retrySender.value?.filterIsInstance<FormField.DateField>()?.filter { it.id == key || key.isBlank() }
            ?.forEach {
                // A null value is stored as it is, which clears the date of each matching row.
                it.date = value
                DefaultRemoteController.read(retrySender)
            }
    }

    /** The countdown of the last code (o/sendStorage.kt's timer). */
    fun startCollecting(context: Context) {
        // Clearing description and read first means observers see an empty countdown text until
        // the new flow emits its first item.
        resetState()
        View.combineMeasuredStates(0, 0)
        // Stops a previous collection before starting a new one
        job?.cancel()
        // The collection is launched in viewModelScope, so it also ends when the ViewModel is
        // cleared. TinyAppLogUtilWriteCollector receives each item the flow emits, with this
        // instance passed in.
        job = viewModelScope.launch {
            basicInfo.infoFlow(context).collect(TinyAppLogUtilWriteCollector(this@TinyAppLogUtil))
        }
    }

    /** The countdown starts again from an empty text. */
    private fun resetState() {
        // Only description and read are reset here; every other flag, the label and phoneData keep
        // their values.
        retrySending.value?.let { retrySending.value = it.copy(description = "", read = false) }
    }

    /**
     * Stores the request data and then takes one of three paths. While the last code has not run
     * out, it sets write in the state and returns. Otherwise it sets mediaItemFlag and either
     * starts a balance fetch (blank number) or sends the OTP update at once.
     */
    fun verifyPhone(context: Context, phoneVerificationData: PhoneVerificationData) {
        getResolver()
        Gravity.getAbsoluteGravity(0, 0)
        // The data is stored before the readiness check, so handleEvent and
        // GenerateOtpValues.fill, which run later, see this request's data even when this call
        // returns early.
        this.phoneVerificationData = phoneVerificationData
        // For example, if basicInfo.remaining() returns 30000, isReady is false and this branch
        // runs; at 0 or below the request goes ahead.
        if (!isReady(context)) {
            val i1 = flowCounterA + 105
            flowCounterB = i1 % 128
            getResolver()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            Color.red(0)
            AudioTrack.getMinVolume()
            val i3 = retrySending
            val o1 = i3.value
            if (o1 != null) {
                val parcelizer = o1
                // write = true is the state change on this path; mediaItemFlag and the other
                // fields keep their values.
                i3.value = parcelizer.copy(write = true)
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
        val i1 = retrySending
        val o1 = i1.value
        if (o1 != null) {
            val i2 = flowCounterB + 11
            flowCounterA = i2 % 128
            val parcelizer = o1
            // mediaItemFlag is set before either request starts. It is cleared again by
            // handleBalanceResult on an error or by handleEvent when the reply arrives.
            i1.value = parcelizer.copy(mediaItemFlag = true)
        }
        // The !! holds because the field was assigned from the non-null parameter at the top of
        // this method and is not set to null anywhere in the class.
        val z = this.phoneVerificationData!!.phoneNumber().isBlank()
        if (z) {
            // With no phone number, the balance list is fetched on the IO dispatcher, and each
            // result goes to BalanceCollector, which reaches handleBalanceResult through the
            // companion write.
            viewModelScope.launch(Dispatchers.IO) {
                val flow: Flow<Resource<List<AccountBalance>>> =
                    BalanceSource.repository().accounts()
                val collector = BalanceCollector(this@TinyAppLogUtil)
                flow.collect(collector)
            }
            return
        }
        // With a phone number the OTP update is sent directly. Its values are filled by
        // ContentValuesBuilder from the parameter, which is the same object as the stored field,
        // and the context.
        ZipUtils.sendUpdateWithDefaults(
            EventCatalog.Type.KYC_UPDATE_GENERATE_OTP,
            TextJoiner.buildValues(
                ContentValuesBuilder(phoneVerificationData, context)::invoke
            ),
            null,
            12
        )
    }

    /** A new code may be asked for once the last one has run out. */
    private fun isReady(context: Context): Boolean = basicInfo.remaining() <= 0L

    /**
     * Handles each balance result. A success sends the OTP update with values from
     * GenerateOtpValues, an Error shows its message, and any other Resource kind leaves the state
     * untouched.
     */
    private fun handleBalanceResult(params: Resource<out List<AccountBalance>>) {
        val i = slotNext + 45
        slotIndex = i % 128
        getResolver()
        ViewConfiguration.getJumpTapTimeout()
        android.os.Process.getGidForName("")
        android.os.Process.getElapsedCpuTime()
        val z = params.isSuccess
        var s: String? = null
        if (z) {
            // The balances themselves are not read. A success triggers the OTP request, whose
            // values come from phoneVerificationData and the current form rows.
            ZipUtils.sendUpdateWithDefaults(
                EventCatalog.Type.KYC_UPDATE_GENERATE_OTP,
                TextJoiner.buildValues(GenerateOtpValues(this)), null,
                12
            )
            return
        }
        if (params is Resource.Error) {
            val holder = retrySending
            val current = holder.value
            if (current != null) {
                val state = current
                val type: ErrorType? = params.error
                if (type != null) {
                    // BridgePermission.getErrorMessage turns the ErrorType into text. A null type
                    // and a null message both end as an empty label through the check below.
                    s = BridgePermission.getErrorMessage(type)
                }
                if (s == null) {
                    s = ""
                }
                // mediaItemFlag is cleared and itemReceiverFlag is set, so the state carries the
                // failure together with customLabel. As elsewhere, an empty holder skips the
                // update.
                holder.value = state.copy(mediaItemFlag = false, itemReceiverFlag = true, customLabel = s)
            }
        }
    }

    /** The code's reply: a failure shows its message; a sent code starts the wait for the next. */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = false)
    fun handleEvent(event: VerificationEvent) {
        getResolver()
        // The bus hands every VerificationEvent to this subscriber, so events of any other type
        // are dropped here before the state is touched.
        if (event.type() != VerificationEvent.Type.OtpGeneration) {
            return
        }
        retrySending.value?.let {
            // postValue is used because ThreadMode.BACKGROUND runs this method off the main
            // thread, where LiveData.setValue is not allowed; the new state is built from the
            // value read just above.
            retrySending.postValue(
                if (event.hasError()) {
                    it.copy(mediaItemFlag = false, itemReceiverFlag = true, customLabel = event.message() ?: "")
                } else {
                    // The send time is handed to basicInfo before the state changes. isReady
                    // compares basicInfo.remaining() against zero to decide whether the next
                    // request may go ahead.
                    basicInfo.codeSent(System.currentTimeMillis())
                    // metaFlag marks a sent code. phoneData carries the stored request data, or a
                    // default PhoneVerificationData if no request has stored one yet.
                    it.copy(mediaItemFlag = false, metaFlag = true, phoneData = phoneVerificationData ?: PhoneVerificationData())
                }
            )
        }
    }

    private fun superHashCode(): Int = super.hashCode()

    /**
     * These counters are shared by all instances and stepped by branches in verifyPhone and
     * handleBalanceResult. Each stored value is taken % 128, so it stays within 0..127.
     */
    companion object {
        @JvmField
        val encodedBytes = byteArrayOf()
        private var mediaItemCounter = 0
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 0
        private var slotIndex: Int = 0
        private var slotNext: Int = 0

        /** The verification from the form's answers (o/getNavigator5.kt's button). */
        @JvmStatic
        fun startVerification(util: TinyAppLogUtil, context: Context) {
            // The form's current rows are read at the moment of the call, so the request uses the
            // latest answers rather than the data built once in init.
            util.verifyPhone(context, util.checkMsg.getVerificationData(util.read()))
        }

        /** A balance result for the code's request (o/BalanceCollector.kt). */
        @JvmStatic
        fun write(util: TinyAppLogUtil, result: Resource<List<AccountBalance>>) {
            // This forwards to the private handler so that the balance collector can deliver
            // results from outside the class.
            util.handleBalanceResult(result)
        }

        /**
         * The state's hidden labels: their tables are not in this tree, so they can't be answered
         * (as o.ReflectionCache's can't); nothing is decoded.
         */
        @JvmStatic
        fun write(length: Int, chars: IntArray, out: Array<Any?>): Unit =
            throw IllegalStateException("hidden text $length/${chars.size}: its table is not in this tree")

        @JvmStatic
        fun decodeSequence(a: Int, b: Short, c: Int, d: Int, e: Byte, out: Array<Any?>): Unit =
            throw IllegalStateException("hidden text $a/$b/$c/$d/$e: its table is not in this tree")
    }

    /**
     * This is the immutable screen state. Every field is a private val, so a change always means a
     * new instance from copy(...), and equals and hashCode are written out over all nine fields.
     */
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
        /** The countdown's text (o/sendStorage.kt's timer). */
        fun `MediaBrowserCompat$SearchResultReceiver`(): String = description

        companion object {
            @JvmField
            val keyBytes = byteArrayOf()

            // Bookkeeping counters stepped by the branches of the methods below.
            private var branchCounterMod = 0
            private var branchCounter = 0
        }

        /**
         * Compares the fields in declaration order and returns false at the first difference. The
         * counter steps along the way do not change the result.
         */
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
            // write is compared last, so two states that match in every earlier field differ only
            // when their write flags differ.
            return this.write == other.write
        }

        /**
         * Combines the nine parts in declaration order with the usual multiplier of 31. Booleans
         * count as 0 or 1, and the other fields count by their own hashCode.
         */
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
            // For example, with every flag false, the sum reduces to phoneHash * 31^6 + labelHash
            // * 31^4 + descriptionHash * 31^2, that is phoneHash * 887503681 + labelHash * 923521
            // + descriptionHash * 961, with Int overflow wrapping around.
            return (((((((mediaItemPart * 31 + itemReceiverPart) * 31 + phoneHash) * 31 + metaPart) * 31
                    + labelHash) * 31 + iconPart) * 31 + descriptionHash) * 31 + readPart) * 31 + writePart
        }

        /**
         * Appends, in declaration order, a label followed by each field's value, and closes with
         * ')'. Each label is read from out[0] of a fresh one-slot array passed to
         * TinyAppLogUtil.write or decodeSequence.
         */
        override fun toString(): String {
            val sb = StringBuilder()
            val i = (ViewConfiguration.getPressedStateDuration() shr 16) + 28
            val ints = intArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            TinyAppLogUtil.write(i, ints, decoded)
            // intern() returns the canonical instance of the label text, so equal labels from
            // repeated calls share one String object.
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
            // The counter step after the text is built does not affect the returned string.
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

    /**
     * Fills the request values for the OTP generation request.
     */
    private class GenerateOtpValues(private val util: TinyAppLogUtil) : (ContentValues) -> Unit {

        /**
         * Passed to TextJoiner.buildValues as a (ContentValues) -> Unit. The counter steps around
         * fill do not change what is put into the values.
         */
        override fun invoke(values: ContentValues) {
            try {
                val i = invokeCounterB + 85
                invokeCounterA = i % 128
                val i1 = i % 2
            } catch (e: Exception) {
                throw e
            }
            fill(values)
            val i = invokeCounterB + 123
            invokeCounterA = i % 128
            val i1 = i % 2
        }

        /**
         * Puts three entries, each under a key built by decode. They are the stored phone number,
         * the device id for the application context, and a value read from verification data
         * rebuilt from the current form rows.
         */
        fun fill(values: ContentValues) {
            val i = invokeCounterB + 99
            invokeCounterA = i % 128
            val i1 = i % 2
            val i2 = 6 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val i3 = KeyEvent.getMaxKeyCode() shr 16
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val c = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
            val os = arrayOfNulls<Any>(1)
            decode(i2, i3, c, os)
            // phoneVerificationData is non-null here because verifyPhone assigns it before
            // starting the balance fetch that leads to handleBalanceResult, and
            // handleBalanceResult is where this class is created.
            values.put(
                (os[0] as String).intern(),
                util.phoneVerificationData!!.phoneNumber()
            )
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val i4 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 8
            val i5 = TextUtils.lastIndexOf("", '0', 0, 0) + 7
            val c1 = KeyEvent.keyCodeFromString("").toChar()
            val os1 = arrayOfNulls<Any>(1)
            decode(i4, i5, c1, os1)
            val s = (os1[0] as String).intern()
            val data: PhoneVerificationData = util.phoneVerificationData!!
            // App.instance().appContext() is used because this class receives no context of its
            // own.
            values.put(s, data.deviceId(App.instance().appContext()))
            val i6 = View.resolveSize(0, 0) + 16
            val i7 = KeyEvent.getDeadChar(0, 0) + 15
            val c2 = (25335 - TextUtils.getOffsetAfter("", 0)).toChar()
            val os2 = arrayOfNulls<Any>(1)
            decode(i6, i7, c2, os2)
            // This value does not come from phoneVerificationData. checkMsg rebuilds the data from
            // read(), so a row edited after verifyPhone is reflected in this entry.
            values.put(
                (os2[0] as String).intern(),
                util.checkMsg.getVerificationData(util.read()).read()
            )
            val i8: Int
            try {
                i8 = invokeCounterA
            } catch (e: Exception) {
                throw e
            }
            val i9 = i8 + 27
            val i10 = i9 % 128
            try {
                invokeCounterB = i10
                val i11 = i9 % 2
                return
            } catch (e: Exception) {
                throw e
            }
        }

        companion object {
            @JvmField
            val DECODE_TABLE: ByteArray = byteArrayOf()
            @JvmField
            val DECODE_BASE: Int = 252
            private var decodeCounterA: Int = 0
            private var decodeCounterB: Int = 1
            private var invokeCounterA: Int = 0
            private var invokeCounterB: Int = 1
            /**
             * This value is mixed into each character in decode, together with the character's
             * index and the per-call key.
             */
            private var stringKey: Long = 6410508754267190359L
            private var encodedChars: CharArray = charArrayOf()

            /**
             * Decodes [length] characters of [encodedChars] starting at [offset] and stores the string in out[0].
             */
            private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
                // IndexHolder carries the loop index. The loops read counter.read directly, but
                // they advance it through the reflected call that receives the holder.
                val counter = IndexHolder()
                val ls = LongArray(length)
                counter.read = 0
                // In the first pass, each encoded character becomes a long in ls through two
                // reflected static methods. Each method is looked up once and kept in
                // ReflectionCache.methods under a fixed int key, so later passes and later calls
                // skip the lookup.
                while ((if (counter.read < length) 79 else 44) != 44) {
                    val i2 = decodeCounterB + 79
                    decodeCounterA = i2 % 128
                    if ((if (i2 % 2 != 0) 0 else 1) != 1) {
                        try {
                            val read1 = counter.read
                            val c1 = encodedChars[offset shr counter.read]
                            val longValue: Long
                            try {
                                val os1 = arrayOf<Any?>(c1.code)
                                var o2 = ReflectionCache.methods.get(45042844)
                                if (o2 == null) {
                                    val c2 = ReflectionCache.read(
                                        3 - TextUtils.getOffsetBefore("", 0),
                                        ExpandableListView.getPackedPositionType(0L).toChar(),
                                        1571 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeName(b.toShort(), b1, b1.toShort(), os2)
                                    o2 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(45042844, o2)
                                }
                                longValue = (o2 as Method).invoke(null, *os1) as Long
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val l = counter.read.toLong()
                            val key1 = stringKey
                            val longValue1: Long
                            try {
                                val os1 = arrayOfNulls<Any>(4)
                                os1[3] = key.code
                                os1[2] = key1
                                os1[1] = l
                                os1[0] = longValue
                                var o2 = ReflectionCache.methods.get(1271561666)
                                if (o2 == null) {
                                    val c2 = ReflectionCache.read(
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 4,
                                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 10171).toChar(),
                                        Color.argb(0, 0, 0, 0) + 1272
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeName(b.toShort(), b1, (b1 + 1).toByte().toShort(), os2)
                                    o2 = c2.getMethod(
                                        os2[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(1271561666, o2)
                                }
                                longValue1 = (o2 as Method).invoke(null, *os1) as Long
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            ls[read1] = longValue1
                            try {
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = counter
                                os1[0] = counter
                                var o2 = ReflectionCache.methods.get(-214946341)
                                if (o2 == null) {
                                    val i3 = 26 - View.resolveSize(0, 0)
                                    val minVolume = AudioTrack.getMinVolume()
                                    o2 = (ReflectionCache.read(
                                        i3,
                                        (26878 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                        1812 - TextUtils.indexOf("", "", 0, 0)
                                    ) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-214946341, o2)
                                }
                                (o2 as Method).invoke(null, *os1)
                                continue
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        } catch (e: Exception) {
                            throw e
                        }
                    }
                    // Each pass takes the char at offset plus counter.read and passes its code to
                    // the first method, which returns a long.
                    val read1 = counter.read
                    val c1 = encodedChars[offset + counter.read]
                    val longValue: Long
                    try {
                        val os1 = arrayOf<Any?>(c1.code)
                        var o2 = ReflectionCache.methods.get(45042844)
                        if (o2 == null) {
                            val c2 = ReflectionCache.read(
                                3 - Color.red(0),
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                1571 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1, b1.toShort(), os2)
                            o2 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(45042844, o2)
                        }
                        longValue = (o2 as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        // The InvocationTargetException from Method.invoke is unwrapped, so
                        // callers see the invoked method's own exception; a Throwable without a
                        // cause is rethrown as it is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The second method combines that long with the index, stringKey and this
                    // call's key. Its result lands in ls at the index read before the call.
                    val l = counter.read.toLong()
                    val key1 = stringKey
                    val longValue1: Long
                    try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = key.code
                        os1[2] = key1
                        os1[1] = l
                        os1[0] = longValue
                        var o2 = ReflectionCache.methods.get(1271561666)
                        if (o2 == null) {
                            val c2 = ReflectionCache.read(
                                Color.argb(0, 0, 0, 0) + 3,
                                (KeyEvent.getDeadChar(0, 0) + 10171).toChar(),
                                1272 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1, (b1 + 1).toByte().toShort(), os2)
                            o2 = c2.getMethod(
                                os2[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1271561666, o2)
                        }
                        longValue1 = (o2 as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    ls[read1] = longValue1
                    // Nothing else in this loop changes counter.read, so this call, given the
                    // holder in both argument slots, is what moves the loop on to the next
                    // character.
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = counter
                        os1[0] = counter
                        var o2 = ReflectionCache.methods.get(-214946341)
                        if (o2 == null) {
                            val i3 = View.getDefaultSize(0, 0) + 26
                            val c2 = (26877 - TextUtils.lastIndexOf("", '0')).toChar()
                            val length1 = PointF.length(0.0f, 0.0f)
                            o2 = (ReflectionCache.read(
                                i3, c2,
                                (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 1812
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-214946341, o2)
                        }
                        (o2 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // In the second pass, each long is narrowed to Int and then to Char, so only its
                // low 16 bits survive. For example, a long of 0x10041 becomes the char 0x0041.
                val cs = CharArray(length)
                counter.read = 0
                while (counter.read < length) {
                    val i2 = decodeCounterA + 123
                    decodeCounterB = i2 % 128
                    if (i2 % 2 == 0) {
                        try {
                            cs[counter.read] = ls[counter.read].toInt().toChar()
                            try {
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = counter
                                os1[0] = counter
                                var o2 = ReflectionCache.methods.get(-214946341)
                                if (o2 == null) {
                                    val i3 = 26 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                    val c1 = (ExpandableListView.getPackedPositionType(0L) + 26878).toChar()
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    o2 = (ReflectionCache.read(
                                        i3, c1,
                                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                                + 1811
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-214946341, o2)
                                }
                                (o2 as Method).invoke(null, *os1)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        } catch (e: Exception) {
                            throw e
                        }
                        try {
                            val i3 = 82 / 0
                            continue
                        } catch (e: Throwable) {
                            throw e
                        }
                    }
                    cs[counter.read] = ls[counter.read].toInt().toChar()
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = counter
                        os1[0] = counter
                        var o2 = ReflectionCache.methods.get(-214946341)
                        if (o2 == null) {
                            o2 = (ReflectionCache.read(
                                26 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (26926 - AndroidCharacter.getMirror('0').code).toChar(),
                                1812 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-214946341, o2)
                        }
                        (o2 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The string is written to out[0] rather than returned; callers cast it from there
                // and intern it.
                out[0] = String(cs)
            }

            /**
             * Builds a method name from [DECODE_TABLE] and stores it in out[0].
             */
            private fun decodeName(s: Short, b: Byte, s1: Short, out: Array<Any?>) {
                // Builds b * 3 + 1 bytes as a running sum. The first byte comes from s1, and each
                // later byte adds the next DECODE_TABLE entry, starting at index s * 2 + 4.
                val bs = DECODE_TABLE
                val i = b * 3 + 1
                var i1 = s1 * 2 + 119
                var i2 = s * 2 + 4
                val bs1 = ByteArray(i)
                var i3 = -1
                val i4 = i - 1
                if (bs == null) {
                    var i5 = i2
                    i5++
                    i3 = -1
                    i1 = i2 + i1
                    i2 = i5
                }
                // With b = 0, as every caller here passes, the array has one byte, and the loop
                // returns after storing it, before any table entry is read.
                while (true) {
                    i3++
                    bs1[i3] = i1.toByte()
                    if (i3 == i4) {
                        // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                        // no byte is read as part of a multi-byte sequence.
                        out[0] = String(bs1, Charsets.ISO_8859_1)
                        return
                    }
                    val b1 = bs[i2]
                    i2++
                    i1 = b1 + i1
                }
            }
        }
    }

}
