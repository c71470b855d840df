package o

import com.calmetra.configurationmanager.entities.ConfigSettings

/** The app's type, taken from its configuration settings ([AppTypeFactory], o/ApiRegistrar.kt). */
class AppType private constructor(val settings: ConfigSettings) {
    companion object {
        fun of(settings: ConfigSettings): AppType = AppType(settings)
    }
}
