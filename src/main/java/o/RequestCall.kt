package o

import java.net.URI
import o.ItemResponse.Item as Item
import retrofit2.Response as ApiResponse
import kotlin.jvm.internal.Lambda

/**
 * Suspending call that sends [headers] and [payload] to [uri] through the registered [PermissionModel].
 */
internal final class RequestCall(
    private var uri: URI,
    private var headers: Map<String, String>,
    private var payload: RequestPayload
) : suspend () -> ApiResponse<ItemResponse> {

    override suspend fun invoke(): ApiResponse<ItemResponse> {
        val model = ServiceRegistry.get(PermissionModel::class.java)
        return model.write(
            this.uri.toString(),
            this.headers,
            this.payload
        )
    }
}

/** Wraps the item of an [ItemResponse] into a single-element list. */
internal final class ItemResponseListMapper private constructor() : Lambda<ArrayList<Item>>(1), (ItemResponse) -> ArrayList<Item> {

    override fun invoke(p1: ItemResponse): ArrayList<Item> {
        val list: ArrayList<Item> = arrayListOf(p1.item() as Item)
        return list
    }

    companion object {
        @JvmField
        val INSTANCE: ItemResponseListMapper = ItemResponseListMapper()
    }
}

/** Wraps the item of an [ItemHolder] into a single-element list. */
internal final class ItemHolderListMapper private constructor() : Lambda<ArrayList<Item>>(1), (ItemHolder) -> ArrayList<Item> {

    override fun invoke(p1: ItemHolder): ArrayList<Item> {
        val list: ArrayList<Item> = arrayListOf(p1.item() as Item)
        return list
    }

    companion object {
        @JvmField
        val INSTANCE: ItemHolderListMapper = ItemHolderListMapper()
    }
}
