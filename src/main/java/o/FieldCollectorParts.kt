package o

import android.content.Context
import android.net.Uri
import java.math.BigDecimal
import java.security.MessageDigest

/*
 * The names o/FieldCollector.kt uses, written from it (nothing else names them): a form's input fields by
 * kind, the stored entries that stand in for a field's value, and the picked files it reads.
 */

/** The collectors' base: [prepare] runs before each collection (the base has nothing to set up). */
abstract class BaseCollector {
    open fun prepare() {}
}

/** A form's input field under its key, of seven kinds; pairs hold two fields, a file its picked uri. */
sealed class InputField(private val key: String) {
    fun key(): String = key

    class ValueField(key: String, private val value: String) : InputField(key) {
        fun value(): String = value
    }

    class TextField(key: String, private val text: String) : InputField(key) {
        fun text(): String = text
    }

    class NumberField(key: String, private val number: BigDecimal) : InputField(key) {
        fun number(): BigDecimal = number
    }

    class ValuePairField(key: String, private val first: ValueField, private val second: ValueField) : InputField(key) {
        fun firstValue(): ValueField = first

        fun write(): ValueField = second
    }

    class TextPairField(key: String, private val first: TextField, private val second: TextField) : InputField(key) {
        fun firstEntry(): TextField = first

        fun write(): TextField = second
    }

    /** A text and, when one was chosen, a value beside it. */
    class MixedPairField(key: String, private val first: TextField, private val second: ValueField?) : InputField(key) {
        fun firstText(): TextField = first

        fun write(): ValueField? = second
    }

    /** A picked file: its uri and the attributes sent with it. */
    class UriItem(key: String, private val uri: Uri, private val attributes: Map<String, String>) : InputField(key) {
        fun uri(): Uri = uri

        fun write(): Map<String, String> = attributes
    }
}

/** The fields whose value is kept in the app's preferences: the key each is kept under. The tree names none. */
object StoredKeys {
    enum class Key(private val uniqueKey: String) {
        ;

        fun getUniqueKey(): String = uniqueKey

        companion object {
            /** The stored entry for a field's key, if there is one. */
            @JvmStatic
            fun find(key: String): Key? = values().find { it.name == key }
        }
    }
}

/** The app's preferences (o.AppLogUtils, where o.KycUpdateViewModel removes the stored entries) read by key. */
object KeyValueStore {
    @JvmField
    val DEFAULT: AppLogUtils = AppLogUtils.INSTANCE

    @JvmStatic
    fun getString(store: AppLogUtils, context: Context, key: String): String? =
        AppLogUtils.getStringValue(store, context, key)
}

/** The content types a picked file is checked against (the images). */
object UriTypes {
    @JvmStatic
    fun write(): Array<String> = arrayOf("image/*")
}

/** A picked file's content: its type and its checksum. */
object UriUtils {
    /** Whether the content's type is one of [types] (a type ending in a star takes its whole family). */
    @JvmStatic
    fun write(uri: Uri, context: Context, vararg types: String): Boolean {
        val type = context.contentResolver.getType(uri) ?: return false
        return types.any { if (it.endsWith("/*")) type.startsWith(it.dropLast(1)) else type == it }
    }

    /** The content's MD5 checksum in hex (empty when it can't be read); the attributes go beside it. */
    @JvmStatic
    fun query(uri: Uri, context: Context, attributes: Map<String, String>): String {
        val digest = MessageDigest.getInstance("MD5")
        val input = context.contentResolver.openInputStream(uri) ?: return ""
        input.use {
            val buffer = ByteArray(8192)
            while (true) {
                val read = it.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
