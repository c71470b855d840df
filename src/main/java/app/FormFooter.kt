package app

import android.view.View
import android.widget.Button

/**
 * A form's footer buttons (app.BaseFormFragment): each shows an [Action], its text and its click;
 * a [Style.NONE] action hides its button. Written from app/FormResultFragment.kt's actions.
 */
object FormFooter {

    enum class Style { NONE, NEUTRAL, CONFIRMATION }

    class Action(val style: Style, val text: String, val onClick: (() -> Unit)?)

    /** Shows [action] on [button]. */
    @JvmStatic
    fun bind(button: Button, action: Action) {
        button.visibility = if (action.style == Style.NONE) View.GONE else View.VISIBLE
        button.text = action.text
        button.isActivated = action.style == Style.CONFIRMATION
        button.setOnClickListener { action.onClick?.invoke() }
    }
}
