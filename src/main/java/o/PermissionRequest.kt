package o

import app.BaseErrorFragment
import core.LocalizedStrings

/**
 * The base that o/RVDownloadRequest.kt (the favourites' limit dialog) extends, written from it (DEVELOPERS.md
 * step 3): the app's message screen, app.BaseErrorFragment, with its parts as that subclass names them —
 * [icon], [description] (the title), [message] (the text under it), [column] (the one button) and
 * [isEnabled] (whether the screen may be dismissed) — and the helpers it calls.
 */
abstract class PermissionRequest(screenName: String) : BaseErrorFragment(screenName) {

    abstract val icon: Int

    abstract val description: String

    abstract val message: CharSequence

    abstract val column: Option

    abstract fun isEnabled(): Boolean

    override fun iconRes(): Int = icon

    override fun title(): String = description

    override fun description(): CharSequence = message

    override fun primaryButton(): ButtonConfig =
        ButtonConfig(column.type.buttonType, column.text) { column.action() }

    override fun isDismissible(): Boolean = isEnabled()

    /** The app's string of [resId], with its arguments. */
    protected fun get(resId: Int, vararg args: Any?): String = LocalizedStrings.getString(this, resId, *args)

    /** The tag the dialog is shown and tracked under. */
    fun setDialogTag(tag: String) = setPromptTag(tag)

    /** A button: its look, its text and what a tap does. */
    class Option(val type: Type, val text: String, val action: () -> Unit)

    /** The buttons' looks, as the message screen draws them. */
    enum class Type(val buttonType: ButtonType) {
        CONFIRMATION(ButtonType.CONFIRMATION),
        NEUTRAL(ButtonType.NEUTRAL)
    }
}
