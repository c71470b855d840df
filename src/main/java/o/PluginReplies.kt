package o

/*
 * Replies that the tree's one-step reply mappers read, written from those mappers (DEVELOPERS.md step 3) as
 * o.ArrayResponse is: Gson models under their members' own names (the tree names no JSON keys for them), with
 * only the members that the mappers call; a part that nothing reads holds no member.
 */

/** o/PluginWriteFifth.kt: a plugin's data, passed on whole. */
class PluginData

/** o/PluginItemListConverter.kt, o/PluginItemListMapper.kt: a reply whose one item is read as a ModelItem (restA's). */
class PluginModelMap(private val item: Any? = null) {
    fun item(): Any? = item
}

/** o/PluginRefreshMapper.kt: the plugin refresh reply (o/PluginResourcePackage.kt's calls answer it). */
class PluginRefresh

/** o/JsapiListParamsMapper.kt: the JS API list reply, mapped to its body's payload. */
class JsapiListResponse(private val body: Body? = null) {
    fun body(): Body? = body

    class Body(private val payload: Payload? = null) {
        fun payload(): Payload? = payload
    }

    class Payload
}

/** o/ProxyParamsMapper.kt: the proxy reply, mapped to its body's payload. */
class ProxyResponse(private val body: Body? = null) {
    fun body(): Body? = body

    class Body(private val payload: Payload? = null) {
        fun payload(): Payload? = payload
    }

    class Payload
}

/** o/PackageReader.kt: a package reply, mapped to its detail's content. */
class PackageData(private val detail: Detail? = null) {
    fun detail(): Detail? = detail

    class Detail(private val content: Content? = null) {
        fun read(): Content? = content
    }

    class Content
}

/** o/ListResultWriter.kt, o/PackageUtilsWriter.kt (o/needForceUpdate.kt's call answers it): a reply whose search result is read as an [AvailableItem]. */
class PackageParseUtils(private val searchResult: Any? = null) {
    fun searchResult(): Any? = searchResult

    /** A statement record reply (o/PackageDecoder.java's parseWrite): its details. */
    class Response(val details: RecordPayload.Body.Details = RecordPayload.Body.Details())
}

/** The one item that o/ListResultWriter.kt and o/ItemListWriter.kt put in a list; it is only passed on. */
interface AvailableItem

/** The "data" part of the businesses-list reply o/ResourcePerceptionRequestPoint.kt; nothing reads its members. */
class ParsePackageSuccessPoint

/** o/RequestResult.kt's status values: DEFAULT, the one that the tree names (its initial status); the others are hidden strings. */
enum class RequestStatus {
    DEFAULT
}

/** The "error" part of o/RequestResult.kt; nothing reads its members. */
class RequestError
