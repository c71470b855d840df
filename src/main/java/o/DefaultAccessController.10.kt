package o

import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.ixvoza.mpesa.network.logic.entities.QrCodeData
import java.util.Date

abstract class DefaultAccessController {
    private
    val labelCode: Int

    private
    val defaultLabel: String

    private
    val recordsLiveData: LiveData<List<HistoryRecord>>

    private
    val recordsSource: StateSource<List<HistoryRecord>>

    private
    val timestampsLiveData: LiveData<ApiResult<RecordTimestamp>>

    private
    var groups: HashMap<String, GroupEntry> = HashMap()

    private var queueItemFlag = false

    private var pendingKeys: List<String> = ArrayList()

    private var pendingQrCode: QrCodeData? = null

    fun findGroup(key: String): GroupEntry?
    {
        val group = groups[key]
        return group
    }

    open fun reassignGroup(
            source: String,
            assignedId: String?,
            label: SimpleSorter?
    ) {
        // Prefers the group whose sourceId matches source; if none does, falls back to the first
        // key of the HashMap, whose iteration order is unspecified.
        val mine = groups.filterValues { source == it.sourceId() }
        var assigned = mine.keys.firstOrNull()

        if (assigned == null) {
            assigned = groups.keys.firstOrNull()
        }
        // With no groups at all, nothing is changed, not even the update time.
        val assignedGroup = groups[assigned] ?: return
        val currentId =
                assignedGroup.sorter()?.action()
                        ?.id() ?: ""
        // Permission is taken from the sorter in place before this call, so it must be read before
        // setSorter replaces it.
        val currentPermission = permissionsFor(assigned, currentId)
        // The update time is stamped in every branch, including the fallback one.
        assignedGroup.setLastUpdated(Date())

        // A label whose action is null counts as no label; only a usable label also refreshes the
        // permission.
        if (label?.action() != null)
        {
            assignedGroup.setSorter(label)
            assignedGroup.setAssignedId(assignedId)
            assignedGroup.setPermission(currentPermission)
        }
        else
        {
            // In this branch the stored permission is left as it was.
            assignedGroup.setSorter(SimpleSorter(source))

            if (assignedId == null)
            {
                // The fallback id is stored encoded and decoded here.
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val offset = 597 - elapsedRealtimeNanos.compareTo(0L)
                val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                val key = (49175 - threadTimeMillis.compareTo(-1L)).toChar()
                val length = TextUtils.indexOf("", "", 0, 0) + 2
                val decoded = arrayOfNulls<Any>(1)
                decodeString(offset, key, length, decoded)
                val fallbackId = (decoded[0] as String).intern()
                assignedGroup.setAssignedId(fallbackId)
                return
            }
            else
            {
                assignedGroup.setAssignedId(
                        assignedId)
                return
            }
        }
    }

    fun replaceLabel(oldId: String, newId: String) {
        val mine = groups.filterValues { it.sorter()?.action()?.key() == oldId }
        // Only the first group whose action key equals oldId is updated; the rest keep their
        // permission.
        val assigned = mine.keys.firstOrNull() ?: return
        val assignedGroup = groups[assigned] ?: return
        val assignedPermission = permissionsFor(assigned, newId)
        assignedGroup.setPermission(assignedPermission)
    }

    private fun isGroupValid(key: String): Boolean {
        val currentLabel = groupInfo(key).label() ?: ""
        return isValid(currentLabel)
    }

    private fun permissionsFor(owner: String?, assigned: String?): ReversalPermission {
        // With no owner the result is always NONE, whatever the id.
        if (owner == null) return ReversalPermission.NONE
        val reassigned = ReversalCheck.isReversed(assigned)
        val featureEnabled = SecurityExtensionInvoker.isFeatureEnabled()
        // REVERSED and REVERSIBLE both need the feature flag and a valid group label; a reversed
        // id alone gives NONE.
        val groupValid = featureEnabled && isGroupValid(owner)

        return when {
            groupValid && reassigned -> ReversalPermission.REVERSED
            groupValid -> ReversalPermission.REVERSIBLE
            else -> ReversalPermission.NONE
        }
    }

    open fun hasMultipleGroups(): Boolean = groups.size > 1

    /**
     * True when there are no groups.
     */
    fun allSorted(): Boolean = groups.values.all { it.sorter() != null }

    open fun currentLabel(): String = resolveLabel()

    // Checks the given QR code in place of the current one, then puts back a copy of the previous one.
    fun checkQrCodeData(qrCodeData: QrCodeData?): Boolean {
        // A copy is kept so that the restored value is unaffected by changes made during the
        // check; a null previous value is restored as null.
        val oldQrCodeData = pendingQrCode?.let { QrCodeData.copyOf(it) }
        this.pendingQrCode = qrCodeData
        val status = isQrCodeAccepted()
        pendingQrCode = oldQrCodeData
        return status
    }

    fun failureMessage(): String {
        val custom = (recordsSource.currentValue()?.find {
            it is HistoryRecord.CustomAction && it.isActive()
        } as? HistoryRecord.CustomAction)
        // Empty when there is no active custom action or it has no fail code.
        val message = custom?.failCode()?.message() ?: ""

        return if (BrandingFlags.isEnabled() && GriverAuthGuideContentExtension.isMissing(message)) {
            ExtensionInvokerFactory.VODAFONE.description
        } else {
            message
        }
    }

    fun containsRecord(id: String): Boolean {
        val sr = recordsLiveData.value

        // The first SearchResult with this id decides; other record types with the same id are
        // passed over, and an unset list gives false.
        sr?.forEach {
            if (it.recordId() == id) {
                if (it is HistoryRecord.SearchResult) {
                    return it.isEnabled()
                }
            }
        }

        return false
    }
}
