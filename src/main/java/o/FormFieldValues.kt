package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance

/*
 * The values that the form screen hands to the payment controllers' base (o.DefaultAccessController),
 * through app.PaymentStateController's put… calls, and that the base keeps in the app.FormField kinds
 * with the id they were given for. Written from those calls: only what they read.
 */

/** The reason of a state change; [write] gives its key. Two reasons with one key may differ. */
class UpdateSendingStateReason(private val key: String) {
    fun write(): String = key
}

/** The events a field can hold: a page's error, a stub waiting for its result, a behaviour, a fatal event. */
sealed class Event {
    class Error : Event()

    class Stub : Event()

    /** A business the payment goes to (o/ApiPermissionCheckResult.java: the bank): its name, its account number and whether its reference can be changed. */
    class Behavior(var name: String? = null, var number: String? = null, var isEditable: Boolean = false) : Event()

    /** A fatal event, as o/FatalReference.kt's property of o.BrowserService holds it. */
    class Fatal : Event()
}

/** An image that a field shows. */
class UiImage

/** The key of a record. */
class RecordKey

/** The code an action failed with, and the message to show for it. */
class FailCode(private val message: String? = null) {
    fun message(): String? = message

    /** The key that an entry's selection holds (o/Accessor$InquiryCallback.java: the chosen network's), empty when none. */
    fun getKey(): String = message ?: ""
}

/** A screen value that a field holds. */
class ScreenValue

/** A load value that a field holds. */
class LoadValue

/** The time stamp of a record. */
class RecordTimeStamp

/** An update of a record. */
class RecordUpdate

/** A result's payload; [content] is what a content field takes. */
class ResultPayload(private val content: String?) {
    fun content(): String? = content
}

/** The tracker index chosen for a field: its entry's label and id. */
class TrackerIndex(private val entry: Entry) {
    /** The entry the index stands for. */
    class Entry(private val label: String?, private val id: String?) {
        fun label(): String? = label

        fun id(): String? = id
    }

    fun entry(): Entry = entry
}

/** A chosen item and its position in the list it was chosen from (-1 when none matched). */
sealed class IndexedSelection(private val position: Int) {
    fun position(): Int = position

    /** The account chosen from the accounts a payment can be made from. */
    class Account(position: Int, val account: AccountBalance) : IndexedSelection(position)
}
