package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.math.BigDecimal

abstract class DefaultAccessController {

    private val recordsHolder = ValueHolder<List<RecordItem>>()
    private var label: String? = null
    private val tag: String = DefaultAccessController::class.java.simpleName
    private val version: Int = 0


    /**
     * Updates the reason of the record with the given id.
     * @param id The id for the record
     * @param state the new reason
     * @return whether the key of the reason changed
     */
    fun read(id: String, state: UpdateSendingStateReason): Boolean {
        var result = false
        // Only the first record with this id is looked at. If it is not a ReasonRecord, the method
        // throws instead of returning false.
        recordsHolder.value()?.find { it.write() == id }?.let { record ->
            if (record !is RecordItem.ReasonRecord) {
                // the exception message is stored encoded
                val message = arrayOfNulls<Any>(1)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val cpuTime = android.os.Process.getElapsedCpuTime()
                decodeString(
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 302,
                    (1 - cpuTime.compareTo(0L)).toChar(),
                    KeyEvent.keyCodeFromString("") + 27,
                    message
                )
                throw RuntimeException((message[0] as String).intern())
            }
            // The key is captured before the update, so the result can be compared against the new
            // state afterwards.
            val previousKey = record.reason().write()
            //如果属性更新，就去更新
            if (record.reason() != state) {
                // Listeners are notified only when the reason actually differs. An equal state
                // leaves the list untouched.
                record.update(state)
                DefaultRemoteController.read(recordsHolder)
            }
            // A reason can change while keeping the same key. In that case listeners were still
            // notified, but this returns false.
            result = previousKey != state.write()
        }
        return result
    }

    fun updateError(id: String,e: Event.Error) : Boolean{
        recordsHolder.value()?.forEach { record ->
            if (record.write() == id) {
                /**
                 * Every record matching the id must be an ErrorRecord. The first one that is not
                 * throws, even if an earlier match was already updated.
                 */
                if (record !is RecordItem.ErrorRecord) {
                    // the exception message is stored encoded
                    val message = arrayOfNulls<Any>(1)
                    decodeString(
                        302 - Gravity.getAbsoluteGravity(0, 0),
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 26,
                        message
                    )
                    throw RuntimeException((message[0] as String).intern())
                }
                //如果属性更新，就去更新
                if (record.error() != e) {
                    record.write(e)
                    DefaultRemoteController.read(recordsHolder)
                    // The method stops at the first matching record whose error differs. It
                    // returns false when every match already holds this error.
                    return true
                }
            }
        }
        return false
    }

    fun write(id: String,stub: Event.Stub) : Boolean{
        recordsHolder.value()?.forEach {
            // Records with this id that are not ResultReceiver are skipped silently, without
            // throwing.
            if (it.write() == id && it is RecordItem.ResultReceiver && it.stub() != stub) {
                it.write(stub)
                notifyStubChanged()
                return true
            }
        }
        return false
    }

    fun updateImage(id: String,uiImage: UiImage) : Boolean{
        // A wildcard id matches the first ImageRecord in the list, whatever its own id is.
        recordsHolder.value()?.find { (it is RecordItem.ImageRecord) && (it.write() == id || IdRules.isWildcard(id)) }?.let {
            (it as RecordItem.ImageRecord).let {
                if (it.image() != uiImage) {
                    it.updateImage(uiImage)
                    DefaultRemoteController.read(recordsHolder)
                }
            }
            // This returns true whenever an ImageRecord matched, even if its image was already
            // equal and nothing was notified.
            return true
        }
        return false
    }

    fun read(id : String,amount: BigDecimal):Boolean{
        var amountVisiable  : Boolean = false
        var totalAmountRecordVisiable :Boolean =false
        var partAmountRecordVisiable :Boolean =false
        // Matching records are handled in list order. A record of an unsupported type throws only
        // after earlier matches were already applied.
        recordsHolder.value()?.filter { it.write() == id }?.forEach {
            when(it){
                is RecordItem.IconRecord -> {
                    // Each match overwrites the flag, so the returned visibility comes from the
                    // last matching record.
                    amountVisiable = applyAmount(IconRecordConfig(it) as ValueAccessor<BigDecimal>,amount)
                }
                is RecordItem.Token -> {
                    amountVisiable = applyAmount(TokenRecordConfig(it) as ValueAccessor<BigDecimal>,amount)
                    totalAmountRecordVisiable = true
                }
                is RecordItem.AmountDetailRecord -> {
                    amountVisiable = applyAmount(AmountConfig(it) as ValueAccessor<BigDecimal>,amount)
                    partAmountRecordVisiable = true
                }
                else -> {
                    // the exception message is stored encoded
                    val message = arrayOfNulls<Any>(1)
                    decodeString(
                        302 - Color.argb(0, 0, 0, 0),
                        View.MeasureSpec.getMode(0).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 28,
                        message
                    )
                    throw RuntimeException((message[0] as String).intern())
                }
            }
        }
        if (totalAmountRecordVisiable){
            // A Token match spreads the same amount across all detail records and the summary.
            write(amount)
        }
        if (partAmountRecordVisiable){
            onAmountDetailUpdated()
        }
        return amountVisiable
    }

    /**
     * Applies the amount to every detail record and passes their total to the summary record.
     */
    private fun write(amount: BigDecimal){
        // The total is the amount times the number of detail records. For example, 3 records at 10
        // give 30, and no records give zero.
        var amount1 = BigDecimal.ZERO
        (recordsHolder.value()?.filterIsInstance<RecordItem.AmountDetailRecord>() ?: emptyList()).forEach { record->
            applyAmount(AmountDetailConfig(record) as ValueAccessor<BigDecimal>,amount)
            amount1= amount1.add(amount)
        }
        recordsHolder.value()?.filterIsInstance<RecordItem.SummaryRecord>()?.let {
            // Only the first SummaryRecord receives the total. With none present, nothing is
            // written.
            it.firstOrNull()?.read(amount1)
        }
    }

}
