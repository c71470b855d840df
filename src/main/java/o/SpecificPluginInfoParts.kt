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
 */
abstract class T2Store(@JvmField val flag: Boolean) {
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

    /** Checks the message before it is written: it needs its key. */
    open fun validate() {
        checkNotNull(key) { "T2Store: no key" }
    }

    /** Writes the key, the name, the decimal and the flags. */
    open fun write(buffer: MessageBuffer): MessageBuffer {
        validate()
        buffer.writeString(key)
        buffer.writeOptionalString(name)
        buffer.writeDecimal(decimal ?: BigDecimal.ZERO)
        buffer.writeByte(flags.toByte())
        return buffer
    }

    /** Reads what [write] wrote. */
    open fun read(buffer: MessageBuffer) {
        key = buffer.readString()
        name = if (buffer.readBoolean()) buffer.readString() else null
        decimal = buffer.readDecimal()
        flags.load(buffer.readByte())
    }

    override fun equals(other: Any?): Boolean =
        other is T2Store && other.javaClass == javaClass && key == other.key && name == other.name &&
            decimal == other.decimal && flags.hasNames == other.flags.hasNames

    override fun hashCode(): Int = listOf(key, name, decimal, flags.hasNames).hashCode()

    override fun toString(): String = "key=$key, name=$name, decimal=$decimal"
}

/** Value equality that takes nulls (Kotlin's Intrinsics.areEqual). */
object EqualityHelper {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
}
