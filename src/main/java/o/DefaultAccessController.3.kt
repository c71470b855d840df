package o

import androidx.lifecycle.LiveData
import java.math.BigDecimal

// Manages a list of records: sums amounts and updates single records by id,
// failing when a record with the given id has an unexpected type.
abstract class DefaultAccessController {

    private val tag: String
    private val retrySending: ObservableValue<List<Record>>
    private val liveRecords: LiveData<List<Record>>
    private var searchResults: List<String> = emptyList()

    /**
     * 金额统计
     */
    private fun sumAmounts() {
        // Starts at zero, so with no AmountDetailRecord the income total is set to 0.
        var totalIncomeAmount: BigDecimal = BigDecimal.ZERO

        retrySending.current()?.let { records ->

            val amountRecords = records.filterIsInstance<Record.AmountDetailRecord>()

            amountRecords.forEach {
                totalIncomeAmount = totalIncomeAmount.plus(it.amount())
            }
        }

        // Runs only after the sum over every AmountDetailRecord is complete. Only the first
        // IncomeTotalRecord receives the total; any later ones keep their old value.
        retrySending.current()?.let { records ->

            val incomeRecords = records.filterIsInstance<Record.IncomeTotalRecord>()

            incomeRecords.firstOrNull()?.updateTotal(totalIncomeAmount)
        }

        retrySending.current()?.let { records ->

            val pendingNetRecords = records.filterIsInstance<Record.Token>()

            // Only the first Token is reset to zero.
            pendingNetRecords.firstOrNull()?.updateAmount(BigDecimal.ZERO)
        }
    }

    private fun checkAmount(observedAmount: GriverAppInfoConfig<BigDecimal?>, amount: BigDecimal): Boolean {
        val existingAmount = observedAmount.get()

        // Uses equals, so BigDecimal scale counts: 1.0 and 1.00 differ, and that difference
        // triggers a set and a refresh.
        if (existingAmount != amount) {
            observedAmount.set(amount)
            DefaultRemoteController.refresh(retrySending)
            return true
        }

        return false
    }

    /**
     * 按 id 更新记录的 fetchId，有变化时返回 true
     */
    fun findRecord(recordId: String, fetchId: String): Boolean {
        // Returns false without refreshing when there are no records. A matching FetchIdRecord
        // whose fetch id already equals the new one also returns false with no refresh.
        val records: List<Record> = retrySending.current() ?: return false

        for (record in records) {

            if (record.recordId() == recordId) {

                when (record) {

                    is Record.FetchIdRecord -> {
                        if (record.fetchId() != fetchId) {
                            record.updateFetchId(fetchId)
                            DefaultRemoteController.refresh(retrySending)
                            return true
                        }
                    }

                    // 记录类型不匹配
                    else -> {
                        // Any record whose id matches but whose type is wrong throws here, even
                        // when an earlier record with the same id was already handled. The loop
                        // does not stop at the first match.
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(302, 0.toChar(), 27, decoded)
                        throw RuntimeException((decoded[0] as String).intern())
                    }
                }
            }
        }

        return false
    }

    /**
     * 按 id 更新记录的 key，有变化时返回 true
     */
    fun updateRecord(recordId: String, voucherNo: RecordKey): Boolean {
        // Same rules as findRecord. Returns true, after a single refresh, only when a matching
        // KeyRecord's key actually changes.
        val records = retrySending.current() ?: return false

        for (record in records) {

            if (record.recordId() == recordId) {

                when (record) {
                    is Record.KeyRecord -> if (record.key() != voucherNo) {
                        record.updateKey(voucherNo)
                        DefaultRemoteController.refresh(retrySending)
                        return true
                    }

                    // 记录类型不匹配
                    else -> {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(302, 0.toChar(), 27, decoded)
                        throw RuntimeException((decoded[0] as String).intern())
                    }
                }
            }
        }

        return false
    }

    /**
     * 按 id 更新记录的 behavior
     *
     */
    fun notifyRecord(recordId: String, notifyId: Event.Behavior) {

        // The records are updated without comparing old and new values. The refresh after the
        // block therefore runs on every call, including when the list is null or no id matches.
        retrySending.current()?.let {

            for (record in it) {

                if (record.recordId() == recordId) {

                    when (record) {
                        is Record.MediaItem -> {
                            record.updateBehavior(notifyId)
                        }

                        // 记录类型不匹配
                        else -> {
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(302, 0.toChar(), 27, decoded)
                            throw RuntimeException((decoded[0] as String).intern())
                        }
                    }
                }
            }
        }

        // Every matching MediaItem has already been updated by this point. The refresh runs once,
        // after all of them.
        DefaultRemoteController.refresh(retrySending)
    }

    /**
     * 按 id 更新记录的货币代码
     *
     */
    fun replaceRecord(recordId: String, currencyCode: String) {

        // Every CurrencyRecord with this id is given the new code, with no change check. The
        // refresh below always runs, even when there are no records.
        retrySending.current()?.let {

            for (record in it) {

                if (record.recordId() == recordId) {

                    when (record) {
                        is Record.CurrencyRecord -> {
                            record.updateCurrencyCode(currencyCode)
                        }

                        // 记录类型不匹配
                        else -> {
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(302, 0.toChar(), 27, decoded)
                            throw RuntimeException((decoded[0] as String).intern())
                        }
                    }
                }
            }
        }

        DefaultRemoteController.refresh(retrySending)
    }

    /**
     * 按 id 更新记录的文本
     *
     */
    fun setRecord(amount: String, currencyCode: String) {
        // The first parameter is compared with recordId, and the second becomes the record's text.
        // When there are no records, this still refreshes before returning, unlike findRecord and
        // updateRecord.
        val records = retrySending.current() ?: run {
            DefaultRemoteController.refresh(retrySending)
            return
        }

        for (record in records) {
            if (record.recordId() == amount) {
                when (record) {
                    is Record.TextRecord -> {
                        record.updateText(currencyCode)
                    }

                    // 记录类型不匹配
                    else -> {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(302, 0.toChar(), 27, decoded)
                        throw RuntimeException((decoded[0] as String).intern())
                    }
                }
            }
        }

        DefaultRemoteController.refresh(retrySending)
    }
}
