package o

/**
 * The holder of two properties that compiled property references reference (o/StatePropertyRef.kt: its
 * ServiceState, through `getState(host)` / `setState(host, s)`; o/SearchResultReceiver.3.kt: a Boolean flag, through
 * `getFlag(host)` / `read(host, b)`, and o/FlagPropertyRef.kt through `getFlag` / `setFlag`; o/FatalReference.kt: an Event.Fatal through `getFatal` / `setFatal`; the property names are hidden strings). Written from those references
 * (DEVELOPERS.md step 3), as app.PropertyHost.
 */
open class BrowserService {
    var state: ServiceState? = null
    var flag: Boolean = false
    var fatal: Event.Fatal? = null

    companion object {
        @JvmStatic
        fun getState(host: BrowserService): ServiceState? = host.state

        @JvmStatic
        fun setState(host: BrowserService, state: ServiceState?) {
            host.state = state
        }

        @JvmStatic
        fun getFlag(host: BrowserService): Boolean = host.flag

        @JvmStatic
        fun read(host: BrowserService, flag: Boolean) {
            host.flag = flag
        }

        /** o/FatalReference.kt's property: the fatal event the service holds. */
        @JvmStatic
        fun getFatal(host: BrowserService): Event.Fatal? = host.fatal

        @JvmStatic
        fun setFatal(host: BrowserService, fatal: Event.Fatal?) {
            host.fatal = fatal
        }

        /** o/FlagPropertyRef.kt's setter of the same flag. */
        @JvmStatic
        fun setFlag(host: BrowserService, flag: Boolean) {
            host.flag = flag
        }
    }
}

/** The state that o.BrowserService holds; no file reads a member of it yet. */
class ServiceState
