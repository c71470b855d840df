package o

import android.content.Context
import app.ConfigActionImpl
import com.calmetra.configurationmanager.entities.ConfigActionSet

/**
 * The action sets that one request runs, as o/BridgeExtension.java builds them
 * (`new ConfigActionStore.Builder().add(set).build()`) and binds them to a Context
 * (`toConfig(context)`) for o.NativePermissionExtensionInvoker.
 */
class ConfigActionStore private constructor(private val actionSets: List<ConfigActionSet>) {

    fun toConfig(context: Context): Config = Config(context, actionSets)

    /** The store's action sets bound to the Context they run in. */
    class Config(val context: Context, val actionSets: List<ConfigActionSet>)

    class Builder {
        private val actionSets = ArrayList<ConfigActionSet>()

        fun add(actionSet: ConfigActionSet): Builder = apply { actionSets.add(actionSet) }

        fun build(): ConfigActionStore = ConfigActionStore(actionSets.toList())
    }
}

/** The action of a request that o/BridgeExtension.java fills (type, value, params, reply wait). */
class ConfigActionRequest : ConfigActionImpl()

/** The failure action of a request's set: the tree names none, so a request's set has none. */
object ActionSetDefaults {

    @JvmStatic
    fun defaultValue(): ConfigActionRequest? = null
}

/** The request that an o.BridgeGuard carries (o/BridgeExtension.java reads it as its config). */
typealias GuardTarget = ConfigActionRequest
