/*
 * Decodes its own function-reference name and signature when the class loads, then acts as a
 * one-argument function that turns a View into a GoBackCallback. The companion's init block must
 * call initStatics before it creates the single instance, because the superclass constructor call
 * evaluates referenceName and referenceSignature, which run decodeChars over the tables and seeds
 * that initStatics sets. decodeChars relies on helper methods found by reflection: decodeName
 * builds each helper's name, and the resolved Method is cached in ReflectionCache.methods under a
 * fixed integer key so later lookups skip reflection.
 */
package o

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
// Function reference that binds a GoBackCallback to a view; its name and signature are decoded at construction.
internal class StringDecoder : FunctionReferenceImpl(1, GoBackCallback::class.java, referenceName(), referenceSignature(), 0), Function1<Any?, Any?> {
    /**
     * The argument is cast to View, so any non-View input fails with a ClassCastException before
     * binding.
     */
    override fun invoke(obj: Any?): Any? {
        var i = stateA + 65
        stateB = i.mod(128)
        i.mod(2)
        val read = wrap(obj as View)
        i = stateB + 113
        stateA = i.mod(128)
        if (i.mod(2) == 0) {
            return read
        }
        23 / 0
        return read
    }

    /**
     * Binding is left entirely to GoBackCallback.bind; the catch clause rethrows the same
     * exception unchanged, so callers see bind's failures as they are.
     */
    fun wrap(view: View): GoBackCallback {
        try {
            var i = stateA + 101
            stateB = i.mod(128)
            i.mod(2)
            val read: GoBackCallback = GoBackCallback.bind(view)
            i = stateA + 21
            stateB = i.mod(128)
            if (i.mod(2) == 0) {
                (null as Array<*>?)!!.size
                return read
            }
            return read
        } catch (e: Exception) {
            throw e
        }
    }

