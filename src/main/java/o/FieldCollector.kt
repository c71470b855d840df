/*
 * Turns a list of input fields into CollectedFields. read maps each field to one or two name/value
 * entries, or maps a URI item to a file entry, then drops incomplete results with PairValidator
 * and ContentPredicate. When StoredKeys recognises a field's key, a string from KeyValueStore
 * replaces the field's own value. A URI item's content joins the item key with a suffix from
 * decodeString, and its third value is queried on the IO dispatcher. The companion's decodeString
 * and decodeName rebuild strings from encoded tables, resolving helper methods by reflection once
 * and caching them in ReflectionCache under integer ids.
 */
package o

import android.content.Context
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FieldCollector : BaseCollector() {

    /**
     * Entries keep input order within each list, and an input that matches none of the listed
     * subtypes adds nothing to either list.
     */
    suspend fun read(context: Context, list: List<InputField>): CollectedFields {
        // Runs the base class setup before any field is read.
        prepare()
        val pairs = ArrayList<CollectedFields.Entry>()
        val items = ArrayList<CollectedFields.FileEntry>()
        val size = list.size
        for (input in list) {
            val pair = lookupKey(context, input.key())
            // A non-null pair means StoredKeys knows this key, so type handling is skipped. For
            // example, a known key with no stored string yields an empty value, which
            // PairValidator later removes.
            if (pair != null) {
                pairs.add(pair)
                continue
            }
            when {
                // Contributes two entries, one from each half of the pair.
                input is InputField.ValuePairField -> input.apply {
                    pairs.add(
                        CollectedFields.Entry(
                            firstValue().key(),
                            firstValue().value()
                        )
                    )
                    pairs.add(
                        CollectedFields.Entry(
                            this.write().key(),
                            this.write().value()
                        )
                    )
                }
                // The number is stored as its toString form, so 42 becomes "42".
                input is InputField.NumberField -> input.apply {
                    pairs.add(
                        CollectedFields.Entry(
                            this.key(),
                            number().toString()
                        )
                    )
                }
                input is InputField.TextField -> input.apply {
                    pairs.add(
                        CollectedFields.Entry(
                            this.key(),
                            this.text()
                        )
                    )
                }
                input is InputField.MixedPairField -> input.apply {
                    pairs.add(
                        CollectedFields.Entry(
                            firstText().key(),
                            firstText().text()
                        )
                    )
                    // The second half is optional: when write() is null, only the first entry is
                    // added.
                    write()?.let { item ->
                        pairs.add(
                            CollectedFields.Entry(
                                item.key(),
                                item.value()
                            )
                        )
                    }
                }
                input is InputField.TextPairField -> input.apply {
                    pairs.add(
                        CollectedFields.Entry(
                            firstEntry().key(),
                            firstEntry().text()
                        )
                    )
                    pairs.add(
                        CollectedFields.Entry(
                            this.write().key(),
                            this.write().text()
                        )
                    )
                }
                input is InputField.ValueField -> input.apply {
                    pairs.add(
                        CollectedFields.Entry(
                            this.key(),
                            this.value()
                        )
                    )
                }
                // URI items go to the file list instead of the pair list and are the only inputs
                // that reach readItem.
                input is InputField.UriItem -> items.add(readItem(context, input))
            }
        }

        // Filtering runs once after the loop, so blank entries from every branch, stored lookups
        // included, are dropped together.
        pairs.removeAll(PairValidator)
        items.removeAll(ContentPredicate)
        return CollectedFields(pairs, items)
    }

    /**
     * Returns null only when StoredKeys.Key.find has no match for url. A match with no stored
     * string still yields an entry whose value is the empty string.
     */
    private fun lookupKey(context: Context, url: String): CollectedFields.Entry? {
        val fileKey = StoredKeys.Key.find(url)?.let {
            KeyValueStore.getString(
                KeyValueStore.DEFAULT,
                context,
                it.getUniqueKey()
            ) ?: ""
        } ?: return null
        return CollectedFields.Entry(url, fileKey)
    }

    private suspend fun readItem(context: Context, item: InputField.UriItem): CollectedFields.FileEntry {
        // The branch depends on what UriUtils.write reports for the item's URI and the types from
        // UriTypes.write. Both branches prefix the item key to a decoded suffix; they differ only
        // in the reversed flag and the flag bytes passed to decodeString.
        val itemContent = if (UriUtils.write(
                item.uri(),
                context,
                *UriTypes.write()
            )
        ) {
            // decodeString returns its string through this one-slot array, so the cast reads what
            // it stored at index 0.
            val out = arrayOfNulls<Any>(1)
            decodeString(true, intArrayOf(), byteArrayOf(), out)
            item.key() + (out[0] as String).intern()
        } else {
            val out = arrayOfNulls<Any>(1)
            decodeString(false, intArrayOf(), byteArrayOf(0, 0, 0, 0), out)
            item.key() + (out[0] as String).intern()
        }

        // The query runs on Dispatchers.IO, so reading from the URI does not block the caller's
        // dispatcher.
        val md5 = withContext(Dispatchers.IO) {
            UriUtils.query(
                item.uri(),
                context,
                item.write()
            )
        }

        return CollectedFields.FileEntry(
            item.key(),
            itemContent,
            md5
        )
    }

    companion object {
        // Encoded bytes from which decodeName builds reflective method names.
        @JvmField
        val NAME_BYTES = byteArrayOf()

        // Encoded character table read by decodeString.
        private val cipherChars = charArrayOf()

        // Rebuilds an encoded string from cipherChars: params holds offset, length, shift and rotation;
        // flags picks the per-character transform, reversed flips the result. The string is written to out[0].
        private fun decodeString(reversed: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // cursor.index is the shared counter for the flag, reversal and shift passes. Each
            // pass resets it to zero before use.
            val cursor = CipherIndex()
            // params must hold at least four ints in this order; a shorter array throws
            // ArrayIndexOutOfBoundsException here.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            val table = cipherChars
            val mapped = CharArray(table.size)
            var position = 0
            // Passes every char of the table through a one-int helper, so mapped has the table's
            // full size. Only the slice copied below is used afterwards.
            while (position < table.size) {
                val value = try {
                    // The helper is resolved by reflection on first use and cached under a fixed
                    // id, so later characters and later calls skip the class and method lookup.
                    var method = ReflectionCache.cache.get(-147554735)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.read(
                            41 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1707
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-147554735, method)
                    }
                    (method as Method).invoke(null, table[position].code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause. For an exception raised inside the invoked method, that
                    // is the original exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                mapped[position] = value
                position++
            }

            var buffer = CharArray(length)
            // Copies mapped from start for length chars; if start + length exceeds the table size,
            // System.arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(mapped, start, buffer, 0, length)

            // With flags present, each char is replaced by one of two two-argument helpers, chosen
            // by the flag byte at the same index. flags therefore needs at least length bytes.
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                // Each step passes the previously decoded char along with the current one,
                // chaining the output. The first char is paired with code zero.
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (flags[cursor.index].toInt() == 1) {
                        val target = cursor.index
                        val current = buffer[cursor.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            // args[0] holds the current char code and args[1] the previous one,
                            // matching the helper's two int parameters.
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.cache.get(-95519441)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = ReflectionCache.read(
                                    TextUtils.getOffsetBefore("", 0) + 3,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                    865 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // The helper's method name is itself built by decodeName, and its
                                // third argument selects which name.
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[target] = value
                    } else {
                        // Any flag byte other than 1, including 0, takes this helper, which is
                        // cached under its own id.
                        val target = cursor.index
                        val current = buffer[cursor.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.cache.get(1704763257)
                            if (method == null) {
                                val type = ReflectionCache.read(
                                    TextUtils.lastIndexOf("", '0', 0) + 4,
                                    (TextUtils.indexOf("", "") + 10171).toChar(),
                                    1271 - TextUtils.lastIndexOf("", '0', 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[target] = value
                    }
                    // The decoded output, not the input char, becomes the previous value for the
                    // next position.
                    previous = decoded[cursor.index]
                    // The cursor is passed as both arguments. Nothing else in this loop changes
                    // cursor.index, so progress through the loop depends on this call.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.cache.get(-599858753)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.read(
                                2 - TextUtils.indexOf("", '0'),
                                (17998 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1414
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 5, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotation, reversal and shift all work on the decoded chars from here on.
                buffer = decoded
            }

            // Rotates left by rotation chars. With length 5 and rotation 2, split is 3, so "abcde"
            // becomes "cdeab". This runs before reversal, and swapping the two would give a
            // different string.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(buffer, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, buffer, split, rotation)
                System.arraycopy(copy, rotation, buffer, 0, split)
            }

            // Reversal follows rotation, so "cdeab" would become "baedc".
            if (reversed) {
                val flipped = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    flipped[cursor.index] = buffer[length - cursor.index - 1]
                    cursor.index++
                }
                buffer = flipped
            }

            // Subtracts shift from every char code last; for example, shift 3 turns 'd' into 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    buffer[cursor.index] = buffer[cursor.index] - params[2]
                    cursor.index++
                }
            }

            // The finished buffer is written to out[0], where callers read it.
            out[0] = String(buffer)
        }

        // Builds a method name from NAME_BYTES and writes it to out[0].
        private fun decodeName(b: Byte, s: Short, b1: Byte, out: Array<Any?>) {
            // position is incremented before each read of NAME_BYTES, so the first byte read is at
            // 4 - b * 4, which is index 4 when b is 0.
            var position = 3 - b * 4
            // The first output byte is b1 + 112. Each later byte subtracts the next source byte
            // from this running value.
            var value = b1 + 112
            val source = NAME_BYTES
            // s sets the output length to s * 3 + 1. With s = 0, the loop writes one byte and
            // returns before reading NAME_BYTES.
            val size = s * 3 + 1
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // value is an Int and may leave byte range, but toByte keeps only its low eight
                // bits.
                value += -source[position]
            }
        }
    }
}
