package o

/**
 * Opens a picker for a form field: a field's QR icon calls it with the field's code and what to pick.
 */
interface QrPresenter {
    fun open(code: String, action: Action)

    enum class Action {
        PICK_QR_CODE
    }
}
