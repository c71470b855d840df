/*
 * Models the rows of a payment list as a sealed Item hierarchy: a text row holding two strings, a
 * shared empty row, and a payment row wrapping a PaymentMethod with optional InitialPaymentData
 * and Interruptor. Every item carries a mutable isSelected flag, and TextItem's accessors,
 * equality, hashing and toString step two modulo-128 counters kept in its companion object and
 * shared by all instances. TextItem.toString joins its fields with three fragments that the
 * private decode routine rebuilds from a character table and a key. Both the table mapping and the
 * key come from static methods found by reflection and cached in ReflectionCache, and decodeName
 * supplies the names used for those lookups.
 */
package model

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData
import java.lang.reflect.Method
import o.DecodeCursor
import o.Interruptor
import o.ReflectionCache

/**
 * PaymentItems declares no members of its own and serves only as the enclosing scope for the Item
 * hierarchy.
 */
interface PaymentItems {

    /**
     * The base flag is an open var, so TextItem and PaymentItem each override it with their own
     * backing field; the base field is still set from the constructor argument.
     */
    sealed class Item(isSelected: Boolean) {
        open var isSelected: Boolean = isSelected

        companion object {
            // Counters driving the opaque branch checks.
            private var itemCounterSeed: Int = 1
            private var itemCounter: Int = 0
        }

