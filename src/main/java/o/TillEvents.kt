package o

import android.content.Context

/**
 * The form that holds a till-number row (o/TillPresenter.kt): told of the typed number ([post]) and
 * of a request to pick the till ([read]: from the merchants, or by scanning a QR code).
 */
interface TillEvents {
    fun read(id: String, action: Action)

    fun post(id: String, event: TillEvent)

    /** The form's context (the QR scan is offered when it may use the camera). */
    fun value(): Context

    enum class Action { PICK_MERCHANT, PICK_QR_CODE }
}

/** The till number typed in the row; empty when the field is blank. */
class TillEvent(val text: String? = null)
