package o

/**
 * The base of the app's helper objects (o/ShortLinkCreator.kt extends it and calls nothing of it;
 * o/ControllerManager.kt is made with its host and overrides [onSetup]).
 */
abstract class BaseHelper {
    constructor()

    /** A helper made for a host (o/ControllerManager.kt's [HostAccess]). */
    constructor(host: HostAccess)

    /** Run when the helper is set up; nothing here. */
    open fun onSetup() {
    }
}
