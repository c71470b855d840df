/*
 * Exposes a one-argument function reference that casts its argument to View and returns
 * ViewOwner.fromView for it. The reference's name and signature strings are built when the object
 * initializes, by decode. decode passes each key character through two reflectively found static
 * methods, advances a shared cursor through a third, and turns the results into chars. Resolved
 * Method objects are cached in ReflectionCache.methods under integer keys, so each is looked up
 * once. methodName builds the names for two of those lookups from a byte table.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
// Encoded data for the reference's name and signature
private val keyChars = charArrayOf()
/**
 * Passed unchanged as the third argument of the second reflective call for every character.
 */
private const val KEY_SEED = 2306610496387924151L
private val methodNameBytes = byteArrayOf()

/**
 * The built strings are interned, so equal strings share one instance.
 */
internal object ViewOwnerLookup : FunctionReferenceImpl(
    1,
    ViewOwner::class.java,
    decode(
        SystemClock.elapsedRealtime().compareTo(0L) + 3,
        -1 - ExpandableListView.getPackedPositionChild(0L),
        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
    ).intern(),
    decode(
        83 - KeyEvent.normalizeMetaState(0),
        (ViewConfiguration.getTapTimeout() shr 16) + 4,
        (ViewConfiguration.getScrollBarSize() shr 8).toChar()
    ).intern(),
    0
), Function1<Any?, Any?> {

    // A non-View argument, or null, fails the cast before lookup runs.
    override fun invoke(p1: Any?): Any? = lookup(p1 as View)

    fun lookup(view: View): ViewOwner? = ViewOwner.fromView(view)
}

// Rebuilds a string from the encoded key data through reflectively resolved helpers.
private fun decode(length: Int, offset: Int, key: Char): String {
    // The loops never increment cursor.index themselves; only the third reflective call, which
    // receives the cursor twice, advances it.
    val cursor = DecodeCursor()
    val values = LongArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        val position = cursor.index
        // Reads keyChars from offset onward, so offset + length beyond its size throws
        // ArrayIndexOutOfBoundsException.
        val source = keyChars[offset + cursor.index]
        val scrambled: Long
        try {
            val args = arrayOf<Any?>(source.code)
            // On a cache miss the class and method are resolved and stored; later calls with this
            // key reuse the Method.
            var method = ReflectionCache.methods.get(45042844)
            if (method == null) {
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                val owner = ReflectionCache.resolveClass(
                    3 - (ViewConfiguration.getEdgeSlop() shr 16),
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    packed.compareTo(0L) + 1571
                ) as Class<*>
                method = owner.getMethod(methodName(1, -1, 0), Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(45042844, method)
            }
            // Invoked statically with a null receiver; the boxed result is unboxed as Long.
            scrambled = (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            // Reflective failures arrive wrapped, so the underlying cause is rethrown when there
            // is one.
            throw e.cause ?: e
        }
        val index = cursor.index.toLong()
        val seed = KEY_SEED
        val combined: Long
        try {
            // The first result, the current index, the seed and the key char are passed together.
            val args = arrayOf<Any?>(scrambled, index, seed, key.code)
            var method = ReflectionCache.methods.get(1271561666)
            if (method == null) {
                val owner = ReflectionCache.resolveClass(
                    (Process.myTid() shr 22) + 3,
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 10171).toChar(),
                    KeyEvent.getDeadChar(0, 0) + 1272
                ) as Class<*>
                method = owner.getMethod(
                    methodName(0, -1, 0),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(1271561666, method)
            }
            combined = (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Stored at the position captured before the cursor call, since that call changes
        // cursor.index.
        values[position] = combined
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            var method = ReflectionCache.methods.get(-214946341)
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    26 - (ViewConfiguration.getEdgeSlop() shr 16),
                    (TextUtils.getCapsMode("", 0, 0) + 26878).toChar(),
                    1812 - TextUtils.getTrimmedLength("")
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-214946341, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Each stored Long keeps only its low 16 bits: 0x10041 becomes 0x0041.
    val chars = CharArray(length)
    cursor.index = 0
    while (cursor.index < length) {
        chars[cursor.index] = values[cursor.index].toInt().toChar()
        try {
            val args = arrayOf<Any?>(cursor, cursor)
            // Same cache key as in the first loop, so the Method is normally already cached here.
            var method = ReflectionCache.methods.get(-214946341)
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    26 - (Process.myTid() shr 22),
                    (26878 - KeyEvent.keyCodeFromString("")).toChar(),
                    1812 - TextUtils.indexOf("", "", 0)
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-214946341, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // A length of zero returns an empty string without any reflective call.
    return String(chars)
}

// Builds a reflective method name from the encoded byte table.
private fun methodName(base: Int, start: Int, count: Int): String {
    // index is incremented before each read, so the first table entry read is at start + 5.
    var index = start + 4
    val source = methodNameBytes
    // Three bytes per count plus one; count 0 gives a single-byte name.
    val length = count * 3 + 1
    // The first byte comes from base; each later byte adds the next table entry to the running
    // value.
    var value = 121 - base * 2
    val bytes = ByteArray(length)
    val last = length - 1
    var position = 0
    // With count 0 the loop returns after storing the first byte and reads no table entry.
    while (true) {
        bytes[position] = value.toByte()
        index++
        if (position == last) {
            // Each byte becomes one char with a zero high byte
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
        position++
        value += source[index]
    }
}
