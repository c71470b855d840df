package o

/**
 * Eager creation passes the root scope as focus; gesture defaults to null.
 */
class DisplayZoomControls(
    internal val mode: Koin,
    internal val focus: NeedInitialFocus,
    internal val gesture: MediaPlaybackRequiresUserGesture? = null,
)
