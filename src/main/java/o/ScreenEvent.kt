package o

/**
 * Something a screen is told to do, sent through [EventHub] to whichever screen is showing.
 */
sealed class ScreenEvent {

    /**
     * Show the dialog that [dialogInfo] describes.
     */
    class DialogEvent(val dialogInfo: DialogInfo) : ScreenEvent()
}
