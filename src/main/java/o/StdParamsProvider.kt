package o

import android.os.Build
import java.util.Locale

/** The standard parameters that go with a request (o/SetDescProvider.kt): the device and its system. */
class StdParamsProvider private constructor() {
    fun params(): Map<String, String> = linkedMapOf(
        "os" to "android",
        "osVersion" to (Build.VERSION.RELEASE ?: ""),
        "sdk" to Build.VERSION.SDK_INT.toString(),
        "model" to (Build.MODEL ?: ""),
        "manufacturer" to (Build.MANUFACTURER ?: ""),
        "locale" to Locale.getDefault().toLanguageTag()
    )

    companion object {
        @JvmField
        val instance = StdParamsProvider()
    }
}
