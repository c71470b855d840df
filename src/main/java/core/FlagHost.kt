package core

/**
 * The owner of a Boolean flag that it observes and sets (written from core.FlagObserver, its LiveData observer: false →
 * `onDisabled()`, true → the accessor `FlagHost.read(host)`; and core.WriteFlagReference, the function reference
 * `FlagHost.write(host, flag)`, DEVELOPERS.md step 3). The owner gives the bodies.
 */
abstract class FlagHost : DisableListener {
    /** The flag is on. */
    abstract fun read()

    /** The flag is set to [flag]. */
    abstract fun write(flag: Boolean)

    companion object {
        @JvmStatic
        fun read(host: FlagHost) = host.read()

        @JvmStatic
        fun write(host: FlagHost, flag: Boolean) = host.write(flag)
    }
}
