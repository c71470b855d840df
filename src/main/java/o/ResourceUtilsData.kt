package o

/**
 * A service's reply that carries a resource link (o/ErrorResultWriter.kt maps a missing reply to a network error;
 * o/PackageDecoder.java reads `content.link.value` as a resource address; o/ItemListWriter.kt puts its media item in a
 * list). Written from its callers (DEVELOPERS.md step 3), read by Gson under its members' own names (the tree names no
 * others).
 */
class ResourceUtilsData(val content: Content? = null, private val mediaItem: Any? = null) {
    fun mediaItem(): Any? = mediaItem

    class Content(val link: Link? = null)

    class Link(val value: String? = null)
}
