package app

/** The list dialogs' fallback texts (app/ActionListDialog.kt): no title is given while the dialog has no content. */
object ResourceOptions {
    @JvmStatic
    fun defaultTitle(): String = ""
}
