package o

/**
 * The holder of two properties that compiled property references reference (o/StatePropertyRef.kt: its
 * ServiceState, through `getState(host)` / `setState(host, s)`; o/SearchResultReceiver.3.kt: a Boolean flag, through
 * `getFlag(host)` / `read(host, b)`; the property names are hidden strings). Written from those references
 * (DEVELOPERS.md step 3), as app.PropertyHost.
 */
open class BrowserService {
    var state: ServiceState? = null
    var flag: Boolean = false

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
    }
}

/** The state that o.BrowserService holds; no file reads a member of it yet. */
class ServiceState
