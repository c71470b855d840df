package o

/**
 * A reply's header part as o/HeaderDataConverter.java builds it from o.ResponseInfo's metadata (DEVELOPERS.md step 3,
 * from that one caller): the identifier and its details (two value lists and the name/value entries).
 */
class HeaderData {
    var identifier: String? = null
    var details: Details? = null

    class Details {
        var primaryValues: List<String> = emptyList()
        var secondaryValues: List<String> = emptyList()
        var entries: List<Entry> = emptyList()
    }

    data class Entry(val name: String, val value: String)
}

/** A reply whose metadata o/HeaderDataConverter.java turns into o.HeaderData; each part may be absent. */
class ResponseInfo(val metadata: Metadata?) {
    class Metadata(
        val identifier: String?,
        val primaryValues: List<String>?,
        val secondaryValues: List<String>?,
        val entries: List<Entry>?,
    ) {
        class Entry(val name: String?, val value: String?)
    }
}
