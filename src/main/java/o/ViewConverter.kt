/*
 * Function reference that turns a root View into a FragmentContentBinding. ReferralTermsFragment
 * uses it through INSTANCE as its view-binding factory. The name and signature given to
 * FunctionReferenceImpl are decoded when INSTANCE is built. The companion's init runs initTables
 * before INSTANCE is constructed, so charTable and the flags are set when the constructor's decode
 * calls run. Decoding maps the table and fetches a key through cached reflective calls. It then
 * reads the input from its last element backwards, indexing the table and subtracting the key.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arguments are arity 1, owner class FragmentContentBinding, decoded name, decoded signature and
 * flags 0.
 */
internal class ViewConverter : FunctionReferenceImpl(
    1,
    FragmentContentBinding::class.java,
    decode(null, byteArrayOf(), TextUtils.indexOf("", "", 0, 0) + 127, null).intern(),
    decode(null, byteArrayOf(), 127 - KeyEvent.getDeadChar(0, 0), null).intern(),
    0
), (View) -> Any? {
    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()

        const val NAME_SEED = 155

        /**
         * Argument to the reflective call that yields decode's subtraction key.
         */
        private var tableKey = 0
        /**
         * Selects which input decode reads. Both flags are set only to true, in initTables, so
         * once it has run the byte path is always taken.
         */
        private var useByteInput = false
        private var useCharInput = false
        /**
         * Table that decode maps character by character. The mapped copy stays local, so this
         * array itself is never changed.
         */
        private var charTable: CharArray? = null

        /**
         * Must precede the INSTANCE declaration, because companion initializers run in textual
         * order.
         */
        init {
            initTables()
        }

        @JvmField
        val INSTANCE = ViewConverter()

        @JvmStatic
        internal fun initTables() {
            useByteInput = true
            tableKey = 1750094285
            useCharInput = true
            charTable = charArrayOf()
        }

        // Looks up a cached reflective method, resolving it on first use, and invokes it statically.
        private fun callCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an encoded string constant through the character table.
        private fun decode(ints: IntArray?, bytes: ByteArray, offset: Int, chars: CharArray?): String {
            val cursor = CipherCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    // Each table char is replaced by a cached reflective call on its code.
                    mapped[i] = callCached(898008510, {
                        val uptime = SystemClock.uptimeMillis()
                        (ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 20,
                            (uptime.compareTo(0L) - 1).toChar(), 1687 - Color.green(0)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    }, table[i].code) as Char
                }
                table = mapped
            }
            // The key is fetched once per decode and subtracted from every output char.
            val key = callCached(-13824172, {
                val uptime = SystemClock.uptimeMillis()
                val friction = ViewConfiguration.getScrollFriction()
                val owner = ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 3,
                    (53772 - uptime.compareTo(0L)).toChar(),
                    1563 - (if (friction > 0f) 1 else if (friction == 0f) 0 else -1)) as Class<*>
                // NAME_SEED and 5 gives 1, and second is 0, so decodeName gets count 0 and builds
                // a one-character name.
                val first = (NAME_SEED and 5).toByte()
                val second = (first - 1).toByte()
                owner.getMethod(decodeName(first.toInt(), second.toInt(), second.toInt()), Int::class.javaPrimitiveType)
            }, tableKey) as Int
            if (useByteInput) {
                cursor.length = bytes.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output slot i reads bytes[length-1-i], so with three bytes slot 0 reads
                    // bytes[2]. The byte value plus offset must land inside the table.
                    result[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + offset] - key
                    callCached(15937872, {
                        (ReflectionCache.loadClass(3 - (KeyEvent.getMaxKeyCode() shr 16),
                            (44459 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            1269 - TextUtils.getOffsetBefore("", 0)) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                return String(result)
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The character path subtracts offset from the char code instead of adding it.
                    result[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - offset] - key
                    callCached(15937872, {
                        val friction = ViewConfiguration.getScrollFriction()
                        (ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 3,
                            (TextUtils.indexOf("", '0', 0) + 44460).toChar(),
                            1270 - (if (friction > 0f) 1 else if (friction == 0f) 0 else -1)) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                return String(result)
            }
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Only this int path advances the index itself.
                result[cursor.index] = table!![ints[cursor.length - 1 - cursor.index] - offset] - key
                cursor.index++
            }
            return String(result)
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun decodeName(seed: Int, count: Int, offset: Int): String {
            // Produces size = 1 - count*2 bytes, starting from 73 - seed*8. Each later byte adds
            // the next NAME_BYTES entry. With count 0 the first pass returns before the array is
            // read.
            var value = 73 - seed * 8
            val size = 1 - count * 2
            val source = NAME_BYTES
            var position = 4 - offset * 2
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (source == null) {
                value += position
                position++
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value = source[position] + value
                position++
            }
        }
    }

    fun bind(view: View): FragmentContentBinding {
        return FragmentContentBinding.bind(view)
    }

    /**
     * Implements (View) -> Any?, so the binding delegate can call this instance directly.
     */
    override fun invoke(view: View): FragmentContentBinding {
        return bind(view)
    }
}
