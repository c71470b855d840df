package o

/**
 * The holder of the Int property that three compiled property references reference (o/tinyAppId.read.kt,
 * o/tinyAppIdValueProperty.kt, o/tinyAppIdValueReference.kt; the property's name is a hidden string):
 * `write(host)` reads it, `setValue(host, v)` / `storeValue(host, v)` set it. Written from those references
 * (DEVELOPERS.md step 3), as app.PropertyHost.
 */
open class tinyAppId {
    var value: Int = 0

    companion object {
        @JvmStatic
        fun write(host: tinyAppId?): Int = requireNotNull(host).value

        @JvmStatic
        fun setValue(host: tinyAppId?, value: Int) {
            requireNotNull(host).value = value
        }

        @JvmStatic
        fun storeValue(host: tinyAppId, value: Int) {
            host.value = value
        }
    }
}
