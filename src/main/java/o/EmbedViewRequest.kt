package o

import app.BaseResponse

/**
 * The server-side render reply that o/ListRecordHandler.java reads (written from its calls, DEVELOPERS.md step 3):
 * a parcel of view items, each the code, name and value that a [RenderItem] carries.
 */
class EmbedViewRequest(val parcel: ViewParcel? = null) : BaseResponse() {
    class ViewParcel(val items: List<ViewItem>? = null)

    class ViewItem(val code: Int = 0, val name: String = "", val value: String? = null)
}

/** Turns a render reply's view item into the [RenderItem] that the [ServerSideRender] event carries (o/ListRecordHandler.java). */
class ResourceItem {
    fun convert(item: EmbedViewRequest.ViewItem): RenderItem = RenderItem(item.code, item.name, item.value)
}
