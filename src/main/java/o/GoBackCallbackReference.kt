/*
 * Exposes a View-to-GoBackCallback binding as a one-argument Kotlin function reference, and the
 * shared INSTANCE is what callers pass where a Function1 is expected. The reference's name and
 * signature strings are rebuilt at class load by decode, which reads the key fields that initKeys
 * fills. For that reason the companion init must call initKeys before it constructs INSTANCE.
 * decode resolves its helper methods by reflection, caching each Method in ReflectionCache.methods
 * under a fixed integer id, and decodeName supplies the method names. The invokeStep and
 * decodeStep pairs are counters kept modulo 128 that calls advance as a side effect.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * FunctionReferenceImpl receives the arity 1, GoBackCallback as the owner class, and the decoded
 * name and signature; the trailing 0 is its flags argument, and both strings are computed while
 * the super constructor arguments are evaluated.
 */
internal class GoBackCallbackReference : FunctionReferenceImpl(1, GoBackCallback::class.java, referenceName(), referenceSignature(), 0), Function1<Any?, Any?> {

    /**
     * Binds the given view through GoBackCallback.bind and returns that callback unchanged; the
     * counter updates around the call do not affect the result.
     */
    fun create(view: View): GoBackCallback {
        val step = invokeStepA + 39
        invokeStepB = step % 128
        val callback = GoBackCallback.bind(view)
        val next = invokeStepA + 61
        invokeStepB = next % 128
        return callback
    }

    /**
     * Function1 entry point. The argument must be a View, so null or any other type makes the cast
     * throw before create runs; the callback is returned typed as Any?.
     */
    override fun invoke(value: Any?): Any? {
        val step = invokeStepB + 115
        invokeStepA = step % 128
        val callback = create(value as View)
        val next = invokeStepB + 111
        invokeStepA = next % 128
        return callback
    }

