package o

import android.net.Uri
import java.math.BigDecimal

/**
 * What a form's rows tell the form's view model (o/NetworkUtilNetwork.kt, the KYC and tier forms'
 * base, implements it): an action a row asks for, and each kind of value a row was given, under
 * the row's key. Written from NetworkUtilNetwork's overrides; it is the same input target as
 * app/PaymentStateController.kt's `PaymentInputTarget` (its `put…` calls pair one to one), whose
 * value kinds (o/FormFieldValues.kt) the event kinds below stand for.
 */
interface FlowEventListener {

    /** An action a row asks the form for (a picker to open); the rows name their own. */
    interface Action

    fun onAction(key: String, action: Action)
    fun onReason(key: String, reason: ReasonEvent)
    fun onAmount(key: String, amount: BigDecimal)
    fun onLongValue(key: String, value: Long?, enabled: Boolean)
    fun onTextPair(key: String, first: String, second: String)
    fun onTextPairChanged(key: String, first: String, second: String)
    fun onTextTriple(key: String, first: String, second: String, third: String)
    fun onTextPairToggled(key: String, first: String, second: String, enabled: Boolean)
    fun onUri(key: String, uri: Uri, first: Boolean, second: Boolean)
    fun onError(key: String, error: EventError)
    fun onStub(key: String, stub: EventStub)
    fun onMapEvent(key: String, event: MapEvent)
    fun onTextEntered(key: String, text: String)
    fun onKeyedEvent(key: String, event: KeyedEvent)
    fun onBehavior(key: String, behavior: EventBehavior)
    fun onTextChanged(key: String, text: String)
    fun onTextConfirmed(key: String, text: String)
    fun onTextSelected(key: String, text: String)
    fun onTrackStore(key: String, store: EventTrackStore)
    fun onLoadEvent(key: String, event: LoadEvent)
    fun onFailure(key: String, event: FailureEvent)
    fun onScreenEvent(key: String, event: ScreenEvent)
    fun onTextCleared(key: String, text: String)
    fun onToggle(key: String, enabled: Boolean)
    fun onRecordStart(key: String, event: RecordStartEvent?)
    fun onTrackerEvent(key: String, event: TrackerEvent)
    fun onRecordClear(key: String, event: RecordClearEvent?)
    fun resultCode(): Int
    fun interruptor(): Interruptor
    fun onPageError(key: String, error: PageErrorEvent)
    fun onSignal()
}

/* The event kinds under PaymentInputTarget's names (o/FormFieldValues.kt), paired by its put… calls. */
typealias ReasonEvent = UpdateSendingStateReason
typealias EventError = Event.Error
typealias EventStub = Event.Stub
typealias EventBehavior = Event.Behavior
typealias LoadEvent = LoadValue
typealias FailureEvent = FailCode
typealias RecordStartEvent = RecordTimeStamp
typealias TrackerEvent = TrackerIndex
typealias PageErrorEvent = Event.Error

/** A row's map of values (no member is read yet). */
class MapEvent

/** A row's keyed value (no member is read yet). */
class KeyedEvent

/** A record's cleared time stamp (PaymentInputTarget's `updateTimeStamp`; no member is read yet). */
class RecordClearEvent
