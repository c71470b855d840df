package o

import java.math.BigDecimal
import kotlin.jvm.internal.Intrinsics

/*
 * The names o/SpecificPluginInfo.java calls, written from its calls (DEVELOPERS.md step 3): its base T2Store, the
 * buffer it is written to, the descriptors of its names and the equality helper.
 */

/**
 * The container's message buffer with a message's name table (o/SpecificPluginInfo.java): the names as byte keys and
 * texts, and the room for them in bytes (PrepareController.resolveNames' limit; 100, the limit its comment counts with).
 */
class MessageBuffer : app.MessageBuffer {
    constructor() : super()

    constructor(data: ByteArray) : super(data)

    /** The byte room for a message's names. */
    fun nameTable(): Int = NAME_TABLE_BYTES

    /** Writes the names: their count, then each key and text. */
    fun writeNames(names: Map<Byte, String?>?): MessageBuffer {
        val entries = names.orEmpty()
        writeByte(entries.size.toByte())
        for ((key, text) in entries) {
            writeByte(key)
            writeOptionalString(text)
        }
        return this
    }

    /** Writes bytes behind their count (a nested message's, o.T2Store's details). */
    fun writeBytes(data: ByteArray): MessageBuffer {
        put {
            out.writeShort(data.size)
            out.write(data)
        }
        return this
    }

    /** Reads the bytes that [writeBytes] wrote. */
    fun readBytes(): ByteArray = take {
        val data = ByteArray(`in`.readUnsignedShort())
        `in`.readFully(data)
        data
    }

    /** Reads the names that [writeNames] wrote. */
    fun readNames(): Map<Byte, String?> {
        val count = readByte().toInt()
        val names = LinkedHashMap<Byte, String?>()
        repeat(count) { names[readByte()] = if (readBoolean()) readString() else null }
        return names
    }

    private companion object {
        const val NAME_TABLE_BYTES = 100
    }
}

/** How a message's names are ordered: by the keys of a JsApiList ([value]). */
sealed class NameDescriptor(@JvmField val value: JsApiList?)

/** Names kept as a list, in the keys' order. */
class NameListDescriptor(value: JsApiList?) : NameDescriptor(value)

/** Names kept as a map of keys to texts. */
class NameMapDescriptor(value: JsApiList?) : NameDescriptor(value)

/**
 * The base of the plugin-info messages (o/SpecificPluginInfo.java): a key text ([getString]), a name, a decimal, the
 * flags byte (whether names follow) and the descriptor of the names; [validate] before writing, [write] / [read] over a
 * [MessageBuffer]. [flag]: whether the message is a request (SpecificPluginInfo passes true).
 *
 * o/RemoteCallService.kt builds one as the token it sends (a model an o.getIgnorePermissionCheck writes, so a kinded
 * model, [setHttpLinkSubResMimeList.PLUGIN_INFO]) and sets its members under its own names: the balance (the decimal),
 * the QR fields (the names, [setNames]), the payment id (the name, `write(text)`), the key, and besides the request's
 * reference ([setStamp]), the payment's details (an o.setRequireVersion message) and whether the overdraft may be
 * used. Written to a binary buffer, the message is its [MessageBuffer] bytes behind their count.
 */
abstract class T2Store(flag: Boolean) : getHttpLinkSubResMimeList(setHttpLinkSubResMimeList.PLUGIN_INFO, flag) {
    @JvmField
    protected var key: String? = null

    @JvmField
    protected var name: String? = null

    @JvmField
    protected var decimal: BigDecimal? = null

    @JvmField
    protected val flags = Flags()

    @JvmField
    protected var descriptor: NameDescriptor? = null

    private var stamp: String? = null

    private var details: setRequireVersion? = null

    private var overdraftAllowed: Boolean = false

    /** The flags byte's bits. */
    class Flags {
        @JvmField
        var hasNames: Boolean = false

        fun toByte(): Byte = (if (hasNames) 1 else 0).toByte()

        fun load(value: Byte) {
            hasNames = value.toInt() and 1 != 0
        }
    }

