package o

/**
 * A coded item that a payment controller loads (o/DefaultAccessController.kt's `write(Resource<ItemData>)`
 * turns its code into the shown text; the companion's `read` checks whether it has a title).
 */
class ItemData(private val code: String? = null, private val title: String? = null) {
    fun code(): String? = code

    fun title(): String? = title
}
