package base

/**
 * An activity that handles the back key itself; returns true when it did.
 */
interface BackPressHandler {
    fun handleBackPressed(): Boolean
}

object BackPressHelper {
    @JvmStatic
    fun handle(handler: BackPressHandler): Boolean = handler.handleBackPressed()
}
