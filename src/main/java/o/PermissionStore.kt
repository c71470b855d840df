package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's current permission request (o/ObserveState.kt collects it): the type of permission that a
 * screen asks for, or null while none is asked. One store for the process.
 */
class PermissionStore private constructor() {
    private val current = MutableStateFlow<String?>(null)

    fun type(): StateFlow<String?> = current

    fun request(type: String) {
        current.value = type
    }

    fun clear() {
        current.value = null
    }

    companion object {
        private val instance = PermissionStore()

        @JvmStatic
        fun store(): PermissionStore = instance
    }
}

/** Told each permission type the store holds, with the stored name it goes with (o/ObserveState.kt). */
fun interface StateObserver {
    fun onState(type: String?, name: String, context: android.content.Context)
}
