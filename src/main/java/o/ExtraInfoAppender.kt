package o

import app.FormField

/**
 * The phone verification's entered number checked against its form (a stateless factory definition of
 * o/ApiRegistrar.kt, [AppendExtraInfoFunction]; o.TinyAppLogUtil holds one as `appendExtraInfo`).
 */
class ExtraInfoAppender {

    /** Runs [done] once [number] stands in one of the form's number rows. */
    fun append(number: String, rows: List<FormField>?, done: () -> Unit) {
        if (rows.orEmpty().any { it is FormField.PhoneField && it.value.phoneNumber == number }) {
            done()
        }
    }
}
