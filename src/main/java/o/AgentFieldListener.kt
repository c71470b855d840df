package o

import android.view.View
import app.FeatureToggles
import com.google.android.material.textfield.TextInputLayout

/** What the agent-number row (o/AgentIdViewHolder.kt) tells its form: a typed value, and a pick asked for. */
interface AgentFieldListener {
    /** The form the row is in (the QR pick is offered for it when the QR feature is on for that form). */
    val updateId: Any?

    fun onValueChanged(id: String, value: InputValue)

    fun onPickRequested(id: String, type: PickType)

    /** Where the agent is picked from: a scanned QR code or the agents list. */
    enum class PickType { PICK_QR_CODE, PICK_AGENT }
}

/** Paying or withdrawing by QR code, for a form (app.FeatureToggles' QR switch). */
object QrCodeFeature {
    @JvmStatic
    fun isEnabled(form: Any?): Boolean = FeatureToggles.isQrCodeEnabled(form)
}

/** The layout's end icon: this drawable, running the action when tapped. */
fun TextInputLayout.setEndIconAction(action: () -> Unit, iconRes: Int) {
    endIconMode = TextInputLayout.END_ICON_CUSTOM
    setEndIconDrawable(iconRes)
    setEndIconOnClickListener(View.OnClickListener { action() })
}