        /**
         * The two strings are private and reachable only through first() and second(); selection
         * defaults to false.
         */
        class TextItem(private val first: String, private val second: String, isSelected: Boolean = false) :
            Item(isSelected) {

            /**
             * Both branches return the same backing field, so selection reads are unaffected by
             * the counter steps. For example, with counterSeed 1 the getter sets counter to 98 and
             * then counterSeed to (98 + 89) % 128 = 59.
             */
            override var isSelected: Boolean = isSelected
                get() {
                    val i = counterSeed + 97
                    counter = i % 128
                    val value: Boolean
                    if (i % 2 == 0) {
                        value = field
                    } else {
                        value = field
                        18 / 0
                    }
                    val j = counter + 89
                    counterSeed = j % 128
                    if (j % 2 == 0) {
                        (null as TextItem?)!!.superHashCode()
                        return value
                    }
                    return value
                }
                set(value) {
                    // The setter stores the value between two counter steps: from counter 0 it
                    // sets counterSeed to 23, then counter to (23 + 125) % 128 = 20.
                    val i = counter + 23
                    counterSeed = i % 128
                    field = value
                    val j = counterSeed + 125
                    counter = j % 128
                    if (j % 2 != 0) {
                        92 / 0
                    }
                }

            /**
             * Each branch assigns the same field, so the result is always the second string
             * regardless of the counter parity.
             */
            fun second(): String {
                val i = counterSeed + 99
                counter = i % 128
                val value: String
                if (i % 2 == 0) {
                    value = second
                } else {
                    value = second
                    (null as Array<Any>?)!!.size
                }
                return value
            }

            /**
             * counterSeed is written twice from the unchanged counter, and the second write wins:
             * with counter 20 it first becomes 89, then 71.
             */
            fun first(): String {
                val i = counter + 69
                counterSeed = i % 128
                val value: String
                if (i % 2 == 0) {
                    value = first
                    18 / 0
                } else {
                    value = first
                }
                val j = counter + 51
                counterSeed = j % 128
                return value
            }

            /**
             * Equality needs the same type and equal first, second and isSelected. Because
             * selection takes part in equality, toggling it changes whether two rows compare
             * equal.
             */
            override fun equals(other: Any?): Boolean {
                val i = counter + 117
                counterSeed = i % 128
                val same: Boolean
                if (i % 2 == 0) {
                    (null as Array<Any>?)!!.size
                    same = this === other
                } else {
                    same = this === other
                }
                // An identity match returns true before any field is compared.
                if (same) {
                    val j = counterSeed + 101
                    counter = j % 128
                    if (j % 2 != 0) {
                        (null as Array<Any>?)!!.size
                        return true
                    }
                    return true
                }
                if (other !is TextItem) {
                    return false
                }
                // A differing first string falls through to false. An equal first string with a
                // differing second string returns false after one more counter step.
                if (first == other.first) {
                    if (second != other.second) {
                        val k = counterSeed + 109
                        counter = k % 128
                        return false
                    }
                    if (isSelected == other.isSelected) {
                        return true
                    }
                }
                return false
            }

            /**
             * Hashes the same three fields equals compares, using the usual 31 multiplier with
             * selection counted as 1 or 0. Equal items therefore hash alike, and a selected item
             * with both string hashes 0 hashes to 1. Changing isSelected while the item sits in a
             * hash-based collection changes its hash.
             */
            override fun hashCode(): Int {
                val i = counterSeed + 93
                counter = i % 128
                val result = (first.hashCode() * 31 + second.hashCode()) * 31 + (if (isSelected) 1 else 0)
                val j = counter + 57
                counterSeed = j % 128
                return result
            }

            override fun toString(): String {
                // The result is leading fragment, first, middle fragment, second, trailing
                // fragment, the selection flag, then a closing parenthesis.
                val builder = StringBuilder()
                // Each fragment's offset is 127 adjusted by a small term taken from a platform
                // static call. For this call an input of 0 gives 0.0 degrees, so the sign term is
                // 0 and the leading offset is 127.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val leadingOffset = 127 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                val leading = arrayOfNulls<Any>(1)
                decode(null, byteArrayOf(), leadingOffset, null, leading)
                val afterFirst = builder.append((leading[0] as String).intern()).append(first)
                val middleOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127
                val middle = arrayOfNulls<Any>(1)
                decode(null, byteArrayOf(), middleOffset, null, middle)
                val afterSecond = afterFirst.append((middle[0] as String).intern()).append(second)
                val trailingOffset = 127 - (ViewConfiguration.getScrollBarSize() shr 8)
                val trailing = arrayOfNulls<Any>(1)
                decode(null, byteArrayOf(), trailingOffset, null, trailing)
                val text = afterSecond.append((trailing[0] as String).intern()).append(isSelected).append(')').toString()
                val i = counter + 67
                counterSeed = i % 128
                return text
            }

            /**
             * Calls Any.hashCode, the identity-based hash, bypassing the field-based override
             * above.
             */
            private fun superHashCode(): Int = super.hashCode()

            /**
             * All TextItem instances share this state. nameBytes and nameKey feed decodeName,
             * keySeed is the argument for the key method, and the two flags choose which input
             * array decode reads.
             */
            companion object {
                @JvmField
                val nameBytes: ByteArray = byteArrayOf()

                @JvmField
                val nameKey: Int = 27

                // Counters driving the opaque branch checks.
                private var decodeCounter: Int = 0
                private var decodeCounterSeed: Int = 1
                private var counter: Int = 0
                private var counterSeed: Int = 1
                private var decodeFromBytes: Boolean = true
                private var keySeed: Int = 1750094072
                private var decodeFromChars: Boolean = true
                // When the table is null, decode skips the reflective character mapping and works
                // on the null reference instead.
                private var charTable: CharArray? = charArrayOf()

                // Rebuilds a string from a reversed index table, shifted by the offset and a key resolved at run time.
                private fun decode(ints: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
                    // The cursor carries the loop index and length, so the reflective step method
                    // can see and move them.
                    val cursor = DecodeCursor()
                    var table = charTable
                    // Each table character is passed through a static Int-to-Char method. Only the
                    // local copy is replaced, so charTable itself keeps its original contents
                    // between calls.
                    if (table != null) {
                        val length = table.size
                        val mapped = CharArray(length)
                        for (index in 0 until length) {
                            val c = table[index]
                            val value = try {
                                val args = arrayOf<Any?>(c.code)
                                // The Method is looked up once under this cache key and reused
                                // from ReflectionCache.methods on later calls.
                                var method = ReflectionCache.methods.get(898008510)
                                if (method == null) {
                                    val elapsed = SystemClock.elapsedRealtimeNanos()
                                    method = (ReflectionCache.loadClass(
                                        20 - TextUtils.getOffsetAfter("", 0),
                                        ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar(),
                                        -16775529 - Color.rgb(0, 0, 0)
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(898008510, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                // Unwraps the reflective wrapper so that callers see the invoked
                                // method's own exception when it has a cause.
                                throw e.cause ?: e
                            }
                            mapped[index] = value
                        }
                        table = mapped
                    }
                    // The key is subtracted from every output character. It comes from invoking a
                    // static Int-to-Int method on keySeed, cached under its own key.
                    val key = try {
                        val args = arrayOf<Any?>(keySeed)
                        var method = ReflectionCache.methods.get(-13824172)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                3 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 53771).toChar(),
                                TextUtils.lastIndexOf("", '0') + 1563
                            ) as Class<*>
                            // With base and size both 0, decodeName builds a one-byte name, and
                            // its loop returns before reading nameBytes.
                            val nameBase: Byte = 0
                            val nameSize: Byte = nameBase
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameBase.toShort(), nameSize.toInt(), (nameSize - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-13824172, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The byte branch walks the input back to front, so with three bytes result[0]
                    // is looked up from bytes[2]. Each character is the table entry at byte plus
                    // offset, minus the key.
                    if (decodeFromBytes) {
                        val i = decodeCounterSeed + 45
                        decodeCounter = i % 128
                        cursor.length = bytes!!.size
                        val result = CharArray(cursor.length)
                        cursor.index = 0
                        // Nothing in this loop increments cursor.index. The loop moves forward
                        // only through the reflective call, which receives the cursor as both
                        // arguments.
                        while (cursor.index < cursor.length) {
                            result[cursor.index] =
                                (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = cursor
                                args[0] = cursor
                                var method = ReflectionCache.methods.get(15937872)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        View.getDefaultSize(0, 0) + 3,
                                        (KeyEvent.normalizeMetaState(0) + 44459).toChar(),
                                        (ViewConfiguration.getTapTimeout() shr 16) + 1269
                                    ) as Class<*>
                                    // nameKey 27 and 5 gives 1, so nameSize is 0 and decodeName
                                    // again yields a one-byte name, starting from 1 * 8 + 65 = 73.
                                    val nameBase = (nameKey and 5).toByte()
                                    val nameSize = (nameBase - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameBase.toShort(), nameSize.toInt(), (nameSize - 1).toByte(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(15937872, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        out[0] = String(result)
                        return
                    }
                    // The int branch uses the same reversed lookup but subtracts the offset from
                    // each input value, and it advances the cursor itself.
                    if (!decodeFromChars) {
                        cursor.length = ints!!.size
                        val result = CharArray(cursor.length)
                        cursor.index = 0
                        while (cursor.index < cursor.length) {
                            val i = decodeCounterSeed + 121
                            decodeCounter = i % 128
                            result[cursor.index] =
                                (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                            cursor.index++
                        }
                        out[0] = String(result)
                        return
                    }
                    // The char branch subtracts the offset from each character code. It shares
                    // cache key 15937872 with the byte branch, so whichever branch resolves the
                    // method first serves both.
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    val i = decodeCounter + 93
                    decodeCounterSeed = i % 128
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val typeId = (KeyEvent.getMaxKeyCode() shr 16) + 3
                                val volume = AudioTrack.getMinVolume()
                                val type = ReflectionCache.loadClass(
                                    typeId,
                                    (44459 - (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1)).toChar(),
                                    TextUtils.indexOf("", "", 0) + 1269
                                ) as Class<*>
                                val nameBase = (nameKey and 5).toByte()
                                val nameSize = (nameBase - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameBase.toShort(), nameSize.toInt(), (nameSize - 1).toByte(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                }

                // Builds the short method names used for the reflective lookups.
                private fun decodeName(base: Short, size: Int, start: Byte, out: Array<Any?>) {
                    // The first byte is base * 8 + 65, and each later byte is the previous one
                    // minus the next nameBytes entry. The output length is 1 - size * 4, so a size
                    // of 0 yields exactly one byte.
                    var value = base * 8 + 65
                    val length = 1 - size * 4
                    val source = nameBytes
                    // Position is incremented before each read, so the first source byte used is
                    // at start + 5; with start -1 that is index 4.
                    var position = start + 4
                    val result = ByteArray(length)
                    var index = -1
                    val last = length - 1
                    if (source == null) {
                        value = -last + position
                        index = -1
                    }
                    while (true) {
                        index++
                        result[index] = value.toByte()
                        position++
                        if (index == last) {
                            // This String constructor takes each byte as the low eight bits of a
                            // char with high byte 0, so every char code lies between 0 and 255.
                            out[0] = java.lang.String(result, 0).toString()
                            return
                        }
                        value = -source[position] + value
                    }
                }
            }
        }

        /**
         * Because Empty is a singleton, every place that uses it shares one isSelected flag, and
         * setting it on one row affects them all.
         */
        object Empty : Item(false) {
            // Counters driving the opaque branch checks.
            private var counterSeed: Int = 1
            private var counter: Int = 0

            init {
                val i = counterSeed + 37
                counter = i % 128
                if (i % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
            }
        }

        /**
         * As a data class, its equals, hashCode, toString and copy cover all four constructor
         * properties. The private paymentMethod and the mutable isSelected are included, so
         * selection changes equality here too.
         */
        data class PaymentItem(
            private val paymentMethod: PaymentMethod,
            override var isSelected: Boolean = false,
            val paymentData: InitialPaymentData? = null,
            val interruptor: Interruptor? = null
        ) : Item(isSelected) {

            companion object {
                @JvmField
                val nameBytes: ByteArray = byteArrayOf()

                @JvmField
                val nameKey: Int = 186

                // Counters driving the opaque branch checks.
                private var decodeCounter: Int = 0
                private var decodeCounterSeed: Int = 1
                private var counter: Int = 0
                private var counterSeed: Int = 1
                private var intTable: IntArray = intArrayOf()
            }
        }
    }
}
