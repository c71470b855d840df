package o

/**
 * The source of the view-model store's id that o/StoreIdSupplier.kt hands on (null when none is set).
 * Written from that one caller: a stored value, set by whoever owns the store.
 */
class StoreIdSource {
    var storeId: Int? = null

    fun ensureViewModelStore(): Int? = storeId

    companion object {
        @JvmField
        val instance = StoreIdSource()
    }
}
