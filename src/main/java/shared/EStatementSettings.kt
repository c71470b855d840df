package shared

import com.ixvoza.mpesa.R
import o.App

/**
 * The e-statement forms' settings (MoveMoneyFormFragment's foot notes): the wait between two
 * statement requests, whether the foot note shows, the PDF statement's period. The tree names no
 * values: they are settings in integers_money.xml / bools_money.xml.
 */
object EStatementSettings {
    private val resources get() = App.getInstance().appContext().resources

    @JvmStatic
    fun getRequestInterval(): Int = resources.getInteger(R.integer.e_statement_request_interval_minutes) * 60_000

    @JvmStatic
    fun isFootNoteHidden(): Boolean = resources.getBoolean(R.bool.e_statement_foot_note_hidden)

    @JvmStatic
    fun getPdfPeriod(): Int = resources.getInteger(R.integer.e_statement_pdf_period_months)
}
