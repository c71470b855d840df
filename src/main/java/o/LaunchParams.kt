package o

/**
 * A mini app's launch parameters (o/ExtensionBlackListImpl.java): the app's id and its extra launch data, both
 * handed to o.EventTracker. Its implementations are also the app's API configuration (app.PackageParsedPoint) that
 * o.AppLauncher launches with.
 */
interface LaunchParams {
    /** The launched app's id. */
    fun read(): String?

    /** The extra data the app is launched with. */
    fun readExtra(): String?
}
