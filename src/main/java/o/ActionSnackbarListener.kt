package o

/**
 * Listens to an [ActionSnackbar]: its button was pressed, or it was hidden ([isShown] is what the bar
 * reports on dismissal: true when it was dismissed by a call rather than by time or a swipe).
 */
interface ActionSnackbarListener {
    fun onActionClick()

    fun onVisibilityChanged(isShown: Boolean)
}
