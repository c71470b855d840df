package o

import app.Resource
import androidx.lifecycle.LiveData
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.HashMap
import o.getEnumByHashCode
import o.writeBefore

abstract class DefaultAccessController {
    private var stringValue: String
    private val customActionKey: String
    private var records: HashMap<String, TransferRecord>
    private val itemReceiverData: LiveData<Resource<StateData>>?
    private var groups: HashMap<String, GroupEntry>
    private val entriesHolder: ValueHolder<List<DataEntry>>

    fun findLabeledEntry(): DataEntry.Labeled? {
        // Returns the first labeled entry in list order, or null when the list is absent or holds
        // none.
        val list: List<DataEntry>? = this.entriesHolder.currentValue()
        if (list != null) {
            for (record in list) {
                if (record is DataEntry.Labeled) {
                    return record
                }
            }
        }
        return null
    }

    fun labelText(): String {
        return (findLabeledEntry()?.label()?.text() ?: "")
    }

    fun putRecord(index: String, model: TransferRecord) {
        this.records[index] = model
    }

    fun currentRecord(): TransferRecord {
        val values: Collection<TransferRecord> = this.records.values
        return values.firstOrNull() as TransferRecord?
            ?: TransferRecord()
    }

    fun findRecord(id: String): TransferRecord? {
        val values: Collection<TransferRecord> = this.records.values
        for (record in values) {
            // Linear scan; with duplicate ids the first record in the map's iteration order wins.
            if (id == record.recordId()) {
                return record
            }
        }
        return null
    }

    // Stores the given record under the key of a stored record with the same id, if there is one.
    fun write(model: TransferRecord) {
        // Collects every stored entry whose id matches; when none match, the records map is left
        // unchanged and the model is not added.
        val map: MutableMap<String, TransferRecord> = mutableMapOf()
        for ((key, value) in this.records) {
            if (model.recordId() == value.recordId()) {
                map[key] = value
            }
        }
        val key = map.keys.firstOrNull() as String?
        if (key != null) {
            this.records[key] = model
        }
    }

    fun getRecord(trackerId: String): TransferRecord {
        // An unknown trackerId yields a new empty TransferRecord, which is not stored in the map.
        return this.records[trackerId] ?: TransferRecord()
    }

    fun putGroup(index: String?, trackerId: String) {
        val model = GroupEntry(trackerId)
        // A null index stores the group under customActionKey, so repeated null-index calls
        // overwrite one another.
        this.groups[index ?: this.customActionKey] = model
    }

    fun resolveInvokers(customAction: ProxySource?): List<ExtensionInvokerFactory>? {
        val trackExtInfo: TrackWatchDogProxy? =
            customAction?.proxyFor(this.getInterruptor().proxyKey())
        val currentItems = trackExtInfo?.items()
        // A null or empty item list on the proxy falls back to the interruptor's default invokers,
        // so toInvokers never receives an empty list from here.
        if (currentItems?.isEmpty() != false) {
            return this.getInterruptor().defaultInvokers()
        }

        val items = trackExtInfo?.items() ?: writeBefore.read

        val isSupportRounded: Boolean = SecurityExtensionInvoker.isEnabled()
        return toInvokers(if (isSupportRounded) getEnumByHashCode.MediaMetadataCompat(items) else items)
    }

    companion object {
        // Replaces every status item with a new message status for [rqd] and places [extra] once:
        // right after the first anchor item, or in place of the first extra item. Other extra items are dropped.
        @JvmStatic
        protected fun rebuildItems(rqd: String, scpObjects: List<ListItem>, extra: ListItem.Extra?): List<ListItem> {
            val ret = mutableListOf<ListItem>()
            // Set by the first anchor or extra item, so [extra] is placed at most once even when
            // several anchors or extra items follow.
            var hasWebViewClient = false
            for (scpObject in scpObjects) {
                if (scpObject is ListItem.Status) {
                    ret.add(ListItem.Status(Resource.Message(rqd)))
                } else if (scpObject is ListItem.Anchor) {
                    ret.add(scpObject)
                    if (!hasWebViewClient) {
                        if (extra != null) {
                            ret.add(extra)
                        }
                        hasWebViewClient = true
                    }
                } else if (scpObject is ListItem.Extra) {
                    if (!hasWebViewClient) {
                        if (extra != null) {
                            ret.add(extra)
                        }
                        hasWebViewClient = true
                    }
                } else {
                    ret.add(scpObject)
                }
            }

            return ret
        }

        @JvmStatic
        protected fun formatDecimal(decimal: BigDecimal?): String {
            val formatter = DecimalFormat()
            // Grouping is off and the separator is fixed to '.', so 1234.5 formats as "1234.5"
            // whatever the default locale's symbols are.
            formatter.isGroupingUsed = false
            formatter.decimalFormatSymbols = DecimalFormatSymbols().also { it.decimalSeparator = '.' }
            return formatter.format(DecimalConverter.convert(decimal))
        }
    }
}
