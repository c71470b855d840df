/*
 * A value holder with an id, a map from strings to lists of startAppStepWithExt and a list of
 * excluded strings, exposed through getters and used by equals, hashCode and toString. Each getter
 * and override also steps two counters in the companion object, and these counters are shared by
 * all instances. The counters keep their parity from call to call, so each method takes the same
 * branch every time. toString joins text pieces from decodeString to the three fields.
 * decodeString reads encodedChars and calls helper methods that it looks up by reflection, gets
 * their names from decodeName and caches in ReflectionCache.methods.
 */
package o

import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * All three properties are nullable and default to 0, null and null, so two instances built with
 * no arguments are equal.
 */
class ExtensionPoint(
    private val id: Int? = 0,
    private val countryAndCarriers: Map<String, List<startAppStepWithExt>>? = null,
    private val excludeCountries: List<String>? = null
) {

    fun getId(): Int? {
        // oddCounter is odd, so adding 11 gives an even step and the else branch runs; for
        // example, oddCounter 1 gives step 12 and evenCounter 12.
        val step = oddCounter + 11
        evenCounter = step % 128
        val value: Int?
        if (step % 2 != 0) {
            value = id
            // Unreachable while the counters keep their parity
            val size = (null as Array<Any?>?)!!.size
        } else {
            value = id
        }
        // An even evenCounter plus 49 is odd, so oddCounter stays odd for the next caller. The
        // returned value never depends on the counters.
        val next = evenCounter + 49
        oddCounter = next % 128
        val parity = next % 2
        return value
    }

    fun getCountryAndCarriers(): Map<String, List<startAppStepWithExt>>? {
        // An even evenCounter plus 41 is odd, so the first branch runs.
        val step = evenCounter + 41
        oddCounter = step % 128
        val map: Map<String, List<startAppStepWithExt>>?
        if (step % 2 != 0) {
            map = countryAndCarriers
        } else {
            map = countryAndCarriers
            (null as ExtensionPoint?)!!.hashCode()
        }
        // This overwrites the oddCounter stored just above, but the new value depends only on
        // evenCounter, so it is still odd.
        val next = evenCounter + 123
        oddCounter = next % 128
        val parity = next % 2
        return map
    }

    fun getExcludeCountries(): List<String>? {
        // An odd oddCounter plus 77 is even, so even becomes 1 and the first branch runs.
        val step = oddCounter + 77
        evenCounter = step % 128
        val even = if (step % 2 != 0) 0 else 1
        val list: List<String>?
        if (even != 0) {
            list = excludeCountries
        } else {
            list = excludeCountries
            (null as ExtensionPoint?)!!.hashCode()
        }
        // An odd oddCounter plus 41 is even, so control reaches the final return.
        val next = oddCounter + 41
        evenCounter = next % 128
        if (next % 2 != 0) {
            val quotient = 74 / 0
            return list
        }
        return list
    }

    override fun equals(other: Any?): Boolean {
        // An even evenCounter plus 37 gives an odd step, so the first branch runs and only the
        // identity check applies.
        val step = evenCounter + 37
        oddCounter = step % 128
        val parity = step % 2
        val fallback = false
        if (parity != 0) {
            if (this === other) {
                return true
            }
        } else {
            val size = (null as Array<Any?>?)!!.size
            if (this === other) {
                return true
            }
        }
        if (other !is ExtensionPoint) {
            return false
        }
        // Kotlin's != on Int? is null-aware: two null ids match, and a null id never matches a
        // non-null one.
        if (id != other.id) {
            return false
        }
        // Map equality means the same keys mapped to equal lists.
        if (countryAndCarriers != other.countryAndCarriers) {
            // An even evenCounter plus 19 is odd, so this path returns fallback, which is false,
            // whenever the maps differ.
            val next = evenCounter + 19
            oddCounter = next % 128
            return if (next % 2 == 0) true else fallback
        }
        // List equality depends on order, so the same countries in a different order make the
        // instances unequal.
        return excludeCountries == other.excludeCountries
    }

    /**
     * The hash uses the same three fields as equals, which keeps equal instances at equal hashes.
     */
    override fun hashCode(): Int {
        val step = oddCounter + 81
        evenCounter = step % 128
        val parity = step % 2
        val id = id
        var listHash = 0
        val idHash = if (id == null) 0 else id.hashCode()
        val map = countryAndCarriers
        val mapHash: Int
        if (map == null) {
            // Taken only for a null map, which counts as 0 in the hash.
            val next = evenCounter + 113
            oddCounter = next % 128
            mapHash = 0
        } else {
            mapHash = map.hashCode()
            val next = oddCounter + 67
            evenCounter = next % 128
            val nextParity = next % 2
        }
        val list = excludeCountries
        if (list != null) {
            // An odd oddCounter plus 95 is even, so the else branch computes listHash.
            val next = oddCounter + 95
            evenCounter = next % 128
            if (next % 2 != 0) {
                listHash = list.hashCode()
                val quotient = 96 / 0
            } else {
                listHash = list.hashCode()
            }
        }
        // Null fields count as 0. For example, id 1 with a null map and a null list gives (1 * 31
        // + 0) * 31 + 0 = 961.
        val result = (idHash * 31 + mapHash) * 31 + listHash
        val last = oddCounter + 11
        evenCounter = last % 128
        val lastParity = last % 2
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Each text piece needs a length, an offset into encodedChars and a key, all derived from
        // platform calls, and decodeString returns the piece through a one-element array.
        val firstLength = 22 - KeyEvent.keyCodeFromString("")
        val firstOffset = ViewConfiguration.getEdgeSlop() shr 16
        val firstKey = (View.MeasureSpec.makeMeasureSpec(0, 0) + 15594).toChar()
        val first = arrayOfNulls<Any>(1)
        decodeString(firstLength, firstOffset, firstKey, first)
        // intern() returns the canonical String instance. StringBuilder appends a null id as the
        // text null.
        val withId = builder.append((first[0] as String).intern()).append(id)
        val secondLength = 10 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val secondOffset = 22 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val secondKey = (49517 - Gravity.getAbsoluteGravity(0, 0)).toChar()
        val second = arrayOfNulls<Any>(1)
        decodeString(secondLength, secondOffset, secondKey, second)
        val withMap = withId.append((second[0] as String).intern()).append(countryAndCarriers)
        val thirdLength = 10 - ExpandableListView.getPackedPositionType(0L)
        val maxVolume = AudioTrack.getMaxVolume()
        val thirdOffset = 33 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val thirdKey = (30898 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
        val third = arrayOfNulls<Any>(1)
        decodeString(thirdLength, thirdOffset, thirdKey, third)
        // The third piece comes before excludeCountries, and a closing parenthesis ends the text.
        val text = withMap.append((third[0] as String).intern()).append(excludeCountries).append(')').toString()
        val next = oddCounter + 3
        evenCounter = next % 128
        val parity = next % 2
        return text
    }

    /**
     * One statement entry as the statement decoders make it (o/PackageDecoder.java): its id, date,
     * amount, description, the other party's name and number, its status flag and note.
     */
    class ProxyGenerator(
        val id: String?,
        val date: java.util.Date?,
        val amount: Double,
        val description: String?,
        val partyName: String?,
        val partyIdentifier: String?,
        val statusFlag: Boolean?,
        val note: String?
    )

    /**
     * The counters live here, so every instance and every thread steps the same values.
     */
    companion object {
        @JvmField
        val encodedNameBytes = byteArrayOf()

        @JvmField
        val encodedNameSeed = 28

        /**
         * These counters are used only inside decodeString and follow the same even/odd pattern as
         * the instance counters.
         */
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1

        // Flow counters: evenCounter always holds an even value, oddCounter an odd one
        private var evenCounter = 0
        private var oddCounter = 1
        /**
         * Passed as the third argument to the combining method for every character.
         */
        private var decodeKey = 7073405655360523663L
        /**
         * decodeString reads its source characters from here, at offset plus position.
         */
        private var encodedChars = charArrayOf()

        // Decodes a string from encodedChars through reflectively loaded helper methods
        private fun decodeString(length: Int, offset: Int, key: Char, result: Array<Any?>) {
            // The cursor's position drives both loops. The reflective call at the end of each pass
            // advances it, and the loop header never does.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val step = decodeOddCounter + 73
                decodeEvenCounter = step % 128
                val parity = step % 2
                val position = cursor.position
                // offset plus length must not exceed encodedChars.size, or this read throws.
                val encoded = encodedChars[offset + cursor.position]
                val mixed = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The method is cached under a fixed integer key, so the class load and the
                    // name lookup run only the first time.
                    var method = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            KeyEvent.keyCodeFromString("") + 3,
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            1571 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, minusOne.toShort(), (minusOne + 1).toByte().toInt(), name)
                        // The method takes one int argument and is invoked with a null receiver,
                        // so it must be a public static method.
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
                    // surfaces the original exception. An exception without a cause is rethrown as
                    // it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = cursor.position.toLong()
                val currentKey = decodeKey
                val decoded = try {
                    // The argument order is the mixed value, the index, decodeKey and the key's
                    // char code, which matches the long, long, long, int signature looked up
                    // below.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = index
                    args[0] = mixed
                    var method = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val type = ReflectionCache.loadClass(
                            4 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                            (10171 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            1272 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, minusOne.toShort(), (-minusOne).toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // position was captured before the calls above, so the value goes into the slot
                // for this pass even though the cursor is advanced afterwards.
                values[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // The second loop uses the same cache key, so it reuses the method found here,
                    // and its own lookup runs only if the cache has no entry.
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val typeIndex = (ViewConfiguration.getLongPressTimeout() shr 16) + 26
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            typeIndex,
                            ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 26877).toChar(),
                            1811 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val step = decodeOddCounter + 21
                decodeEvenCounter = step % 128
                val parity = step % 2
                // Converting to Char keeps only the low 16 bits; for example, 65601 becomes char
                // code 65.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            25 - TextUtils.lastIndexOf("", '0'),
                            (26926 - AndroidCharacter.getMirror('0').code).toChar(),
                            1812 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val next = decodeEvenCounter + 33
                decodeOddCounter = next % 128
                val nextParity = next % 2
            }
            // The caller reads the finished string from the first element of the array.
            result[0] = String(chars)
        }

        // Builds a method name from encodedNameBytes; each byte becomes one char with a zero high byte
        private fun decodeName(count: Byte, start: Short, seed: Int, result: Array<Any?>) {
            // Both callers pass start as -1, so index begins at 3.
            var index = start + 4
            val bytes: ByteArray? = encodedNameBytes
            // The output length is 1 - 2 * count. Callers pass 0, which gives one byte; a count of
            // -1 would give three bytes, and any positive count gives a negative size that fails
            // here.
            val length = 1 - count * 2
            var value = seed * 2 + 119
            val decoded = ByteArray(length)
            val last = length - 1
            var position: Int
            // Only for a null encodedNameBytes is index added into the first value.
            if (bytes == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            // Each pass writes the current value and then, unless the last slot is done, adds the
            // next byte to it as a running sum. With length 1 the loop returns after the first
            // write and never reads encodedNameBytes.
            while (true) {
                index++
                decoded[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff reads each byte as an unsigned value from 0 to 255.
                    result[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value = bytes!![index] + value
            }
        }
    }
}
