package common

import app.NamedParams

/** A mini app's usage event (common/MiniAppUsageTracker.kt): its name and one parameter per [Param]. */
class MiniAppEvent(name: String) : NamedParams(name) {

    /** The parameters that the tracker adds, under their keys. */
    enum class Param(val key: String) {
        AppName("app_name"),
        AppVersion("app_version"),
        ElapsedTime("elapsed_time")
    }
}
