package o

/*
 * What o/MediaResultCollector.kt uses and no other file shows (DEVELOPERS.md step 3).
 */

/**
 * Verifies the reply of a permission check (o/MediaResultCollector.kt): the key the check is made under, then the
 * reply's payload; a reply that carries content grants the permission.
 */
class PayloadBinder {
    private var key: String? = null

    fun verifyKey(key: String) {
        this.key = key
    }

    fun key(): String? = key

    fun verify(payload: Payload): Boolean = payload.payload() != null || !payload.content.isNullOrEmpty()
}

/** Whether the device sends its traffic through a proxy (o/MediaResultCollector.kt checks the key always then). */
object ProxyState {
    @JvmStatic
    fun isEnabled(): Boolean = !System.getProperty("http.proxyHost").isNullOrEmpty()
}
