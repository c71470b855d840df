package o

import app.BaseResponse

/**
 * The server's reply to the resource query, look-up and filter calls (o/ResourceApi.kt), which the
 * reply mappers (o/ParamsMapper.kt, o/ParamsReader.kt, o/ParamsWriteMapper.kt) wrap as an
 * [Outcome]. Its payload's one item, which the one-item mappers (o/ItemMapper.kt, o/ItemsMapper.kt,
 * o/MetadataMapper.kt) read as a list row; its JSON key is not shown in the tree (the member's own name).
 */
class MainResourceHolder : BaseResponse() {
    private val mediaItem: Any? = null

    fun mediaItem(): Any? = mediaItem

    /** The reply's query (o/BridgeDSLRegistry.java reads its customer). */
    private val query: o.bridgedsl.Query = o.bridgedsl.Query()

    fun getQuery(): o.bridgedsl.Query = query
}
