package app

/**
 * The holder of the Int property that app/KeyDecodedValueReference.kt and app/TableDecodedValueReference.kt reference
 * (compiled property references, whose property name is a hidden string): `readValue(host)` / `writeValue(host, v)`
 * are its accessors (written from those references, DEVELOPERS.md step 3).
 */
open class PropertyHost {
    var value: Int = 0

    companion object {
        @JvmStatic
        fun readValue(host: PropertyHost): Int = host.value

        @JvmStatic
        fun writeValue(host: PropertyHost, value: Int) {
            host.value = value
        }
    }
}
