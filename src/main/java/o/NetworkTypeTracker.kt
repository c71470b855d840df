package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Keeps the current network type as a labelled value (o.LabeledValue) and gives it as a flow of changes
 * ([typeFlow]: a new value only when its label or number differs, o.NetworkTypeComparator's test). Its
 * function reference o/NetworkTypeLabelCodec.kt hands each labelled value to [handleLabeledValue]; o/NetworkTypeFlowCollector.kt
 * collects [sourceOf]'s flow. Written from those callers (DEVELOPERS.md step 3).
 */
class NetworkTypeTracker {
    private val types = MutableStateFlow<LabeledValue?>(null)

    /** The network type as it changes. */
    fun typeFlow(): Flow<LabeledValue> = types.filterNotNull()
        .distinctUntilChanged { old, new -> NetworkTypeComparator().invoke(old, new) == true }

    /** Takes a new network type. */
    fun update(value: LabeledValue?) {
        if (value != null) {
            types.value = value
        }
    }

    /** The last network type taken, if any. */
    fun current(): LabeledValue? = types.value

    companion object {
        /** The tracker whose flow is collected. */
        @JvmStatic
        fun sourceOf(tracker: NetworkTypeTracker?): NetworkTypeTracker =
            requireNotNull(tracker) { "no network type tracker" }

        /** A labelled value handed on by the reference: it becomes the current network type. */
        @JvmStatic
        fun handleLabeledValue(tracker: NetworkTypeTracker?, value: LabeledValue?): Any? {
            tracker?.update(value)
            return Unit
        }
    }
}
