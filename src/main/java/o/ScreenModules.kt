package o

import com.calmetra.configurationmanager.entities.ConfigScreen
import com.calmetra.configurationmanager.entities.modules.ConfigInputModule

/** Look-ups over a dynamic form screen's modules (o.ScreenFieldBinder: the screen's PIN pad). */
object ScreenModules {
    /** The screen's input modules of [type], in the screen's order. */
    @JvmStatic
    fun findInputModules(type: ConfigInputModule.InputType, screen: ConfigScreen): List<ConfigInputModule<*>> =
        screen.modules.orEmpty().filterIsInstance<ConfigInputModule<*>>().filter { it.inputType == type }
}
