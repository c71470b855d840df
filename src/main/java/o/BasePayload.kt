package o

import com.google.gson.JsonObject

/**
 * Base of the payloads (o/DeviceIdPayload.kt, o/DeviceInfoPayload.kt, o/CustomCLObjectInputStream.java). The routed
 * payload (o/CustomCLObjectInputStream.java) copies the header fields it calls through its copy constructor, answers
 * its kind and describes itself (DEVELOPERS.md step 3, from that caller): the header is the id, version, origin,
 * destination and metadata, none until set; a payload of no kind answers none.
 */
open class BasePayload() {
    @JvmField
    var id: String? = null

    @JvmField
    var version: String? = null

    @JvmField
    var origin: String? = null

    @JvmField
    var destination: String? = null

    @JvmField
    var metadata: JsonObject? = null

    constructor(id: String?, version: String?, origin: String?, destination: String?, metadata: JsonObject?) : this() {
        this.id = id
        this.version = version
        this.origin = origin
        this.destination = destination
        this.metadata = metadata
    }

    open fun getKind(): Payloads.Kind? = null

    open fun describe(): String = toString()
}

/** The payloads' kinds (only the one o/CustomCLObjectInputStream.java names). */
class Payloads private constructor() {
    enum class Kind {
        EXTERNAL_BUNDLES
    }
}