    companion object {
        /**
         * Key values written by initKeys and read by decode, so decode gives meaningful output
         * only after initKeys has run.
         */
        private var indexOffset = 0
        private var shortTable: ShortArray? = null
        private var lengthKey = 0
        private var decodeKey = 0
        private var byteTable: ByteArray? = null
        @JvmField
        val nameTable: ByteArray = byteArrayOf()
        @JvmField
        val nameSeed: Int = 85
        /**
         * Counters advanced modulo 128; decode also tests their parity to choose between branches.
         */
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var invokeStepA = 0
        private var invokeStepB = 1
        @JvmField
        val INSTANCE: GoBackCallbackReference

        init {
            // Must come before INSTANCE, because constructing INSTANCE calls referenceName and
            // referenceSignature, whose decode reads the keys set here.
            initKeys()
            INSTANCE = GoBackCallbackReference()
            val step = invokeStepB + 69
            invokeStepA = step % 128
        }

        /**
         * Feeds decode with values built from platform calls that return fixed results for these
         * arguments (Color.alpha(0) and Color.green(0) are 0, and TextUtils.indexOf("", "") is 0),
         * then interns the text so that equal names share one String instance.
         */
        private fun referenceName(): String {
            val start = 1107351373 - Color.alpha(0)
            // Shifting the double-tap timeout right by 16 gives 0 for any timeout under 65536 ms,
            // which leaves only the constant term.
            val tableIndex = (ViewConfiguration.getDoubleTapTimeout() shr 16) - 731187015
            val key = (Process.getGidForName("") - 29).toByte()
            val lengthSeed = -88 - TextUtils.indexOf("", "")
            val addend = (Color.green(0) - 78).toShort()
            val out = arrayOfNulls<Any>(1)
            decode(start, tableIndex, key, lengthSeed, addend, out)
            return (out[0] as String).intern()
        }

        /**
         * Uses the same scheme as referenceName with different inputs; the result becomes the
         * signature argument of the super constructor.
         */
        private fun referenceSignature(): String {
            val start = 1107351372 - TextUtils.indexOf("", '0', 0, 0)
            val uptimeMillis = SystemClock.uptimeMillis()
            // Sign of the uptime: 1 when uptimeMillis is positive, 0 at zero and -1 if negative.
            val tableIndex = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 731187012
            val key = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 61).toByte()
            val lengthSeed = (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 88
            val addend = (MotionEvent.axisFromString("") - 25).toShort()
            val out = arrayOfNulls<Any>(1)
            decode(start, tableIndex, key, lengthSeed, addend, out)
            return (out[0] as String).intern()
        }

        // Decodes a string from the key tables; the result is stored in out[0].
        private fun decode(start: Int, tableIndex: Int, key: Byte, lengthSeed: Int, addend: Short, out: Array<Any?>) {
            // cursor carries the read index, the loop position and the previous and current
            // characters between steps and into the reflective helper; builder collects the output
            // characters.
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes first from a reflective call on (lengthSeed, lengthKey); a result
            // of -1 switches to reading the length from a table below.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = lengthSeed
                // Looked up once and then cached under this id, so class loading and name building
                // run only on the first miss.
                var method = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val classId = -16777175 - Color.rgb(0, 0, 0)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = ReflectionCache.loadClass(
                        classId,
                        (56658 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                        1371 - Color.green(0)
                    ) as Class<*>
                    val nameBase: Byte = 0
                    val nameCount: Byte = nameBase
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameBase.toInt(), nameCount, nameCount.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps whatever the target throws in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception; a throwable without a
                // cause is rethrown as it is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // fromTable is 1 only for the -1 sentinel. Later it also decides whether the start
            // index may get an extra offset.
            val fromTable: Int = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // When byteTable is set, each byte is passed through a reflective one-int helper
                // into a fresh array, and byteTable itself is left as it was.
                var table = byteTable
                if ((if (table != null) 15 else 70) == 15) {
                    val size = table!!.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val step = decodeStepA + 113
                        decodeStepB = step % 128
                        // Both parity branches resolve the same id 284324604 and store the same
                        // kind of value; they differ only in how the loadClass arguments are
                        // computed.
                        if (step % 2 == 0) {
                            val raw = table[index]
                            val value = try {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method = ReflectionCache.methods.get(284324604)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        43 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                        (50484 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                        320 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                    ) as Class<*>
                                    val nameBase: Byte = 3
                                    val nameCount = (nameBase - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameBase.toInt(), nameCount, nameCount.toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.java)
                                    ReflectionCache.methods.put(284324604, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            decoded[index] = value
                        } else {
                            val raw = table[index]
                            val value = try {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method = ReflectionCache.methods.get(284324604)
                                if (method == null) {
                                    val classId = TextUtils.indexOf("", '0', 0) + 44
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val type = ReflectionCache.loadClass(
                                        classId,
                                        (50484 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                        320 - KeyEvent.keyCodeFromString("")
                                    ) as Class<*>
                                    val nameBase: Byte = 3
                                    val nameCount = (nameBase - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameBase.toInt(), nameCount, nameCount.toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.java)
                                    ReflectionCache.methods.put(284324604, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            decoded[index] = value
                        }
                    }
                    table = decoded
                }
                // With a null table the length comes from shortTable at tableIndex, shifted by
                // indexOffset after its shared XOR mask is removed; otherwise it comes from
                // byteTable at an index that a reflective call computes.
                if ((if (table != null) 1 else 0) != 1) {
                    length = ((shortTable!![tableIndex + (indexOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                } else {
                    val step = decodeStepA + 83
                    decodeStepB = step % 128
                    val source = byteTable
                    val offset = indexOffset
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = tableIndex
                        var method = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val classId = (ViewConfiguration.getLongPressTimeout() shr 16) + 41
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(
                                classId,
                                (56659 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                1370 - Process.getGidForName("")
                            ) as Class<*>
                            val nameBase: Byte = 0
                            val nameCount: Byte = nameBase
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameBase.toInt(), nameCount, nameCount.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The byte is unmasked, added to the unmasked lengthKey and narrowed to a
                    // byte, so this length lies in -128..127; a value of zero or below skips
                    // decoding.
                    length = ((source!![index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                }
            }
            // A length of 0 or less leaves builder empty, so out[0] becomes the empty string.
            if (length > 0) {
                // Reading starts at tableIndex + length - 2 plus the unmasked offset and walks
                // downward one entry per character; for example, length 5 reads four further
                // entries after the first character.
                val base = tableIndex + length - 2 + (indexOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()
                val extra: Int
                // extra is 1 only when the length came from a table and the counter step is odd,
                // which moves the start one entry higher.
                if ((if (fromTable != 0) 60 else 15) == 15) {
                    extra = 0
                } else {
                    val step = decodeStepA + 97
                    decodeStepB = step % 128
                    extra = if (step % 2 != 0) 1 else 0
                }
                cursor.index = base + extra
                val keyValue = decodeKey
                // The reflective helper gets the cursor, start, decodeKey and builder, and puts
                // the first character in cursor.current; the returned object is treated as a
                // StringBuilder and receives that character.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = keyValue
                    args[1] = start
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            AndroidCharacter.getMirror('0').code + 22,
                            (17357 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 540
                        ) as Class<*>
                        // 85 and 3 is 1, so the name base is 1 and the count is 0, which gives a
                        // one-byte name.
                        val nameBase = (nameSeed and 3).toByte()
                        val nameCount = (nameBase - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameBase.toInt(), nameCount, nameCount.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        ReflectionCache.methods.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(cursor.current)
                // Every later character is derived from the one before it, so previous must be set
                // before the loop starts.
                cursor.previous = cursor.current
                var table = byteTable
                if (table != null) {
                    val step = decodeStepB + 31
                    decodeStepA = step % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while ((if (index < size) 0 else 1) == 0) {
                        decoded[index] = (table[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        index++
                    }
                    table = decoded
                }
                // useBytes is 1 only when the table is non-null and the step is even; otherwise
                // characters come from shortTable.
                val useBytes: Int
                if (table != null) {
                    val step = decodeStepB + 7
                    decodeStepA = step % 128
                    useBytes = if (step % 2 == 0) 1 else 0
                } else {
                    useBytes = 0
                }
                // Position starts at 1 because the first character is already in the builder; the
                // loop emits length - 1 more.
                cursor.position = 1
                while (cursor.position < length) {
                    val step = decodeStepB + 83
                    decodeStepA = step % 128
                    if (step % 2 != 0) {
                        val fault = 51 / 0
                        val fromShorts = if (useBytes != 0) 0 else 1
                        if (fromShorts != 0) {
                            val value = (shortTable!![cursor.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                            cursor.current = (cursor.previous.code + ((value + addend).toShort().toInt() xor key.toInt())).toChar()
                        } else {
                            val value = (byteTable!![cursor.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            cursor.current = (cursor.previous.code + ((value + addend).toByte().toInt() xor key.toInt())).toChar()
                        }
                    } else if (useBytes == 0) {
                        // Each step unmasks the entry, adds addend in the entry's width, XORs the
                        // sum with key and adds that to the previous character code, then moves
                        // the index down by one.
                        val value = (shortTable!![cursor.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        cursor.current = (cursor.previous.code + ((value + addend).toShort().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = (byteTable!![cursor.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        cursor.current = (cursor.previous.code + ((value + addend).toByte().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.position++
                }
            }
            // Stored in out[0] instead of being returned, to fill the single-slot array that
            // callers pass in.
            val text = builder.toString()
            val step = decodeStepA + 75
            decodeStepB = step % 128
            out[0] = text
        }

        // Builds a reflective member name from the name table; the result is stored in out[0].
        private fun decodeName(base: Int, count: Byte, shift: Int, out: Array<Any?>) {
            // With shift 0, table reads start at position 4, and each further byte subtracts the
            // next table entry from the running value. For example, count 0 gives size 1, so one
            // byte is written and the method returns without reading the table.
            var position = 4 - shift * 4
            val table: ByteArray? = nameTable
            var value = 100 - base
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                value += -position
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The hibyte constructor with 0 turns each byte into the char with that low
                    // byte and a zero high byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value += -table!![position]
                position++
            }
        }

        /**
         * Fills the companion's key fields; this must run before any decode call, which is why the
         * companion init calls it first.
         */
        internal fun initKeys() {
            lengthKey = 221318385
            indexOffset = 648285153
            byteTable = byteArrayOf()
            decodeKey = -1328667213
        }
    }
}
