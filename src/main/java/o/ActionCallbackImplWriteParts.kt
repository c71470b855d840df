package o

import com.calmetra.configurationmanager.entities.ConfigAction
import com.google.gson.Gson

/*
 * The parts of the favourites' add/remove requests (o/ActionCallbackImplWrite.kt), written from that block: each
 * favourite to add or remove goes out as an SDK request (its values in a ContentValues), then the block emits one
 * favourites result.
 */

/** A favourite's kind: a contact or a company (a till or pay-bill). */
enum class FavoriteType { CONTACT, COMPANY }

/**
 * A favourite as the requests send it (o/ActionCallbackImplWrite.kt names it `SimpleSortable` by an import alias:
 * o.SimpleSortable is the ordering item): its id and kind, a contact's number, a company's number, account and extra
 * text, its order and its details.
 */
data class FavoriteEntry(
    private val identifier: String?,
    private val favoriteType: FavoriteType,
    private val contactValue: String? = null,
    private val companyValue: String? = null,
    private val account: String? = null,
    private val companyExtra: String? = null,
    private val order: Int = 0,
    private val details: Map<String, String>? = null
) {
    fun identifier(): String? = identifier

    fun favoriteType(): FavoriteType = favoriteType

    fun contactValue(): String? = contactValue

    fun companyValue(): String? = companyValue

    /** The company's account. */
    fun read(): String? = account

    fun companyExtra(): String? = companyExtra

    /** The favourite's place in the list. */
    fun write(): Int = order

    fun details(): Map<String, String>? = details
}

/** The favourites' result: the list (none here), whether it is loading, and the add and remove states. */
object FavoritesResult {
    class AddState

    class RemoveState

    data class Data(
        val favorites: List<FavoriteEntry>?,
        val isLoading: Boolean,
        val addState: AddState,
        val removeState: RemoveState
    )
}

/**
 * A result holding one value (o/ActionCallbackImplWrite.kt names it `ResultHolder` by an import alias: the built
 * o.ResultHolder is not generic).
 */
class ValueResult<out T>(val value: T) {
    companion object {
        @JvmStatic
        fun <T> of(value: T): ValueResult<T> = ValueResult(value)
    }
}

/** A value as one request text: its JSON (null: "null"). */
object ValueConverter {
    private val gson = Gson()

    @JvmStatic
    fun convert(value: Any?): String = gson.toJson(value)
}

/** The requests' done/failed actions: an empty SDK action (no type: it runs nothing). */
object ConfigActionFactory {
    @JvmStatic
    fun createAction(): ConfigAction = SdkConfigAction()
}