    /** The message's key text. */
    fun getString(): String? = key

    /** The names (o/SpecificPluginInfo.java's `setNames`). */
    abstract fun setNames(names: Map<Byte, String>?): T2Store

    fun setExtras(extras: Map<Byte, String>?): T2Store = setNames(extras)

    fun setBalance(balance: BigDecimal?): T2Store = apply { decimal = balance }

    /** The payment id, the message's name. */
    fun write(paymentId: String?): T2Store = apply { name = paymentId }

    fun setKey(key: String?): T2Store = apply { this.key = key }

    fun setStamp(stamp: String?): T2Store = apply { this.stamp = stamp }

    fun setDetails(details: setRequireVersion?): T2Store = apply { this.details = details }

    fun setOverdraftAllowed(allowed: Boolean): T2Store = apply { overdraftAllowed = allowed }

    /** Checks the message before it is written: it needs its key. */
    open fun validate() {
        checkNotNull(key) { "T2Store: no key" }
    }

    override fun `MediaBrowserCompat$SearchResultReceiver`() {
        validate()
    }

    /** Writes the key, the name, the decimal, the flags, then the reference, the overdraft flag and the details. */
    open fun write(buffer: MessageBuffer): MessageBuffer {
        validate()
        buffer.writeString(key)
        buffer.writeOptionalString(name)
        buffer.writeDecimal(decimal ?: BigDecimal.ZERO)
        buffer.writeByte(flags.toByte())
        buffer.writeOptionalString(stamp)
        buffer.writeBoolean(overdraftAllowed)
        val message = details
        buffer.writeBoolean(message != null)
        if (message != null) {
            buffer.writeBytes(bytesOf(message))
        }
        return buffer
    }

    /** Reads what [write] wrote. */
    open fun read(buffer: MessageBuffer) {
        key = buffer.readString()
        name = if (buffer.readBoolean()) buffer.readString() else null
        decimal = buffer.readDecimal()
        flags.load(buffer.readByte())
        stamp = if (buffer.readBoolean()) buffer.readString() else null
        overdraftAllowed = buffer.readBoolean()
        details = if (buffer.readBoolean()) {
            getUcJsT2(null).also { it.RemoteActionCompatParcelizer(BinaryBuffer.wrap(buffer.readBytes())) }.message
        } else {
            null
        }
    }

    override fun write(buffer: BinaryBuffer): BinaryBuffer {
        val bytes = write(MessageBuffer()).toByteArray()
        buffer.writeShort(bytes.size.toShort())
        return buffer.writeBytes(bytes)
    }

    override fun RemoteActionCompatParcelizer(buffer: BinaryBuffer) {
        val bytes = ByteArray(buffer.readShort())
        buffer.readBytes(bytes)
        read(MessageBuffer(bytes))
    }

    override fun equals(other: Any?): Boolean =
        other is T2Store && other.javaClass == javaClass && key == other.key && name == other.name &&
            decimal == other.decimal && flags.hasNames == other.flags.hasNames && stamp == other.stamp &&
            overdraftAllowed == other.overdraftAllowed && details == other.details

    override fun hashCode(): Int = listOf(key, name, decimal, flags.hasNames, stamp, overdraftAllowed, details).hashCode()

    override fun toString(): String =
        "key=$key, name=$name, decimal=$decimal, stamp=$stamp, overdraftAllowed=$overdraftAllowed, details=$details"

    private companion object {
        /** The most bytes a details message is written to (o.getIgnorePermissionCheck's room for one model). */
        const val DETAILS_CAPACITY = 4096

        fun bytesOf(message: setRequireVersion): ByteArray {
            val buffer = BinaryBuffer.allocate(DETAILS_CAPACITY)
            getUcJsT2(message).write(buffer)
            val bytes = ByteArray(buffer.position())
            buffer.rewind()
            buffer.readBytes(bytes)
            return bytes
        }
    }
}

/** Value equality that takes nulls (Kotlin's Intrinsics.areEqual). */
object EqualityHelper {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
}
