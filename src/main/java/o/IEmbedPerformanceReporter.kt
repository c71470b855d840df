/*
 * Holds a JSON-mapped response whose "payload" field carries a nested result object with a
 * "bundles" list, and exposes that payload through the BaseResponse overrides. Every accessor
 * first advances a pair of static step counters modulo 128 and then throws or returns depending on
 * the parity of those counters, so the outcome depends on how many calls came before. The nested
 * type's toString builds its prefix text at run time: decodeString looks up helper methods by
 * reflection, caches them by integer key, and combines their results with key arrays, while
 * decodeName builds those helper method names.
 */
package o

import app.BaseResponse

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class IEmbedPerformanceReporter : BaseResponse() {
    /**
     * The Gson annotation maps the JSON key "payload" onto this field, so it stays null until
     * deserialization or payload(p0) sets it.
     */
    @SerializedName("payload")
    private var payload: CustomActionResultReceiver? = null

    fun readPayload(): CustomActionResultReceiver? {
        val step = stateA + 33
        stateB = step % 128
        val result = payload
        val nextStep = stateB + 103
        stateA = nextStep % 128
        // Whether this throws depends only on the parity of nextStep. For example, from stateA =
        // 0: step = 33, stateB = 33, nextStep = 136, which is even, so stateA becomes 8 and the
        // payload is returned.
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The value is stored before the trap check, so the field keeps the new payload even when the
     * method then throws.
     */
    override fun payload(p0: BaseResponse.Payload?) {
        val step = stateB + 61
        stateA = step % 128
        val trap = if (step % 2 != 0) 68 else 83
        // A null argument fails at the non-null assertion, and a payload of any other type fails
        // at the cast, both before the field changes.
        payload = p0!! as CustomActionResultReceiver
        if (trap == 68) {
            throw NullPointerException()
        }
        val nextStep = stateA + 49
        stateB = nextStep % 128
        // With stateA = 0 on entry: step = 61 (odd), so trap is 68 and the call throws right after
        // storing. This second check is reached only when step was even.
        if (nextStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun payload(): BaseResponse.Payload? {
        val step = stateA + 93
        stateB = step % 128
        // readPayload moves both counters again, and the line after the parity check then
        // overwrites stateB, so one call to this method advances the shared state twice.
        val result = readPayload()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val nextStep = stateA + 47
        stateB = nextStep % 128
        return result
    }

    /**
     * Returns the nested result type, the class that payload(p0) casts to and readPayload returns.
     * The parity check on stateB + 31 runs first and can throw instead.
     */
    override fun getResultClass(): Class<CustomActionResultReceiver> {
        val step = stateB + 31
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return CustomActionResultReceiver::class.java
    }

    /**
     * Result object carried inside the payload. Its only data is the "bundles" list, and it keeps
     * its own step counters, metaCursor and descCursor, in its companion.
     */
    class CustomActionResultReceiver : ResourceResponsePoint.CustomActionResultReceiver() {
        @SerializedName("bundles")
        private var bundles_: List<whiteScreenPage>? = null

        /**
         * Read-only view of bundles_. The getter uses the same two-step parity scheme as the outer
         * accessors, but on descCursor and metaCursor. Starting from descCursor = 1: step = 8
         * (even), metaCursor = 8, nextStep = 89 (odd), so the list is returned.
         */
        val bundles: List<whiteScreenPage>?
            get() {
                val step = descCursor + 7
                metaCursor = step % 128
                val list = bundles_
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                val nextStep = metaCursor + 81
                descCursor = nextStep % 128
                if (nextStep % 2 == 0) {
                    throw NullPointerException()
                }
                return list
            }

        override fun toString(): String {
            val builder = StringBuilder()
            // All five decoder arguments come from platform queries plus constants. For example,
            // lengthSeed is the sign of the minimum volume minus 83, so it is -83 when that volume
            // is 0, and shift is the group id returned for an empty name plus one.
            val salt = (ViewConfiguration.getKeyRepeatDelay() shr 16) - 1415836826
            val offset = (ViewConfiguration.getWindowTouchSlop() shr 8) - 816647057
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // mask is the sign of the zoom controls timeout minus one, so it is 0 for a positive
            // timeout and -1 for zero.
            val mask = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toByte()
            val minVolume = AudioTrack.getMinVolume()
            val lengthSeed = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 83
            val gidForName = android.os.Process.getGidForName("")
            val decoded = arrayOfNulls<Any>(1)
            decodeString(salt, offset, mask, lengthSeed, (gidForName + 1).toShort(), decoded)
            // The decoded prefix is interned and followed by the list's own string form; a null
            // list appends the text "null".
            val text = builder.append((decoded[0] as String).intern()).append(bundles_).toString()
            // metaCursor is read after the decode, and even step values throw, so the text is
            // built and then discarded in that case.
            val step = metaCursor + 11
            descCursor = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        companion object {
            @JvmField
            val keyBytes: ByteArray = byteArrayOf()
            @JvmField
            val keyLength: Int = 21
            /**
             * readSeed, readKey and writeSeed feed the decoder. readSeed and writeSeed are XORed
             * with the same 64-bit constant before they are used as an index offset or a length
             * term.
             */
            private var readSeed = 1033635639
            private var readKey = 1498609740
            private var writeSeed = 221318388
            /**
             * bytesKeys is chosen over searchKeys whenever it is non-null; searchKeys is read only
             * when bytesKeys is null.
             */
            private var bytesKeys: ByteArray? = byteArrayOf()
            private var searchKeys: ShortArray? = null

            // Step counters feeding the parity checks in the decoder.
            private var cursorA = 0
            private var cursorB = 1
            private var metaCursor = 0
            private var descCursor = 1

            // Rebuilds an obfuscated string and stores it in out[0].
            private fun decodeString(salt: Int, offset: Int, mask: Byte, lengthSeed: Int, shift: Short, out: Array<Any?>) {
                val state = DecodeState()
                val builder = StringBuilder()
                val seed = writeSeed
                var length = 0
                // The first reflective call gets lengthSeed and writeSeed, and any result except
                // -1 is taken as the length. Exceptions thrown by the invoked method are unwrapped
                // to their cause before being rethrown.
                val found = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = lengthSeed
                    // Each resolved Method is cached under a fixed integer key, so the class load
                    // and the name build happen only on the first call.
                    var method = ReflectionCache.methodCache.get(2054213153)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(41 - Gravity.getAbsoluteGravity(0, 0),
                                (Color.rgb(0, 0, 0) + 16833874).toChar(),
                                1371 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
                        val nameMode = 0.toByte()
                        val nameShift = nameMode
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameMode.toShort(), nameShift, nameShift, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2054213153, method)
                    }
                    length = (method as Method).invoke(null, *args) as Int
                    if (length == -1) 0 else 1
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fallback path runs only when the first lookup returned -1. It then
                // recomputes length from the key arrays.
                val fallback = if (found != 0) 0 else 1
                if (fallback != 0) {
                    val step = cursorB + 23
                    cursorA = step % 128
                    var keys = bytesKeys
                    if (keys != null) {
                        val nextStep = cursorA + 81
                        cursorB = nextStep % 128
                        val size = keys.size
                        val decoded = ByteArray(size)
                        // Each byte is passed through a reflectively found single-int helper, and
                        // the result is cast to Byte. This copy is the only one the following
                        // non-null check looks at; the later length read still indexes the
                        // original bytesKeys.
                        for (index in 0 until size) {
                            val raw = keys[index]
                            val value: Byte = try {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method = ReflectionCache.methodCache.get(284324604)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(Color.alpha(0) + 43,
                                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 50484).toChar(),
                                            319 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                                    val nameMode = 3.toByte()
                                    val nameShift = (nameMode - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameMode.toShort(), nameShift, nameShift, name)
                                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(284324604, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = value
                        }
                        keys = decoded
                    }
                    if (keys != null) {
                        val nextStep = cursorB + 7
                        cursorA = nextStep % 128
                        val source = bytesKeys
                        val seedValue = readSeed
                        // The same helper as the first lookup, under the same cache key, is called
                        // again, now with offset and readSeed, to choose which key byte holds the
                        // length.
                        val position = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = seedValue
                            args[0] = offset
                            var method = ReflectionCache.methodCache.get(2054213153)
                            if (method == null) {
                                val classId = 41 - (ViewConfiguration.getEdgeSlop() shr 16)
                                val classKey = (KeyEvent.keyCodeFromString("") + 56658).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val owner = ReflectionCache.loadClass(classId, classKey,
                                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1370) as Class<*>
                                val nameMode = 0.toByte()
                                val nameShift = nameMode
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameMode.toShort(), nameShift, nameShift, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(2054213153, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The stored byte and writeSeed are both XORed with the constant,
                        // truncated and summed. Narrowing the sum to a byte keeps length within
                        // -128..127.
                        length = ((source!![position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                                + (writeSeed.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                    } else {
                        // The short-array branch indexes searchKeys at offset plus the transformed
                        // readSeed, and narrows the sum to a short instead of a byte.
                        length = ((searchKeys!![offset + (readSeed.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                                xor 0x73dbdd700d310ca6L).toInt().toShort()
                                + (writeSeed.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips decoding, and out[0] receives an empty string.
                if (length > 0) {
                    // index starts at the far end of this string's key range and counts down one
                    // per character. The fallback path starts one position further along.
                    state.index = (offset + length - 2
                            + (readSeed.toLong() xor 0x73dbdd700d310ca6L).toInt()
                            + (if (fallback != 0) 1 else 0))
                    val key = readKey
                    // A reflective helper receives the state, salt, readKey and builder. Its
                    // StringBuilder result gets the first character, taken from state.current.
                    val result: Any? = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = key
                        args[1] = salt
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(564501388)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(70 - TextUtils.indexOf("", "", 0),
                                    (17357 - View.MeasureSpec.getMode(0)).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 539) as Class<*>
                            val nameMode = (keyLength and 3).toByte()
                            val nameShift = (nameMode - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameMode.toShort(), nameShift, nameShift, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java)
                            ReflectionCache.methodCache.put(564501388, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.current)
                    // Each following character is computed relative to the one before it, so
                    // previous must be seeded with the first character.
                    state.previous = state.current
                    var keys = bytesKeys
                    if (keys != null) {
                        val size = keys.size
                        val decoded = ByteArray(size)
                        for (index in 0 until size) {
                            decoded[index] = (keys[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        }
                        keys = decoded
                    }
                    // useBytes fixes the source array for the whole loop; it is chosen by the same
                    // null check as in the fallback path.
                    val useBytes: Int
                    if (keys != null) {
                        useBytes = 1
                    } else {
                        val step = cursorB + 57
                        cursorA = step % 128
                        useBytes = 0
                    }
                    state.step = 1
                    // The loop adds length - 1 characters. Together with the first one, the string
                    // has exactly length characters.
                    while (state.step < length) {
                        if (useBytes != 0) {
                            val value = (bytesKeys!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            // Each character is the previous code plus ((key + shift) narrowed,
                            // XOR mask). For example, previous 'A' (65) with key + shift = 3 and
                            // mask = 0 gives code 68.
                            state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (searchKeys!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                            state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.step++
                    }
                }
                out[0] = builder.toString()
            }

            // Builds the name of a reflectively called method into out[0].
            private fun decodeName(start: Short, sizeFactor: Byte, indexFactor: Byte, out: Array<Any?>) {
                // Builds a Latin-1 string of 1 - 3 * sizeFactor bytes. The first byte is 100 -
                // start, and each later byte subtracts the next source byte, beginning at index 4
                // - 2 * indexFactor.
                val source = keyBytes
                val size = 1 - sizeFactor * 3
                var value = 100 - start
                var index = 4 - indexFactor * 2
                val result = ByteArray(size)
                val last = size - 1
                var position: Int
                if (source == null) {
                    value += -index
                    index++
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    // All three shown callers pass a factor of 0, so size is 1 and the method
                    // returns after writing one byte: 100, 97 or 99 for start 0, 3 or 1. The
                    // source array is never indexed.
                    result[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    value += -source[index]
                    index++
                }
            }
        }
    }

    /**
     * Counters shared by every instance of the outer class; each accessor reads one of them and
     * writes the other modulo 128.
     */
    companion object {
        private var stateA = 0
        private var stateB = 1
    }
}
