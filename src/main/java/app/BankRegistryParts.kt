package app

/*
 * The names that app/BankRegistry.java calls, written from its calls (DEVELOPERS.md step 3).
 */

/**
 * The banks that app/BankRegistry.java lists and resolves: the three it names. No file or resource
 * holds their ids or names, so each is its constant's own name.
 */
enum class BankType {
    EQUITY,
    FBN,
    RAWBANK;

    val bankId: String
        get() = name

    val bankName: String
        get() = name
}

/** A bank in app/BankRegistry.java's list: its id and name, and whether it is the one chosen (not by default). */
data class BankEntry(val id: String, val name: String, val selected: Boolean = false)

/**
 * The flag app/BankRegistry.java's static block reads to pick one of its two decodings of each hidden
 * name; no file sets it, so it is not set.
 */
object RuntimeFlag {
    @JvmStatic
    fun isSet(): Boolean = false
}
