/*
 * Builds a NamedParameters set whose base name and two parameter names are decoded at run time;
 * numDaysPref and shouldDisablePref are stored as their string forms. decryptString decodes by
 * table lookup: it optionally remaps charTable through a reflective helper and derives a shift
 * from keyOffset through another helper. It then walks one of three inputs (bytes, chars or ints)
 * from last element to first, indexing the table with each element adjusted by key and subtracting
 * the shift. The flags and table that pick the path are set by initKeys in the companion
 * initializer, and the helpers are resolved once and cached by id in ReflectionCache.methodCache.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * baseName() is evaluated for the superclass constructor before the init block below, so the base
 * name is decoded before either parameter is added.
 */
class TextResources(numDaysPref: Int, shouldDisablePref: Boolean) : NamedParameters(baseName()) {
    companion object {
        /**
         * When non-null, each entry is passed through a helper into a fresh array used for that
         * call; decryptString never modifies the field itself.
         */
        private var charTable: CharArray? = null
        /**
         * Input to the helper that yields the shift subtracted from every decoded character.
         */
        private var keyOffset: Int = 0
        /**
         * The two flags pick the decoding path. useBytesKey is checked first, so it wins when both
         * are true, and the int path runs only when both are false.
         */
        private var useCharsKey = false
        private var useBytesKey = false

        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val methodNameSeed: Int = 135

        private var branchCounter: Int = 0
        private var branchState: Int = 1
        private var flowCounter: Int = 0
        private var flowState: Int = 1

        /**
         * initKeys runs first so the flags, keyOffset and charTable hold their values before any
         * constructor calls baseName.
         */
        init {
            initKeys()
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
            TextUtils.indexOf("", "")
            CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val step = flowCounter + 117
            flowState = step % 128
            if (step % 2 == 0) {
                val size = (null as Array<Any?>?)!!.size
            }
        }

        private fun baseName(): String {
            // For a fade duration below 65536 ms the shift adds 0, giving key 127.
            val key = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127
            val out = arrayOfNulls<Any>(1)
            decryptString(null, byteArrayOf(), key, null, out)
            return (out[0] as String).intern()
        }

        // Decrypts the given data into out[0]; helper methods are resolved reflectively and cached by id
        private fun decryptString(ints: IntArray?, bytes: ByteArray, key: Int, chars: CharArray?, out: Array<Any?>) {
            // state.length and state.index are shared with the per-character helper, which
            // receives the state object twice.
            val state = DecodeState()
            var table = charTable
            if (table != null) {
                val entry = branchCounter + 61
                branchState = entry % 128
                val entryParity = entry % 2
                val source: CharArray = table
                val length = source.size
                val mapped = CharArray(length)
                var index = 0
                while (true) {
                    if (index >= length) {
                        val exit = branchCounter + 5
                        branchState = exit % 128
                        val exitParity = exit % 2
                        table = mapped
                        break
                    }
                    // branchCounter is never assigned in this class, so step is 29, odd, and each
                    // entry goes through the lower path, which increments index normally.
                    val step = branchCounter + 29
                    branchState = step % 128
                    if (step % 2 == 0) {
                        val c = source[index]
                        val mappedChar = try {
                            val args = arrayOf<Any?>(c.code)
                            // This helper maps a character code to a Char; the cast throws if it
                            // returns anything else.
                            var method = ReflectionCache.methodCache.get(898008510)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    20 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                    (android.os.Process.myTid() shr 22).toChar(),
                                    1687 - (android.os.Process.myPid() shr 22)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(898008510, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[index] = mappedChar
                        index %= 0
                        continue
                    }
                    val c = source[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(898008510)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0) + 20,
                                TextUtils.indexOf("", "", 0).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1687
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = mappedChar
                    index++
                }
            }
            // The shift is computed once per call by a helper applied to keyOffset, then
            // subtracted from every table character.
            val seed = keyOffset
            val shift = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.methodCache.get(-13824172)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val cls = ReflectionCache.loadClass(
                        4 - elapsedRealtime.sign,
                        (53770 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        1561 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>
                    val nameSeed: Byte = 0
                    val nameOffset = nameSeed
                    val name = arrayOfNulls<Any>(1)
                    // The name decoder is called with seed 0, so it returns a one-byte name
                    // without reading methodNameBytes.
                    decodeMethodName(nameSeed.toShort(), nameOffset.toInt(), (nameOffset + 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-13824172, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // As with every helper call here, the target's own exception is rethrown in place
                // of the reflection wrapper.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Byte path: elements are read in reverse, so result[0] comes from the last byte. With
            // bytes [3, 5] and key 127, result[0] = table[132] - shift and result[1] = table[130]
            // - shift.
            if (useBytesKey) {
                state.length = bytes.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = branchCounter + 29
                    branchState = step % 128
                    val parity = step % 2
                    // Bytes are signed, so indexes span key - 128 to key + 127; the table must
                    // cover that range and be non-null, or this line throws.
                    result[state.index] = table!![bytes[state.length - 1 - state.index] + key] - shift
                    // state.index is never incremented by this loop itself, so it ends only
                    // because the helper moves the index forward.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = ReflectionCache.loadClass(
                                4 - zoomControlsTimeout.sign,
                                (ImageFormat.getBitsPerPixel(0) + 44460).toChar(),
                                1268 - android.os.Process.getGidForName("")
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOffset = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed.toShort(), nameOffset.toInt(), nameOffset.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val next = branchCounter + 29
                    branchState = next % 128
                    val nextParity = next % 2
                }
                out[0] = String(result)
                return
            }
            // Char path: the same reversed walk, but the key is subtracted from the char code, so
            // a code of 200 with key 127 reads table[73]. chars must be non-null here.
            if (useCharsKey) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                // The counter update sits before the loop, so it happens once per call rather than
                // once per character.
                val step = branchCounter + 109
                branchState = step % 128
                val parity = step % 2
                while (state.index < state.length) {
                    result[state.index] = table!![chars[state.length - 1 - state.index].code - key] - shift
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        // This is the same id as in the byte path, so a helper resolved in either
                        // path serves both.
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val classKey = packedPositionForChild.sign + 4
                            val classChar = (Color.rgb(0, 0, 0) + 16821675).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cls = ReflectionCache.loadClass(classKey, classChar, elapsedRealtime.sign + 1268) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOffset = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed.toShort(), nameOffset.toInt(), nameOffset.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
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
                out[0] = String(result)
                return
            }
            // Int path, reached only when both flags are false; ints must be non-null.
            val length = ints!!.size
            state.length = length
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // With branchCounter left at 0, step is 51 and odd, so the else branch runs and
                // the index advances by one. For example, ints [130, 140] with key 127 give
                // result[0] = table[13] - shift and result[1] = table[3] - shift.
                val step = branchCounter + 51
                branchState = step % 128
                val next: Int
                if (step % 2 == 0) {
                    result[state.index] = table!![ints[state.length / 0 shr state.index] / key] - shift
                    next = state.index shr 0
                } else {
                    result[state.index] = table!![ints[state.length - 1 - state.index] - key] - shift
                    next = state.index + 1
                }
                state.index = next
            }
            out[0] = String(result)
        }

        // Builds a method name from methodNameBytes into out[0]
        private fun decodeMethodName(seed: Short, offset: Int, base: Int, out: Array<Any?>) {
            // Length is 1 - seed*4: seed 0 gives one byte, and any positive seed gives a negative
            // size and a NegativeArraySizeException at the allocation.
            var value = 73 - base * 8
            // Each later byte is the running value minus the next source byte, read from position
            // 4 - offset*4 onward.
            var position = 4 - offset * 4
            val source = methodNameBytes
            val length = 1 - seed * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                val start = position
                index = 0
                position++
                value = last + -start
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 keeps one char per byte, so the name length equals the allocated
                    // length.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val b = source[position]
                position++
                value += -b
            }
        }

        @JvmStatic
        internal fun initKeys() {
            useBytesKey = true
            keyOffset = 1750093835
            useCharsKey = true
            charTable = charArrayOf()
        }
    }

    /**
     * Adds the day count first and then the disable flag, each under a name decoded with its own
     * key; numDaysPref 7 is stored as 7 and shouldDisablePref true as true.
     */
    init {
        // Tap timeouts below 65536 ms add 0 here, so firstKey is 127.
        val firstKey = 127 - (ViewConfiguration.getTapTimeout() shr 16)
        val firstName = arrayOfNulls<Any>(1)
        decryptString(null, byteArrayOf(), firstKey, null, firstName)
        this.addParameter((firstName[0] as String).intern(), numDaysPref.toString())
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // sign gives -1, 0 or 1, so secondKey is 127 to 129; a positive timeout gives 127.
        val secondKey = 128 - zoomControlsTimeout.sign
        val secondName = arrayOfNulls<Any>(1)
        decryptString(null, byteArrayOf(), secondKey, null, secondName)
        this.addParameter((secondName[0] as String).intern(), shouldDisablePref.toString())
    }
}
