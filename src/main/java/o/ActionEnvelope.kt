package o

import com.google.gson.annotations.SerializedName

/**
 * The custom action's reply that o/CustomActionResultMapper.kt maps (written from that mapper, DEVELOPERS.md step 3):
 * a pool whose app info lists the items. o.Envelope is another thing (the item flow's generic envelope), so the
 * mapper names this one by an import alias.
 */
class ActionEnvelope(
    @SerializedName("pool") private val pool: Pool? = null,
) {
    fun pool(): Pool? = pool

    class Pool(@SerializedName("appInfo") private val appInfo: AppInfo? = null) {
        fun appInfo(): AppInfo? = appInfo
    }

    class AppInfo(@SerializedName("items") private val items: List<Item>? = null) {
        fun items(): List<Item>? = items
    }

    /** One app item: the account-name check that the mapped o.Resource carries. */
    class Item(@SerializedName("accountNameCheck") val accountNameCheck: Boolean? = null)
}

/** The pool's items as o.Resource values, in order (o/CustomActionResultMapper.kt). */
object ResourceMapper {
    @JvmStatic
    fun map(items: List<ActionEnvelope.Item>): List<Resource> = items.map { item ->
        Resource().apply { accountNameCheck = item.accountNameCheck == true }
    }
}
