package app

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import o.RenderCallContext

/*
 * The session services that app/SessionState.kt holds, written from it (nothing else names them): each has
 * only the members SessionState calls; setup makes five of them, the other four are handed over by setters.
 * Its pool is o.RemoteCallbackPool (o/SendToRenderCallback.java names it there).
 */

/** The activity that is current; setup reads it, so an activity must be set here first. */
object ActivityHolder {
    @JvmStatic
    lateinit var current: ComponentActivity
}

/** A launcher for an activity's result, registered on the activity (SessionState.setup's dispatcher). */
fun ComponentActivity.registerForActivityResult(): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

/** The security extension's invoker on the current activity's result registry; `write()` lets it go. */
class RVESecurityExtensionInvoker(registry: ActivityResultRegistry) {
    private var registry: ActivityResultRegistry? = registry

    fun write() {
        registry = null
    }
}

/** The session's optimizer; SessionState only makes and hands it out. */
class Optimizer

/** Hands results to the launcher registered at setup; `release()` unregisters it. */
class ResultDispatcher(private val launcher: ActivityResultLauncher<Intent>) {
    fun release() {
        launcher.unregister()
    }
}

/** Reads the session's render context (setup makes it on the context it is given). */
class ContextReader(val context: RenderCallContext)

/** The context provider's builder a caller hands over (SessionState.setBuilder). */
interface ContextProviderBuilder

/** The writer of short values a caller hands over (SessionState.setShortValue). */
interface ShortWriter

/** The bridge extension's invoker a caller hands over; it is ready when its session's state is 2. */
interface BindBridgeExtensionInvoker {
    fun session(): Session

    interface Session {
        fun state(): Int
    }
}
