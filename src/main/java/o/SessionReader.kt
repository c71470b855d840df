/*
 * Decodes the two strings that name a function reference from a View to a BridgeCallback, then
 * exposes that reference as a singleton whose invoke calls BridgeCallback.fromView. The companion
 * holds stored data and scalar values that sinit fills. decodeInto combines them with helper
 * methods found by reflection and cached in ReflectionCache.methods under integer ids, and
 * decodeLiteral builds those helpers' method names. Initialization order matters: sinit runs in
 * the init block before INSTANCE is created, because constructing INSTANCE decodes the names from
 * the values sinit sets.
 */
package o

import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The two decoded strings become the reference's name and signature in FunctionReferenceImpl, with
 * BridgeCallback as its owner and an arity of 1.
 */
internal class SessionReader :
    FunctionReferenceImpl(1, BridgeCallback::class.java, decodeFirstName(), decodeSecondName(), 0),
    Function1<View, Any?> {
    /**
     * Forwards straight to BridgeCallback.fromView, so the result is whatever that factory returns
     * for the view.
     */
    override fun invoke(view: View): BridgeCallback = BridgeCallback.fromView(view)

    companion object {
        @JvmField
        val DATA: ByteArray = byteArrayOf()

        const val SEED: Int = 53

        // Short-valued source that decodeInto reads for the count and the characters when bytes is
        // null; each entry is masked before use.
        private var table: ShortArray? = null
        // Byte-valued source; when non-null, decodeInto takes the count and the characters from it
        // instead of from table.
        private var bytes: ByteArray? = null
        // These three values are assigned only in sinit; decodeInto masks them or passes them on
        // into indices, counts and the helper calls.
        private var keyOffset: Int = 0
        private var keyBase: Int = 0
        private var seedValue: Int = 0

        // Must stay ahead of INSTANCE, because companion initializers run in declaration order and
        // INSTANCE's constructor decodes names from the values sinit assigns.
        init {
            sinit()
        }

        @JvmField
        val INSTANCE: SessionReader = SessionReader()

        // Resets the three scalar values and replaces bytes with a new array; table is left
        // untouched.
        @JvmStatic
        fun sinit() {
            keyBase = 221318355
            keyOffset = -2121666013
            bytes = byteArrayOf()
            seedValue = -1956098861
        }

        // Decodes an obfuscated string and stores it in out[0].
        @JvmStatic
        private fun decodeInto(
            seed: Int,
            offset: Int,
            xorKey: Byte,
            lengthKey: Int,
            shift: Short,
            out: Array<Any?>,
        ) {
            // Builds the string in three stages. A reflective two-int call turns lengthKey and
            // keyBase into the character count, where -1 means the count must be read from bytes
            // or table at an index derived from offset. A reflective four-argument call on st,
            // seed and seedValue follows, after which st.outChar is appended as the first
            // character. Each later character adds a masked, shifted and xored entry, read
            // backwards from st.index, to the previous one.
            val st = DecodeState4()
            val sb = StringBuilder()
            var count: Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = keyBase
                args[0] = lengthKey
                // The lookup is cached under this id, so class loading and name building happen
                // only on the first call; the index step further down repeats the same id and
                // lookup.
                var method: Any? = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    // The three loadClass arguments are computed from these platform calls and
                    // passed on unchanged, so editing any expression changes which class is
                    // requested.
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val classKey = java.lang.Long.signum(globalActionKeyTimeout) + 40
                    val charKey = (TextUtils.indexOf("", '0') + 56659).toChar()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val cls = ReflectionCache.loadClass(
                        classKey,
                        charKey,
                        java.lang.Long.signum(elapsedCpuTime) + 1370,
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeLiteral(3, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2054213153, method)
                }
                count = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by its target, so the cause is rethrown
                // to surface the original; a throwable without a cause is rethrown as is. The
                // other reflective calls below follow the same pattern.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Only the exact value -1 makes the count come from stored data; any other value is
            // used directly.
            val indirectLength = count == -1
            if (indirectLength) {
                var decrypted: ByteArray? = bytes
                if (decrypted != null) {
                    val length = decrypted.size
                    val transformed = ByteArray(length)
                    // Each entry passes through a reflective int-to-byte method into a fresh
                    // array, so bytes itself is not modified.
                    for (idx in 0 until length) {
                        val value = decrypted[idx]
                        val converted: Byte
                        try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionCache.methods.get(284324604)
                            if (method == null) {
                                val classKey = KeyEvent.getModifierMetaStateMask().toByte() + 44
                                val charKey = ((android.os.Process.myTid() shr 22) + 50484).toChar()
                                val distance = PointF.length(0.0f, 0.0f)
                                val cls = ReflectionCache.loadClass(
                                    classKey,
                                    charKey,
                                    320 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeLiteral(0, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(284324604, method)
                            }
                            converted = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        transformed[idx] = converted
                    }
                    decrypted = transformed
                }
                // decrypted is null only when bytes is null, so this picks the byte source over
                // table.
                if (decrypted != null) {
                    val source = bytes!!
                    val keyIndex: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = keyOffset
                        args[0] = offset
                        var method: Any? = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0) + 41,
                                (56658 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1371,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLiteral(3, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2054213153, method)
                        }
                        keyIndex = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The masked entry and the masked keyBase are summed and narrowed to a byte,
                    // so the count stays within -128..127; for example, contributions of 10 and -3
                    // give a count of 7.
                    count = ((source[keyIndex].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                        (keyBase.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // The table path indexes by offset plus the masked keyOffset and narrows to a
                    // short, so the count falls within -32768..32767.
                    count = ((table!![offset + (keyOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                        xor 0x73dbdd700d310ca6L).toInt().toShort() +
                        (keyBase.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // st.index starts at offset + count - 2 plus the masked keyOffset, or one higher
                // when the count came from stored data. It is decremented once per later
                // character, so the run is read from high index to low.
                val limit = offset + count - 2 + (keyOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()
                st.index = limit + (if (indirectLength) 1 else 0)
                val fmt: Any?
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = sb
                    args[2] = seedValue
                    args[1] = seed
                    args[0] = st
                    var method: Any? = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 71,
                            (View.resolveSize(0, 0) + 17357).toChar(),
                            539 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(2, 0, 0, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methods.put(564501388, method)
                    }
                    fmt = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (fmt as StringBuilder).append(st.outChar)
                // The previous character seeds the running sum, so every later character depends
                // on all earlier ones.
                st.prevChar = st.outChar
                var trans: ByteArray? = bytes
                if (trans != null) {
                    val length = trans.size
                    val transformed = ByteArray(length)
                    for (idx in 0 until length) {
                        transformed[idx] = (trans[idx].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    trans = transformed
                }
                // Decided only by whether bytes is non-null, which matches the source choice made
                // for the count.
                val useByte = trans != null
                st.position = 1
                // position starts at 1 because the first character is already in place, so the
                // loop adds count - 1 characters. Example: previous 'a' (97), entry 5, shift 1 and
                // xorKey 3 give (5 + 1) xor 3 = 5, so the next character is 102, 'f'.
                while (st.position < count) {
                    if (!useByte) {
                        val value = (table!![st.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        st.outChar = (st.prevChar.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (bytes!![st.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        st.outChar = (st.prevChar.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    sb.append(st.outChar)
                    st.prevChar = st.outChar
                    st.position++
                }
            }
            // When the count is zero or negative, the builder was never written to and an empty
            // string is stored.
            out[0] = sb.toString()
        }

        // Builds a short obfuscated literal from DATA and stores it in out[0].
        @JvmStatic
        private fun decodeLiteral(
            base: Short,
            sizeKey: Int,
            start: Byte,
            out: Array<Any?>,
        ) {
            // Writes length bytes, each taken from the running value, where each next value
            // subtracts the next DATA entry, and decodes them as ISO-8859-1. With sizeKey 0, as in
            // every call here, length is 1, so a single byte derived from base is written and the
            // method returns before reading DATA.
            var idx = 3 - start * 4
            var value = base + 97
            val length = 1 - sizeKey * 3
            val data = DATA
            val out0 = ByteArray(length)
            var j = -1
            val last = length - 1
            while (true) {
                j++
                out0[j] = value.toByte()
                idx++
                if (j == last) {
                    out[0] = String(out0, Charsets.ISO_8859_1)
                    return
                }
                value = -data[idx] + value
            }
        }

        // Derives the five decodeInto arguments from platform calls and interns the result, so
        // equal names share one String instance.
        private fun decodeFirstName(): String {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val seed = java.lang.Long.signum(elapsedRealtime) + 2040971244
            val offset = 1934033275 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val xorKey = (View.MeasureSpec.getMode(0) - 104).toByte()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val lengthKey = -117 - java.lang.Long.signum(elapsedCpuTime)
            val shift = (118 - AndroidCharacter.getMirror('0').code).toShort()
            val out = arrayOfNulls<Any>(1)
            decodeInto(seed, offset, xorKey, lengthKey, shift, out)
            return (out[0] as String).intern()
        }

        // Produces the second string passed to FunctionReferenceImpl. Its seed expression matches
        // decodeFirstName, while offset, xorKey, lengthKey and shift come from different
        // expressions.
        private fun decodeSecondName(): String {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val seed = java.lang.Long.signum(elapsedRealtime) + 2040971244
            val offset = 1934033279 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val xorKey = (TextUtils.indexOf("", '0', 0) - 32).toByte()
            val lengthKey = View.resolveSizeAndState(0, 0, 0) - 118
            val shift = (86 - TextUtils.getCapsMode("", 0, 0)).toShort()
            val out = arrayOfNulls<Any>(1)
            decodeInto(seed, offset, xorKey, lengthKey, shift, out)
            return (out[0] as String).intern()
        }
    }
}
