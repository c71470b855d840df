package o

import app.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The access-token source that o/FetchResourceTask.kt runs on (written from its calls, DEVELOPERS.md step 3): which
 * way the token is asked for, the request's parameters and the one key/value pair that names the client.
 */

/** The way a token is asked for: o.ResourcePackage's form post or its query. */
enum class FetchMode { PRIMARY, ALTERNATE }

/** A named parameter of a token request. */
class RequestKey(val name: String, val value: String) {
    companion object {
        @JvmStatic
        fun of(name: String, value: String): RequestKey = RequestKey(name, value)
    }
}

/** A token request's parameters: the fixed ones, then the request's key. */
class TokenParams(private val fixed: Map<String, String> = emptyMap()) {
    fun build(key: RequestKey): Map<String, String> = LinkedHashMap(fixed).apply { put(key.name, key.value) }
}

/** Asks the token of an address the way [fetchMode] says, with [params] and the key [keyName] = [keyValue]. */
class ResourceSource(
    private val fetchMode: FetchMode,
    private val params: TokenParams,
    private val keyName: String,
    private val keyValue: String,
) {
    /** The token reply of [url], on the IO dispatcher (o/FetchResourceTask.kt's body). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(url: String): Resource<ResourceProvider> = withContext(Dispatchers.IO) {
        (FetchResourceTask(this@ResourceSource, url, null) as suspend () -> Resource<ResourceProvider>).invoke()
    }

    companion object {
        @JvmStatic
        fun getFetchMode(source: ResourceSource): FetchMode = source.fetchMode

        @JvmStatic
        fun getParamsBuilder(source: ResourceSource): TokenParams = source.params

        @JvmStatic
        fun getKeyName(source: ResourceSource): String = source.keyName

        @JvmStatic
        fun getKeyValue(source: ResourceSource): String = source.keyValue
    }
}
