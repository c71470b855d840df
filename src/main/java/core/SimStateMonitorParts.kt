package core

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import app.ConfigActionImpl
import com.calmetra.configurationmanager.entities.ConfigAction
import com.calmetra.configurationmanager.entities.ConfigActionSet
import o.ActionSetDefaults
import o.ConfigActionStore
import o.SimInfo

// Pieces of core/SimStateMonitor.java (the SIM check that blocks the device) under the names it calls.

/** One SIM of the device as the monitor compares it with the stored one: its ICC id and TelephonyManager state. */
class SimSlot(private val info: SimInfo) {
    fun getId(): String = info.iccId

    fun getState(): Int = info.simState
}

/** The list checks of the monitor: a list it reads must stand (the compiled null check of a call's result). */
object SlotLists {
    @JvmStatic
    fun inspect(slots: List<SimSlot>?) {
        checkNotNull(slots)
    }
}

/** The SIM state values the monitor reads from its store. */
object StateUtils {
    /** Whether the check can run on this device: it has telephony. */
    @JvmStatic
    fun isEnabled(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    /** A stored state as the monitor compares it: trimmed, none as empty. */
    @JvmStatic
    fun normalize(state: String?): String = state?.trim() ?: ""

    /** The device's SIM state at the time of a report, with the check's result. */
    @JvmStatic
    fun buildReport(context: Context, result: String): StateReport {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return StateReport(result, telephony?.simState ?: TelephonyManager.SIM_STATE_UNKNOWN)
    }
}

/** What the monitor sends with a block request: the check's result and the SIM state (TelephonyManager.SIM_STATE_*). */
data class StateReport(val result: String, val simState: Int)

/** An event of the monitor's outcome: its name and the state it was made for. */
class StateEvent private constructor(val name: String) {
    var state: String? = null

    companion object {
        @JvmStatic
        fun create(context: Context, name: String): StateEvent = StateEvent(name)
    }
}

/** The action of the monitor's request (an INVOKE_SDK_METHOD action naming the request kind). */
class SdkConfigAction : ConfigActionImpl()

/** The device requests the monitor makes; a command's name is its request kind in app.EventCatalog.Type. */
object DeviceActions {
    enum class Command {
        BLOCK_DEVICE
    }
}

/** The failure action of the monitor's request set: none, as o.ActionSetDefaults. */
object ConfigDefaults {
    @JvmStatic
    fun getDefault(): ConfigAction? = ActionSetDefaults.defaultValue()
}

/** An action set made into a store for a context (o.ConfigActionStore), which o.NativePermissionExtensionInvoker runs. */
class PointToExtensionStore private constructor(private val store: ConfigActionStore) {
    fun create(context: Context): ConfigActionStore.Config = store.toConfig(context)

    class Builder {
        private val builder = ConfigActionStore.Builder()

        fun setActionSet(actionSet: ConfigActionSet): Builder = apply { builder.add(actionSet) }

        fun build(): PointToExtensionStore = PointToExtensionStore(builder.build())
    }
}

/** The stored numbers the monitor reads: a text as a number, none when it isn't one. */
object NumberUtils {
    @JvmStatic
    fun parse(text: String?): Long? = text?.trim()?.toLongOrNull()
}

/**
 * How long the device may run with a SIM the check doesn't accept before it is blocked. No file holds the value:
 * the tree's nearest is the inactivity timeout (five minutes, com/ixvoza/mpesa/v2/inactivity).
 */
class ExpirySettings(val expirySeconds: Int?) {
    companion object {
        @JvmField
        val current = ExpirySettings(5 * 60)
    }
}

/** Told of a SIM state change that the check doesn't accept. */
interface SimStateCallback {
    fun onSimStateChanged(simState: Int, sims: List<SimSlot>)
}

/** Gives the SIM state callback, when one is set. */
interface SimCallbackProvider {
    fun getCallback(): SimStateCallback?
}
