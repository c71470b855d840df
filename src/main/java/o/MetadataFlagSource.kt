package o

/**
 * The current metadata flag that o/MetadataFlagSupplier.kt hands on (written from that caller, DEVELOPERS.md step 3:
 * the tree shows no one who sets it, so it is a stored value, null).
 */
object MetadataFlagSource {
    @Volatile
    private var flag: Boolean? = null

    @JvmStatic
    fun currentFlag(): Boolean? = flag
}
