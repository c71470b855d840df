package o

import android.util.Log

/** A component that logs its steps (o/ExtHubBinders.kt): each [debugLog] names the method that called it. */
abstract class LoggableComponent {
    protected open val tag: String = javaClass.simpleName

    protected fun debugLog() {
        val caller = Throwable().stackTrace.getOrNull(1)?.methodName
        Log.d(tag, "step: $caller")
    }
}

/** The app's development flag (o/ExtHubBinders.kt takes small context limits under it): a debuggable build. */
object AppFlags {
    @JvmStatic
    fun isEnabled(): Boolean =
        (App.instance().applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
}

/** A configuration entity that carries data of its own (o/ExtHubBinders.kt copies it onto the entry made from it). */
interface ResourceEntity : com.calmetra.configurationmanager.entities.modules.PickableEntity {
    fun getData(): Any?
}

/** A configuration entity's fields as name/value pairs, under the name o/ExtHubBinders.kt reads them by. */
fun RVResourceManager.`_access$001`(): List<android.util.Pair<String, Any>> = buildPairs()
