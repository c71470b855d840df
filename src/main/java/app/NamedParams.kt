package app

/**
 * A named set of text parameters (written from app.PairParams, which is made with its name and adds its two values
 * with `addParam(key, value)`); the parameters keep the order they were added in.
 */
open class NamedParams(val name: String) {
    val params: MutableMap<String, String> = LinkedHashMap()

    fun addParam(key: String, value: String) {
        params[key] = value
    }
}
