package o

/**
 * Three-text events that o/getDefaultValue.kt's view model takes (its one implementer; the names are the
 * tree's). Written from its overrides (DEVELOPERS.md step 3).
 */
interface urgent {
    fun RemoteActionCompatParcelizer(sim: String, chip25: String, ONCONNECTIVITY: String)

    fun read(sim: String, chip25: String, ONCONNECTIVITY: String)

    fun read(sim: String, chip25: String, ONCONNECTIVITY: String, j: String)
}
