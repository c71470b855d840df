package o

/**
 * The data source that each payment controller is built with: the third argument of
 * [DefaultAccessController]'s constructor, resolved from Koin by the controller factories and made
 * by [SettingsProviderFactory]. [Binder] is one.
 */
interface SettingsSource {
    /** The proxy stored under [name] (a fresh, empty one when there is none): o/RVEThreadType.2.kt's answer. */
    fun proxyFor(name: String): TrackWatchDogProxy
}
