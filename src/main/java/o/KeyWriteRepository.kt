package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/**
 * The writes of keys that o/KeyWriteCollector.kt observes (`ServiceLocator.repository().observe(key,
 * WriteHelper.options())`) and whose successful answer its collector o/StringWriteCollector.kt hands to
 * o.KeyWriteController. Written from that caller (DEVELOPERS.md step 3): a key is started with [begin] and
 * ends with [complete]; [observe] gives each finished write of the key as a [ResultState] of whether it
 * was stored.
 */
class KeyWriteRepository {
    /** A key's write: running, stored, or failed with its error. */
    private class Write(val finished: Boolean, val stored: Boolean, val error: com.dortatra.mpesa.commons.ErrorType?)

    private val writes = MutableStateFlow<Map<String, Write>>(emptyMap())

    /** The options of an observation: [firstOnly] ends it after the first finished write. */
    data class Options(val firstOnly: Boolean)

    fun begin(key: String) {
        writes.value = writes.value + (key to Write(false, false, null))
    }

    fun complete(key: String, stored: Boolean, error: com.dortatra.mpesa.commons.ErrorType? = null) {
        writes.value = writes.value + (key to Write(true, stored, error))
    }

    fun observe(key: String, options: Options): Flow<ResultState<Boolean>> {
        val finished = writes
            .map { it[key] }
            .filter { it != null && it.finished }
            .map { write ->
                val error = write!!.error
                if (error == null) ResultState.success(write.stored) else ResultState.failure(error, write.stored)
            }
        return if (options.firstOnly) finished.take(1) else finished
    }
}

/** The options that o/KeyWriteCollector.kt observes a key's write with: the first finished write. */
object WriteHelper {
    @JvmStatic
    fun options(): KeyWriteRepository.Options = KeyWriteRepository.Options(firstOnly = true)
}
