package o

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

abstract class DefaultAccessController {

    private val playbackCustomAction: ValueHolder<List<RecordListener>>
      = ValueHolder()
    private val mediaSessionDouble: ValueHolder<ApiResult<EntryBatch>>
      = ValueHolder()
    private var mediaBrowserTag: String? = null
    private var sessionName: HashMap<String, Group>? = null
    private var playbackRateDouble: Double? = null
    private var initMediaSize: String? = null
    private val identifier: String = ""

    /**
     * Only LongListener entries whose event matches get the value; other kinds with the same event
     * are skipped. Records are refreshed even when there are no listeners.
     */
    fun read(event: String, value: Long?) {
        val listeners = playbackCustomAction.current()
        if (listeners != null) {
            for (l in listeners) {
                if (l.write() == event &&
                    l is RecordListener.LongListener
                ) {
                    l.read(value)
                }
            }
        }
        refreshRecords()
    }

    fun writeEntries() {
        val order = mediaSessionDouble.current()
        // No current batch or no data means nothing is written and the method returns quietly.
        val records = order?.data() ?: return
        val recordList = records.write() ?: return
        for (record in recordList) {
            record.write()
        }
    }

    fun refreshRecords() {
        DefaultRemoteController.read(playbackCustomAction)
    }

    /**
     * Payload listeners are matched on the event, but content listeners are matched on their own
     * key whatever the event is.
     */
    fun write(event: String, body: ResultPayload) {
        val listeners = playbackCustomAction.current()
        if (listeners != null) {
            for (l in listeners) {
                if (l is RecordListener.PayloadListener &&
                    l.write() == event
                ) {
                    l.onPayload(body)
                } else if (l is RecordListener.ContentListener) {
                    val key = l.write()
                    // The key this listener answers to is decoded at runtime.
                    val decoded = arrayOfNulls<Any>(1)
                    decode(
                        KeyEvent.getDeadChar(0, 0) + 401,
                        (14130 - android.os.Process.getGidForName("")).toChar(),
                        AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 17,
                        decoded
                    )
                    if (key == (decoded[0] as String).intern()) {
                        l.write(body.content())
                    }
                }
            }
        }
        refreshRecords()
    }

    /**
     * Only the first update listener for the event is notified, even if several match. Unlike the
     * other writers, records are refreshed only after a listener was found.
     */
    fun write(event: String, update: RecordUpdate) {
        val listeners = playbackCustomAction.current()
        if (listeners != null) {
            val mediaListeners = listeners
                .filterIsInstance<RecordListener.UpdateListener>()
            val target = mediaListeners.firstOrNull { it.write() == event } ?: run {
                val message = arrayOfNulls<Any>(1)
                decode(
                    TextUtils.indexOf("", "") + 347,
                    (25767 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 54,
                    message
                )
                // A missing listener for the event is a failure here, not a no-op.
                throw NoSuchElementException((message[0] as String).intern())
            }
            target.onUpdate(update)
            refreshRecords()
        }
    }

    protected fun includesCharges(): Boolean {
        return currentMode() == ChargeMode.CHARGES ||
            currentMode() == ChargeMode.BOTH
    }

    fun updateIndex(
        event: String,
        index: IndexUpdate
    ) {
        val record = index.info()
        // Tag and id are stored before any listener runs, so listeners see the new values. A null
        // id is kept as an empty string.
        mediaBrowserTag = record.label()
        initMediaSize = record.id()
            ?: ""
        // Set when a matching listener held a different id than the new index.
        var changed = false
        val listeners = playbackCustomAction.current()
        if (listeners != null) {
            val it = listeners.iterator()
            while (it.hasNext()) {
                val listener = it.next()
                if (listener.write() == event &&
                    listener is RecordListener.IndexListener
                ) {
                    // The old id has to be read before listener.read(index) replaces the
                    // listener's update, or the comparison would always find them equal.
                    val currentId =
                        listener.currentUpdate().info()
                            .id()
                    val newId =
                        index.info()
                            .id()
                    if (currentId != newId) {
                        changed = true
                    }
                    listener.read(index)
                }
            }
        }
        // The change hooks run once per call, however many listeners changed.
        if (changed) {
            onTrackerChanged()
            afterTrackerChanged()
        }
        DefaultRemoteController.read(playbackCustomAction)
    }

    private fun evaluate(full: ApiResult<TransferRecord>): ApplyResult {
        // Modes without charges never apply, whatever the result holds.
        if (!includesCharges()) {
            return ApplyResult.NONE
        }
        val requestId = full.data?.requestId()
        // A blank request id counts the same as a missing one.
        val hasRequestId = requestId?.let { !GriverAuthGuideContentExtension.isBlank(it) } ?: false
        // Without a request id the result has to pass the applicability check.
        return if (!hasRequestId &&
            full !is ApiResult.Exempt &&
            !isApplicable(full)
        ) ApplyResult.NOT_APPLY
        else ApplyResult.APPLY
    }

}
