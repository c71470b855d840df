/*
 * Provides a one-argument function reference that turns a View into a LayoutBinding through
 * LayoutBinding.bind, with INSTANCE as a shared instance. The name and signature strings given to
 * FunctionReferenceImpl are built when the class loads, by decodeName and decodeOtherName. Both
 * run decodeChars over keyChars with keySeed and a per-call char key. Each character passes
 * through two methods looked up by reflection and cached in ReflectionCache.methods under fixed
 * integer keys, while a third reflected call moves the loop index held in an IndexHolder.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
class BindFunction internal constructor() : FunctionReferenceImpl(
    1,
    LayoutBinding::class.java,
    decodeName(),
    decodeOtherName(),
    0
), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        // The cast throws for null or for any argument that is not a View.
        return bind(p0 as View)
    }

    fun bind(view: View): LayoutBinding {
        return LayoutBinding.bind(view)
    }

    companion object {
        @JvmField val count: Int = 104
        /**
         * decodeBytes reads this array as the table of steps between output bytes.
         */
        @JvmField val EMPTY_BYTES: ByteArray = byteArrayOf()

        private var keySeed: Long = 0
        private var keyChars: CharArray = charArrayOf()

        /**
         * This block must stay above INSTANCE. Companion properties initialize in declaration
         * order, and building INSTANCE runs the decoders that read keySeed and keyChars.
         */
        init {
            initKeys()
        }

        @JvmField val INSTANCE: BindFunction = BindFunction()

        private fun initKeys() {
            keySeed = 6349708754281050348L
            keyChars = charArrayOf()
        }

        private fun decodeName(): String {
            val out: Array<Any?> = arrayOfNulls(1)
            // The sign of AudioTrack.getMinVolume() becomes -1, 0 or 1 and is subtracted from
            // 1015, so a positive minimum volume gives key 1014.
            decodeChars(4 + ExpandableListView.getPackedPositionGroup(0L), ViewConfiguration.getTouchSlop() shr 8,
                (1015 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar(), out)
            // intern returns the canonical pooled instance of the decoded string.
            return (out[0] as String).intern()
        }

        private fun decodeOtherName(): String {
            val out: Array<Any?> = arrayOfNulls(1)
            // The sign of elapsedRealtimeNanos() is subtracted from 10582, so a positive clock
            // reading gives key 10581.
            decodeChars(99 - (ViewConfiguration.getKeyRepeatDelay() shr 16), 4 - Color.green(0),
                (10582 - SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toChar(), out
            )
            return (out[0] as String).intern()
        }

        // The index in the holder is advanced by the reflected helper, not here.
        private fun decodeChars(count: Int, offset: Int, key: Char, out: Array<Any?>) {
            val holder = IndexHolder()
            val longs = LongArray(count)
            holder.index = 0
            while (holder.index < count) {
                // The slot is captured before reflectVoid runs, because that call changes
                // holder.index.
                val slot = holder.index
                val mixed = reflectLong(keyChars[offset + holder.index].code)
                // Each long mixes the source char, its position, keySeed and key.
                longs[slot] = reflectLong3(mixed, holder.index.toLong(), keySeed, key.code)
                reflectVoid(holder) {
                    ReflectionCache.loadClass((android.os.Process.myTid() shr 22) + 26,
                        (26877 - TextUtils.indexOf("", '0', 0)).toChar(),
                        AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1812)
                }
            }
            val chars = CharArray(count)
            holder.index = 0
            while (holder.index < count) {
                // Only the low 16 bits of each long survive the toInt and toChar steps.
                chars[holder.index] = longs[holder.index].toInt().toChar()
                reflectVoid(holder) {
                    ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() shr 16) + 26,
                        (android.os.Process.getGidForName("") + 26879).toChar(),
                        1812 - KeyEvent.getDeadChar(0, 0))
                }
            }
            out[0] = String(chars)
        }

        private fun reflectLong(arg: Int): Long {
            try {
                // The reflective lookup runs only when the cache misses, and later calls reuse the
                // cached Method.
                var m = ReflectionCache.methods.get(45042844)
                if (m == null) {
                    val cls = ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 3, Color.blue(0).toChar(),
                        Color.argb(0, 0, 0, 0) + 1571) as Class<*>
                    val b: Byte = -1
                    // With b at -1 and b1 at 1, the third argument is 0, so decodeBytes builds a
                    // one-byte name and never reads its step table.
                    val b1 = (-b).toByte()
                    val name: Array<Any?> = arrayOfNulls(1)
                    decodeBytes(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                    m = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(45042844, m)
                }
                // invoke is given a null receiver, so the target is static, and its boxed Long is
                // unboxed here.
                return (m as Method).invoke(null, arg) as Long
            } catch (e: Throwable) {
                // An InvocationTargetException wraps the target's own exception, so its cause is
                // rethrown. Any other failure is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun reflectLong3(a: Long, b: Long, c: Long, d: Int): Long {
            try {
                var m = ReflectionCache.methods.get(1271561666)
                if (m == null) {
                    val cls = ReflectionCache.loadClass(
                        4 - android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                        (10170 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        Color.green(0) + 1272) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name: Array<Any?> = arrayOfNulls(1)
                    // A third argument of 0 again gives a one-byte name.
                    decodeBytes(first.toShort(), second.toShort(), second.toShort(), name)
                    m = cls.getMethod(name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1271561666, m)
                }
                return (m as Method).invoke(null, a, b, c, d) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun reflectVoid(holder: IndexHolder, classLookup: () -> Any?) {
            try {
                // The cache key is shared by all calls, so classLookup runs only on the first
                // miss.
                var m = ReflectionCache.methods.get(-214946341)
                if (m == null) {
                    m = (classLookup() as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-214946341, m)
                }
                (m as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                // The exception is unwrapped the same way as in reflectLong.
                throw e.cause ?: e
            }
        }

        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeBytes(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            val b: ByteArray? = EMPTY_BYTES
            // The output length is 2*s2+1, and the loop stops after it fills the last slot.
            val bytes = ByteArray(s2 * 2 + 1)
            var o = 0
            var p = s + 4
            var j = 121 - s1 * 2
            if (b == null) {
                j = -p + j
            }
            while (true) {
                bytes[o] = j.toByte()
                if (o == bytes.size - 1) break
                o += 1
                p += 1
                // Each following byte is the previous one minus the next table entry.
                j = -b!![p] + j
            }
            // The deprecated String(byte[], hibyte) constructor with hibyte 0 turns each byte into
            // a char whose high byte is zero.
            out[0] = java.lang.String(bytes, 0).toString()
        }
    }
}
