package o

import com.google.gson.Gson

/** The keys of a bridge answer's map (o/ResultToken.kt, o/SearchResultCoroutine.kt). */
enum class ResultKey(val key: String) {
    SUCCESS("success"),
    RESULT("result"),
}

/**
 * The JSON of the page bridge's answers (o/ResultToken.kt, o/SearchResultCoroutine.kt): the answer's map and
 * the script that hands it to the page's callback. Written from those callers (DEVELOPERS.md step 3).
 */
object BridgeJson {
    private val gson = Gson()

    /** The answer's map under the keys' names, in the given order. */
    @JvmStatic
    fun resultMap(vararg entries: Pair<ResultKey, Any?>): Map<String, Any?> =
        linkedMapOf(*entries.map { (key, value) -> key.key to value }.toTypedArray())

    /** A JSON text as the plain maps, lists and values that go back into an answer. */
    @JvmStatic
    fun parse(json: String): Any? = gson.fromJson(json, Any::class.java)

    /** The script that calls the page's callback with the answer as its JSON argument. */
    @JvmStatic
    fun callbackScript(callbackId: String, result: Map<String, Any?>): String =
        "$callbackId(${gson.toJson(result)})"
}
