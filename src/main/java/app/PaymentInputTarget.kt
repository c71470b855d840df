package app

import o.EventTrackStore
import o.Event
import o.FailCode
import o.Interruptor
import o.LoadValue
import o.RecordClearEvent
import o.RecordTimeStamp
import o.ScreenValue
import o.TrackerIndex

/**
 * What a payment form's rows hand the form (DEVELOPERS.md step 3, from app/PaymentStateController.kt, which
 * implements it): each kind of value a row was given, under the row's key, and the form's count and kind.
 * o.FlowEventListener is the same target under the KYC forms' names (build/library-names.md, session 10);
 * its members pair with these by shape but not by name, so the two implementers keep their own.
 */
interface PaymentInputTarget {
    fun putString(key: String, value: String)
    fun updateString(key: String, value: String)
    fun putStore(key: String, store: EventTrackStore)
    fun putLoad(key: String, load: LoadValue)
    fun putFailCode(key: String, code: FailCode)
    fun putScreen(key: String, screen: ScreenValue)
    fun putPair(key: String, value: String)
    fun putTimeStamp(key: String, stamp: RecordTimeStamp?)
    fun putFlag(key: String, flag: Boolean)
    fun putIndex(key: String, index: TrackerIndex)
    fun putLong(key: String, amount: Long?, flag: Boolean)
    fun updateTimeStamp(key: String, stamp: ClearedTimeStamp?)
    fun putException(key: String, exception: Event.Error)
    fun count(): Int
    fun getInterruptor(): Interruptor
}

/** A record's cleared time stamp: o.RecordClearEvent, FlowEventListener's name for the same value. */
typealias ClearedTimeStamp = RecordClearEvent
