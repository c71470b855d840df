package o

/**
 * Something a screen is told to do, sent through [EventHub] to whichever screen is showing.
 */
sealed class ScreenEvent {

    /**
     * Show the dialog that [dialogInfo] describes.
     */
    class DialogEvent(val dialogInfo: DialogInfo) : ScreenEvent()

    /**
     * Update the screen: o/UpdateHandlerReference.kt hands it to the fragment's [HostFragment.dispatchUpdate]
     * (no file reads a field of it).
     */
    class Update : ScreenEvent()
}
