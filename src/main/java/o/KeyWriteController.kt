package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The controller that o/StringWriteCollector.kt (the collector of o/WriteCollector.4.kt's observed write of a key)
 * prepares for each answer and hands the key to when the write succeeded. Written from that collector (DEVELOPERS.md
 * step 3); o.Controller is the controller list's element, another thing. [pending] is true from [prepare] until a key
 * is written; [written] is the last key written.
 */
class KeyWriteController {
    private val state = MutableStateFlow<String?>(null)
    val written: StateFlow<String?> = state.asStateFlow()

    @Volatile
    var pending: Boolean = false
        private set

    fun prepare() {
        pending = true
    }

    fun write(key: String) {
        state.value = key
        pending = false
    }

    companion object {
        @JvmField
        val INSTANCE = KeyWriteController()

        @JvmStatic
        fun write(controller: KeyWriteController, key: String) = controller.write(key)
    }
}
