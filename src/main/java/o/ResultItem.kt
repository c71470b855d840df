package o

import app.ConfirmationItem
import com.dortatra.mpesa.commons.ErrorType

/**
 * The summary that a payment controller publishes for its screen (o/DefaultAccessController.kt's
 * `publishSummary`, `resetSession`): the controller's charge mode, the summary rows, the rows
 * kept apart from them, the failure of the result it was built from, the amount attributed to the
 * payment, the addressee's name and the attribution state. The Java subclasses build it with only
 * the mode and the rows (the other five take their defaults).
 */
data class ResultItem(
    val mode: ChargeMode,
    val items: List<ConfirmationItem>,
    val infoItems: List<ConfirmationItem> = emptyList(),
    val fatal: ErrorType? = null,
    val attribution: EventAttr? = null,
    val name: String? = null,
    val attr: AttrState = AttrState.NONE
) {
    /** The summary's entries that write themselves out (o/DefaultAccessController.kt's `writeEntries`); none unless set. */
    var entries: List<Entry>? = null

    fun write(): List<Entry>? = entries

    /** The reference of the payment the summary stands for (o/Accessor$InquiryCallback.java's action); none unless set. */
    var reference: String? = null

    /** [attribution] under the name o/Accessor$InquiryCallback.java reads. */
    fun getEventAttr(): EventAttr? = attribution

    /** One entry of [entries]. */
    interface Entry {
        fun write()
    }
}

/** Whether a payment's attribution applies (o/DefaultAccessController.kt's `resolveAttr`). */
enum class AttrState {
    NONE,
    INELIGIBLE,
    INACTIVE,
    ACTIVE
}
