/*
 * Supplies a composable row-slot lambda that takes a RowScope, content padding, a weight, the
 * Composer and change flags. It records which arguments changed and skips the group when the
 * composer allows. Otherwise it pads and weights a Modifier and passes it, with a resolved string
 * resource, to purifyUrl.RemoteActionCompatParcelizer. When tracing is active it first builds the
 * trace section name with decodeBytes, which reads the keys and tables that initKeys sets, so
 * initKeys must run before any decode. Each decode step calls a static method found by reflection
 * and cached in ReflectionCache.methodCache under a fixed key.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal object InsetsContentLambda : Lambda<Unit>(5), Function5<RowScope, PaddingValues, Float, Composer, Int, Unit> {

    /**
     * Combined with table entries and keys by xor or and before they are used; a wrong value here
     * changes every decoded index and character.
     */
    private const val XOR_KEY: Long = 0x73dbdd700d310ca6L

    /**
     * Keys set only by initKeys: keyA feeds decodeLiteral and the table fallback, keyB goes to
     * openBuilder, and keyC offsets table indices.
     */
    private var keyA: Int = 0
    private var keyB: Int = 0
    private var keyC: Int = 0
    /**
     * Source for decodeBytes: the byte path is taken whenever byteTable is non-null, and
     * shortTable is read only when it is null.
     */
    private var byteTable: ByteArray? = null
    private var shortTable: ShortArray? = null

    /**
     * Counters kept in the range 0..127 by the modulo steps; their parity picks branches in init
     * and invoke.
     */
    private var stateA: Int = 0
    private var stateB: Int = 1

    /**
     * Runs once when the object is first used, so the keys and tables are set before invoke can
     * reach decodeBytes.
     */
    init {
        initKeys()
        val i = stateA + 39
        stateB = i % 128
        if (i % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    @JvmStatic
    fun initKeys() {
        keyA = -1890795473
        keyC = 356289688
        byteTable = byteArrayOf()
        keyB = -544485361
    }

    override fun invoke(
        windowInsetsImpl21: RowScope,
        contextWrapper: PaddingValues,
        f: Float,
        navBarOverlayView: Composer,
        d: Int
    ): Unit {
        var d = d

        // Each block sets the change bits for one argument slot only when the caller left them
        // unknown (zero under the mask): 4 or 2 for the scope, 32 or 16 for the padding, 256 or
        // 128 for the weight.
        if ((d and 14) == 0) {
            d = d or if (navBarOverlayView.changed(windowInsetsImpl21)) 4 else 2
        }
        if ((d and 112) == 0) {
            d = d or if (navBarOverlayView.changed(contextWrapper)) 32 else 16
        }
        if ((d and 896) == 0) {
            d = d or if (navBarOverlayView.changed(f)) 256 else 128
        }
        // The masked value equals 1170 only when all three slots read as unchanged (2, 16, 128)
        // plus the 1024 bit. For example, an incoming d of 1024 with no changes becomes 1170 and
        // skips if the composer is skipping, while d = 0 becomes 146 and always recomposes.
        if ((d and 5851) == 1170 && navBarOverlayView.skipping) {
            navBarOverlayView.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The decode and traceEventStart happen only while a trace is recording, which keeps
            // untraced recompositions free of the reflective calls.
            stateA = (stateB + 123) % 128
            val s0 = hashBuilderD()
            val i1 = hashBuilderC()
            val b0 = hashBuilderA()
            val i0 = hashBuilderB()
            val l0 = hashBuilderE()
            // The last argument is the sign of elapsedRealtimeNanos minus 42, so a positive clock
            // gives -41.
            val s = decodeBytes(s0, i1, b0, i0, ((if (l0 < 0L) -1 else if (l0 == 0L) 0 else 1) - 42).toShort())
            traceEventStart(356487216, d, -1, s.intern())
        }
        // The empty argument array means the resource is formatted with no arguments.
        val s0 = StringLookup.resolve(R.string.search_headline_statements, arrayOfNulls<Any>(0), navBarOverlayView)
        // Padding is applied before weight, so the weight of f with fill = true sizes the whole
        // padded box inside the row.
        val l = with(windowInsetsImpl21) { (Modifier as Modifier).padding(contextWrapper).weight(
            f,
            true
        ) }
        stateB = (stateA + 51) % 128
        // The two calls differ only in the trailing flags, 0,0 or 1,1, which are chosen by the
        // parity of the counter just updated.
        if (stateB % 2 != 0) purifyUrl.RemoteActionCompatParcelizer(s0, l, navBarOverlayView, 0, 0) else purifyUrl.RemoteActionCompatParcelizer(
            s0,
            l,
            navBarOverlayView,
            1,
            1
        )
        // This is paired with the traceEventStart above; both check isTraceInProgress.
        if (isTraceInProgress()) traceEventEnd()
    }

    private fun hashBuilderC(): Int {
        return Color.red(0) - 403537982
    }

    private fun hashBuilderD(): Int {
        val minVolume = AudioTrack.getMinVolume()
        return 759505850 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
    }

    private fun hashBuilderA(): Byte {
        return (24 - TextUtils.indexOf("", '0')).toByte()
    }

    private fun hashBuilderB(): Int {
        return (TextUtils.indexOf("", '0', 0) + 2105684994)
    }

    private fun hashBuilderE(): Long {
        return SystemClock.elapsedRealtimeNanos()
    }

    // Builds a string from the key tables; the start and the first character come from reflective helpers.
    private fun decodeBytes(i: Int, i1: Int, b: Byte, i2: Int, s: Short): String {
        val state = DecodeState4()
        val sb = StringBuilder()

        // This gives the character count. A result of -1 means the count must be read from a
        // table, using decodeTableIndex on the byte path or the shortTable offset otherwise.
        var decodeLiteral2 = decodeLiteral(i2, keyA)
        val fromTable: Int
        if (decodeLiteral2 == -1) {
            fromTable = 1
        } else {
            decodeIndexB = (decodeIndexA + 101) % 128
            fromTable = 0
        }
        // When byteTable is non-null, every byte is passed through decodeTableByte into a copy,
        // but the count is still read from byteTable itself. The copy only decides which path is
        // taken.
        if (fromTable != 0) {
            var bArr = byteTable
            if (bArr != null) {
                decodeIndexB = (decodeIndexA + 45) % 128
                val size = bArr.size
                val decoded = ByteArray(size)
                var k = 0
                while (k < size) {
                    decoded[k] = decodeTableByte(bArr[k])
                    k++
                    decodeIndexA = (decodeIndexB + 3) % 128
                }
                bArr = decoded
            }
            decodeLiteral2 = if (bArr != null) {
                val table = byteTable
                val index = decodeTableIndex(i1, keyC)
                ((table!![index].toLong() xor XOR_KEY).toInt().toByte() + (keyA.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                ((shortTable!![i1 + (keyC.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                        + (keyA.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less skips the loop, so the result is the empty string.
        if (decodeLiteral2 > 0) {
            val i5 = decodeIndexA + 87
            decodeIndexB = i5 % 128
            val start: Int
            val extra: Int
            if (i5 % 2 == 0) {
                // Both branches derive the starting table index from i1, the count and keyC; the
                // index then moves downward one entry per character.
                start = ((i1 + decodeLiteral2) ushr 4) + (keyC.toLong() and XOR_KEY).toInt()
                extra = if (fromTable == 0) 0 else 1
            } else {
                start = i1 + decodeLiteral2 - 2 + (keyC.toLong() xor XOR_KEY).toInt()
                extra = if (fromTable != 0) 1 else 0
            }
            state.index = start + extra
            val i3 = keyB
            // The reflective helper receives the shared state and builder, and state.current is
            // appended after it as the first character.
            openBuilder(state, i, i3, sb).append(state.current)
            state.previous = state.current
            var bArr = byteTable
            if (bArr != null) {
                val size = bArr.size
                val decoded = ByteArray(size)
                for (k in 0 until size) {
                    decoded[k] = (bArr[k].toLong() xor XOR_KEY).toInt().toByte()
                }
                bArr = decoded
            }
            val useBytes = if (bArr != null) 1 else 0
            state.position = 1
            // Each later character is the previous character's code plus ((entry + s) xor b).
            // Because state.index is post-decremented, entries are read from high to low.
            while (state.position < decodeLiteral2) {
                val i9 = decodeIndexA + 23
                decodeIndexB = i9 % 128
                if (i9 % 2 == 0) {
                    val zero = 29 / 0
                }
                if (useBytes != 0) {
                    val b1 = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                    state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                } else {
                    val s1 = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                    decodeIndexA = (decodeIndexB + 87) % 128
                }
                sb.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        return sb.toString()
    }

    // Resolves a reflective helper method, caching it by key; invocation errors are unwrapped to their cause.
    private fun decodeLiteral(i: Int, i2: Int): Int {
        try {
            var method = ReflectionCache.methodCache.get(2054213153)
            if (method == null) {
                val cls = ReflectionCache.findClass(
                    TextUtils.lastIndexOf("", '0', 0) + 42,
                    (KeyEvent.getModifierMetaStateMask().toByte() + 56659).toChar(),
                    1371 - View.getDefaultSize(0, 0)
                ) as Class<*>
                val b1 = (DECODE_MASK - 3).toByte()
                val b2 = DECODE_MASK.toByte()
                method = cls.getMethod(
                    decodeLookupName(b1, b2.toInt(), (b2 - 3).toByte()),
                    *arrayOf<Class<*>>(
                        Integer.TYPE,
                        Integer.TYPE
                    )
                )
                ReflectionCache.methodCache.put(2054213153, method)
            }
            return (method as Method).invoke(null, i, i2) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun decodeTableIndex(i: Int, i2: Int): Int {
        try {
            // This shares cache key 2054213153 with decodeLiteral, so whichever method fills the
            // cache first decides the Method that both invoke.
            var method = ReflectionCache.methodCache.get(2054213153)
            if (method == null) {
                val length = PointF.length(0.0f, 0.0f)
                val first = 41 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val second = (56658 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                val nanos = SystemClock.elapsedRealtimeNanos()
                val cls = ReflectionCache.findClass(
                    first,
                    second,
                    1372 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                ) as Class<*>
                val b1 = (DECODE_MASK - 3).toByte()
                val b2 = DECODE_MASK.toByte()
                method = cls.getMethod(
                    decodeLookupName(b1, b2.toInt(), (b2 - 3).toByte()),
                    Integer.TYPE,
                    Integer.TYPE
                )
                ReflectionCache.methodCache.put(2054213153, method)
            }
            return (method as Method).invoke(null, i, i2) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * This has its own cache key, 284324604, and maps one byte through a one-Int-argument static
     * method. The Int result must unbox as Byte for the cast to hold.
     */
    private fun decodeTableByte(b: Byte): Byte {
        try {
            var method = ReflectionCache.methodCache.get(284324604)
            if (method == null) {
                val cls = ReflectionCache.findClass(
                    43 - TextUtils.indexOf("", "", 0, 0),
                    (50484 - Color.green(0)).toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 320
                ) as Class<*>
                val b2 = (DECODE_MASK - 3).toByte()
                val b3 = b2
                method = cls.getMethod(decodeLookupName(b2, b3.toInt(), b3), Integer.TYPE)
                ReflectionCache.methodCache.put(284324604, method)
            }
            return (method as Method).invoke(null, b.toInt()) as Byte
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * This uses cache key 564501388 for a four-argument static method of (Object, int, int,
     * Object) whose return value must be a StringBuilder.
     */
    private fun openBuilder(state: DecodeState4, i: Int, key: Int, sb: StringBuilder): StringBuilder {
        val result: Any?
        try {
            var method = ReflectionCache.methodCache.get(564501388)
            if (method == null) {
                val cls = ReflectionCache.findClass(
                    70 - KeyEvent.keyCodeFromString(""),
                    ((KeyEvent.getMaxKeyCode() shr 16) + 17357).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 539
                ) as Class<*>
                val b1 = (DECODE_MASK - 3).toByte()
                val b2 = (b1 + 2).toByte()
                method = cls.getMethod(
                    decodeLookupName(b1, b2.toInt(), (b2 - 2).toByte()),
                    Any::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Any::class.java
                )
                ReflectionCache.methodCache.put(564501388, method)
            }
            result = (method as Method).invoke(null, state, i, key, sb)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return result as StringBuilder
    }

    // Builds a method name from the lookup bytes; each byte becomes one character.
    private fun decodeLookupName(b: Byte, i: Int, b2: Byte): String {
        val bArr: ByteArray? = EMPTY_BYTES
        // Output length is 1 - 3b. Every caller passes b = DECODE_MASK - 3 = 0, so the length is 1
        // and the loop returns after its first write without indexing EMPTY_BYTES.
        val i3 = 1 - b * 3
        var index = 4 - b2 * 4
        // The first output byte is i + 97, truncated to a byte.
        var i4 = i + 97
        val out = ByteArray(i3)
        // EMPTY_BYTES is never null, so this branch is not taken.
        if (bArr == null) {
            i4 = index + -i4
            index++
        }
        var i5 = 0
        while (true) {
            val next = i5 + 1
            out[i5] = i4.toByte()
            if (next == i3) {
                return String(CharArray(i3) { (out[it].toInt() and 0xff).toChar() })
            }
            i4 += -bArr!![index]
            index++
            i5 = next
        }
    }

    /**
     * This is read by decodeLookupName as its offset table; names longer than one character would
     * index it.
     */
    @JvmField
    val EMPTY_BYTES: ByteArray = byteArrayOf()
    /**
     * Callers derive their lookup bytes from this value, so changing it changes every reflective
     * method name and the name lengths.
     */
    const val DECODE_MASK: Int = 3
    /**
     * Counters that step modulo 128 during decoding; their parity chooses between the two
     * start-index formulas in decodeBytes.
     */
    private var decodeIndexA: Int = 0
    private var decodeIndexB: Int = 1
}
