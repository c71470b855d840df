/*
 * Looks up registry entries for the requested key names, builds one result per requested key,
 * serializes the results to JSON with Gson, and sends a success callback script from a separately
 * launched coroutine. Keys are compared only after KeyNames.normalize is applied to both sides.
 */
package o

import app.CoroutineLauncher
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

internal class SearchResultCoroutine(
    private val names: Array<String>,
    private val bridge: WebBridge
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val keys = names.map { KeyNames.normalize(it) }
        val entries = EntryRegistry.getEntries() as ArrayList<RegistryEntry>
        // Registry entries for the requested keys, in request order
        val matched = keys.mapNotNull { key ->
            entries.firstOrNull { key == KeyNames.normalize(it.key) }
        }
        bridge.ensureReady()
        val results = keys.map { key ->
            val entry = matched.lastOrNull { key == KeyNames.normalize(it.key) }
            // A requested key with no registry match still yields a result, with an empty value.
            WebBridge.EntryResult(entry?.value ?: "", KeyNames.normalize(key), KeyNames.isFlagged(key))
        }
        val json = Gson().toJson(WebBridge.EntryResults(results))
        val result = BridgeJson.parse(json)
        bridge.ensureReady()
        val script = BridgeJson.callbackScript(
            bridge.callbackId,
            BridgeJson.resultMap(ResultKey.SUCCESS to true, ResultKey.RESULT to result)
        )
        CoroutineLauncher.launch(SearchResultSendCoroutine(bridge, script))
    }
}
