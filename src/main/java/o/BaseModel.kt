package o

/**
 * A page model: the page's address and its HTML (o/BundlesUpsellOfferModel.kt).
 *
 * The binary models take the same base under this name (o/TemplateConfigModel.java: `super(ModelType.X, true)`),
 * with no page: their fields are written to a [ModelBuffer] ([write]) and read back ([read]), after [validate]
 * checks that they can be written. Written from that subclass (DEVELOPERS.md step 3).
 */
open class BaseModel(val url: String, val html: String) {
    var type: ModelType? = null
        private set

    /** Whether the model checks its fields before it is written. */
    var validationEnabled: Boolean = false
        private set

    protected constructor(type: ModelType, validationEnabled: Boolean) : this("", "") {
        this.type = type
        this.validationEnabled = validationEnabled
    }

    /** A binary model that checks its fields (o/PluginContentModel.java, o/EmptyPluginModel.java: `super(ModelType.X)`). */
    protected constructor(type: ModelType) : this(type, true)

    /** The core buffer form of [write] (o/PluginContentModel.java): the model's fields go to the buffer. */
    protected open fun writeTo(buffer: core.DataBuffer): core.DataBuffer = buffer

    /** The core buffer form of [read] (o/PluginContentModel.java): the model takes its fields from the buffer. */
    protected open fun readFrom(buffer: core.DataBuffer) {
    }

    /** Checks that the model can be written; the subclasses throw when a field is missing. */
    open fun validate() {
    }

    open fun write(buffer: ModelBuffer): ModelBuffer = if (buffer is ByteSink) writeTo(buffer) else buffer

    open fun read(buffer: ModelBuffer) {
        if (buffer is ByteSink) prepare(buffer)
    }

    /** The byte-sink form of [write] (o/EncodedBytes.java): the model's bytes go to the sink. */
    open fun writeTo(sink: ByteSink): ByteSink = sink

    /** The byte-sink form of [read] (o/EncodedBytes.java): the model takes its bytes from the sink. */
    open fun prepare(sink: ByteSink) {
    }
}