    companion object {
        @JvmField
        val nameTable: ByteArray = byteArrayOf()
        @JvmField
        val nameKey: Int = 247
        private var seedA = 0
        /**
         * decodeChars reads encodedShorts only when this byte table is null.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private var seedB = 0
        private var key = 0
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * The single shared instance, created in the init block below once the statics are set.
         */
        @JvmField
        val instance: StringDecoder

        init {
            // Must run before StringDecoder() below, because the constructor's superclass
            // arguments decode strings from seedA, key, seedB and encodedBytes, which are still
            // zero or null until this call.
            initStatics()
            instance = StringDecoder()
            val i = stateB + 65
            stateA = i.mod(128)
            i.mod(2)
        }

        // Decodes a string from the encoded tables into result[0]; the helper methods are looked up by reflection and cached.
        private fun decodeChars(seed: Int, offset: Int, mask: Byte, lengthKey: Int, delta: Short, result: Array<Any?>) {
            val decodeState = DecodeState4()
            val sb = StringBuilder()
            // The length first comes from a static helper found by reflection and called with
            // (lengthKey, seedA); a result of -1 means the length has to be read from the encoded
            // tables instead.
            var length: Int = try {
                var method: Any? = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val cls = ReflectionCache.read(
                        View.getDefaultSize(0, 0) + 41,
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 56658).toChar(),
                        1370 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>
                    val first = (nameKey and 0xb).toByte()
                    val second = (first - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toInt(), second, name)
                    method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    // The second lookup below caches under the same key, so both lookups share one
                    // Method once it has been resolved.
                    ReflectionCache.methods.put(2054213153, method)
                }
                (method as Method).invoke(null, lengthKey, seedA) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception, or e itself when there
                // is no cause.
                throw e.cause ?: e
            }
            val flag = length == -1
            if (flag) {
                // Each byte of encodedBytes is passed through a one-argument reflective helper
                // into a fresh copy; the copy only decides which branch follows, and the length is
                // still read from encodedBytes itself.
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = bytes[index]
                        copy[index] = try {
                            var method: Any? = ReflectionCache.methods.get(284324604)
                            if (method == null) {
                                val cls = ReflectionCache.read(
                                    TextUtils.lastIndexOf("", '0', 0) + 44,
                                    (ExpandableListView.getPackedPositionChild(0L) + 50485).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 320
                                ) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toInt(), second, name)
                                method = cls.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methods.put(284324604, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val source = encodedBytes
                    // The index into encodedBytes comes from the same two-int helper as the
                    // length, called here with (offset, key).
                    val position: Int = try {
                        var method: Any? = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.read(
                                41 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                (56657 - android.os.Process.getGidForName("")).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 1371
                            ) as Class<*>
                            val first = (nameKey and 0xb).toByte()
                            val second = (first - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), second, name)
                            method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(2054213153, method)
                        }
                        (method as Method).invoke(null, offset, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and seedA are each XORed with the same 64-bit constant and
                    // truncated to Int, then summed and narrowed to a byte, so a length read from
                    // the tables is at most 127, and a negative result skips decoding.
                    length = ((source!![position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (seedA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // Without a byte table the length comes from encodedShorts at offset plus key
                    // XORed with the constant, and it is narrowed to a short rather than a byte.
                    length = ((encodedShorts!![offset + (key.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (seedA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length leaves the builder untouched, so result[0] receives
            // whatever sb holds, which is nothing.
            if (length > 0) {
                var i = decodeIndexB + 31
                decodeIndexA = i.mod(128)
                val start: Int = if (i.mod(2) != 0) {
                    ((offset shl length) + 5) * (key.toLong() / 8348509807588740262L).toInt()
                } else {
                    offset + length - 2 + (key.toLong() xor 0x73dbdd700d310ca6L).toInt()
                }
                val step: Int
                // Reading starts one entry further along when the length came from the tables, and
                // at start itself otherwise.
                if (flag) {
                    step = 1
                } else {
                    i = decodeIndexA + 27
                    decodeIndexB = i.mod(128)
                    i.mod(2)
                    step = 0
                }
                decodeState.index = start + step
                // The four-argument helper gets the shared DecodeState4, both seeds and sb, must
                // return a StringBuilder and leaves the first character in decodeState.output;
                // that character goes into the returned builder, while the loop below appends to
                // sb.
                val appended: Any? = try {
                    var method: Any? = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val cls = ReflectionCache.read(
                            KeyEvent.getModifierMetaStateMask().toByte() + 71,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 17357).toChar(),
                            539 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val first = (0xa and nameKey).toByte()
                        val second = (first - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), second, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        ReflectionCache.methods.put(564501388, method)
                    }
                    (method as Method).invoke(null, decodeState, seed, seedB, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(decodeState.output)
                // previous seeds the running sum, since every later character is built relative to
                // the one before it.
                decodeState.previous = decodeState.output
                // A copy of encodedBytes XORed with the constant is built here, but only whether
                // it is null matters: that picks the byte or the short table for the loop.
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    i = decodeIndexB + 67
                    decodeIndexA = i.mod(128)
                    val size: Int
                    val copy: ByteArray
                    if (i.mod(2) != 0) {
                        size = bytes.size
                        copy = ByteArray(size)
                    } else {
                        size = bytes.size
                        copy = ByteArray(size)
                    }
                    for (index in 0 until size) {
                        copy[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bytes = copy
                }
                val useBytes: Boolean
                if (bytes != null) {
                    i = decodeIndexA + 79
                    decodeIndexB = i.mod(128)
                    i.mod(2)
                    useBytes = true
                } else {
                    useBytes = false
                }
                decodeState.counter = 1
                // The counter starts at 1 because the helper supplied the first character, so the
                // loop adds length - 1 more and the string ends up length characters long.
                while (decodeState.counter < length) {
                    i = decodeIndexB + 87
                    decodeIndexA = i.mod(128)
                    i.mod(2)
                    if (useBytes) {
                        i = decodeIndexB + 33
                        decodeIndexA = i.mod(128)
                        val next: Int
                        if (i.mod(2) != 0) {
                            val source = encodedBytes
                            val current = decodeState.index
                            decodeState.index = current / 0
                            val value = (source!![current].toLong() or 0x73dbdd700d310ca6L).toInt().toByte()
                            next = decodeState.previous.code % ((value * delta).toByte().toInt() and mask.toInt())
                        } else {
                            // Entries are read downward: each step reads the entry at index and
                            // then decrements it. Example: previous 97, value 3, delta 18 and mask
                            // 90 give 97 + (21 xor 90) = 97 + 79 = 176.
                            val value = (encodedBytes!![decodeState.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            next = decodeState.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())
                        }
                        decodeState.output = next.toChar()
                    } else {
                        // The short table follows the same rule, with value plus delta narrowed to
                        // a short instead of a byte before the mask is applied.
                        val value = (encodedShorts!![decodeState.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        decodeState.output = (decodeState.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    sb.append(decodeState.output)
                    decodeState.previous = decodeState.output
                    decodeState.counter++
                }
            }
            // The decoded text goes back through the one-element array rather than as a return
            // value.
            result[0] = sb.toString()
        }

        // Builds a method name from nameTable and stores it in out[0].
        private fun decodeName(base: Byte, lengthSeed: Int, offsetSeed: Byte, out: Array<Any?>) {
            // The first output byte is base plus 97. Each later byte is the previous one minus
            // nameTable at the next position, and reading starts just after 3 - 4 * offsetSeed.
            var current = base + 97
            val table: ByteArray? = nameTable
            // The output length is 1 - 4 * lengthSeed, so lengthSeed -2 gives 9 bytes and 0 gives
            // 1; lengthSeed must not be positive, or the size is negative and the array allocation
            // throws.
            val size = 1 - lengthSeed * 4
            var pos = 3 - offsetSeed * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                current = last + -pos
            }
            while (true) {
                pos++
                bytes[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string has as
                    // many characters as the array has bytes.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                current += -table!![pos]
            }
        }

        private fun referenceName(): String {
            // Each argument is a fixed constant shifted by the sign (-1, 0 or 1) of a platform
            // value; for example, PointF.length(0, 0) is 0, so offset is exactly 120257604.
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val seed = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1309362298
            val length = PointF.length(0.0f, 0.0f)
            val offset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 120257604
            val minVolume = AudioTrack.getMinVolume()
            val mask = (90 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte()
            val lengthKey = -28 - (ViewConfiguration.getScrollBarSize() shr 8)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // elapsedRealtime counts time since boot, so on a running device its sign is 1 and
            // delta is 19.
            val delta = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 18).toShort()
            val out = arrayOfNulls<Any>(1)
            decodeChars(seed, offset, mask, lengthKey, delta, out)
            // Interning returns the canonical String instance for the decoded text.
            return (out[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val seed = 1309362298 - TextUtils.lastIndexOf("", '0', 0)
            val offset = TextUtils.lastIndexOf("", '0', 0) + 120257609
            val mask = (TextUtils.getCapsMode("", 0, 0) - 73).toByte()
            // View.resolveSize(0, 0) and View.resolveSizeAndState(0, 0, 0) both yield 0, so
            // lengthKey is -28 and delta is 71.
            val lengthKey = View.resolveSize(0, 0) - 28
            val delta = (View.resolveSizeAndState(0, 0, 0) + 71).toShort()
            val out = arrayOfNulls<Any>(1)
            decodeChars(seed, offset, mask, lengthKey, delta, out)
            return (out[0] as String).intern()
        }

        /**
         * Each call overwrites these statics, so calling it again resets them to the same values.
         */
        internal fun initStatics() {
            seedA = 221318333
            key = -169603302
            encodedBytes = byteArrayOf()
            seedB = -1127892159
        }
    }
}
