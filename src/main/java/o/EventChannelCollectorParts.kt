package o

import android.content.Context
import org.greenrobot.eventbus.EventBus

// What o/EventChannelCollector.kt (the producer of a forex rate reply, o.RVEContextProviderImpl) calls, written
// from its calls (DEVELOPERS.md step 3); its `ActionRequest.Status` and `RenderCallContext.Builder` are
// o.TaskRecord's (imported under those names).

/** The screen a rate request is made from: its context and the registry that reads the rate reply. */
open class ActionBridge(private val context: Context) {
    private var registry: ExtensionRegistry<BridgeAccessPoint>? = null

    fun getContext(): Context = context

    companion object {
        @JvmStatic
        fun setRegistry(bridge: ActionBridge, registry: ExtensionRegistry<BridgeAccessPoint>) {
            bridge.registry = registry
        }

        @JvmStatic
        fun getRegistry(bridge: ActionBridge): ExtensionRegistry<BridgeAccessPoint>? = bridge.registry

        /** What a request id gets after it for a second value: "_" and the value. */
        @JvmStatic
        fun buildSuffix(bridge: ActionBridge, value: String): String = "_$value"
    }
}

/** [ExtensionRegistry.updateMode] under o/EventChannelCollector.kt's name. */
fun ExtensionRegistry<*>.activate() = updateMode()

/** [ExtensionRegistry.setCallback] under o/EventChannelCollector.kt's name. */
fun ExtensionRegistry<*>.write(record: TaskRecord) = setCallback(record)

/** The app's id that a request id is made from: the app's event id (o.EventIdProvider). */
class IdentityStore private constructor() {
    fun getId(): String = EventIdProvider.current().readEventId()

    companion object {
        private val instance = IdentityStore()

        @JvmStatic
        fun getInstance(): IdentityStore = instance
    }
}

/** The scene a request's reply is tagged with: the current activity's id (o.ActionNames). */
object PermissionScope {
    @JvmStatic
    fun read(): String = ActionNames.current()
}

/** The context's text that a task's record logs: the app's package, with its version when [withVersion]. */
object ContextFlags {
    @JvmStatic
    fun write(context: Context, withVersion: Boolean): String {
        val name = context.packageName
        if (!withVersion) return name
        val version = try {
            context.packageManager.getPackageInfo(name, 0).versionName
        } catch (e: Exception) {
            null
        }
        return "$name $version"
    }
}

/** Unregisters a rate producer's sender when its flow closes. */
class EventChannelCloser(private val sender: EventChannelSender) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().unregister(sender)
    }
}
