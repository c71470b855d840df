/*
 * Turns encoded arrays back into strings and holds a wrapper that runs remote calls as a flow.
 * decryptString decodes a regex and a replacement pair, strips and substitutes text in its input,
 * then keeps at most 40 characters. decode builds a lookup table and a key by calling static
 * methods that are found by reflection, then maps the input array back to front through that
 * table. Every reflected call goes through invokeCached, which stores each Method in the shared
 * ReflectionCache.methodCache under a numeric id, so each lookup runs once per id. InvokeResult
 * pairs a lazily injected handler with a flow that emits a start state and then collects API
 * responses.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.java.KoinJavaComponent
import java.lang.reflect.Method

object ExtensionInvoker {
    private val NAME_TABLE = byteArrayOf()
    private val charTable = charArrayOf()
    private const val KEY_SEED = 1750093972
    private val useByteInput = true
    private val useCharInput = true

    @JvmStatic
    fun decryptString(encryptedString: String): String {
        // The pattern is decoded and interned on every call, and its offset argument is computed
        // from the process id shifted right by 22 bits.
        val pattern = decode(null, byteArrayOf(), 127 - (android.os.Process.myPid() shr 22), null).intern()
        val cleaned = Regex(pattern).replace(encryptedString, "")
        val oldValue = decode(null, byteArrayOf(-118), TextUtils.lastIndexOf("", '0') + 128, null).intern()
        val newValue = decode(null, byteArrayOf(-117), Color.green(0) + 127, null).intern()
        // The replacement is case-sensitive, and take(40) leaves input shorter than 40 characters
        // unchanged.
        return cleaned.replace(oldValue, newValue, false).take(40)
    }

    private fun decode(intInput: IntArray?, byteInput: ByteArray?, offset: Int, charInput: CharArray?): String {
        val cursor = DecodeCursor()

        // the lookup table is first mapped char by char through a reflected method
        val table = CharArray(charTable.size)
        // The table is rebuilt on every decode call, with each charTable entry passed as its int
        // code and the result cast back to Char.
        for (index in charTable.indices) {
            table[index] = invokeCached(898008510, arrayOf<Any?>(charTable[index].code)) {
                val nanos = SystemClock.elapsedRealtimeNanos()
                val length = PointF.length(0.0f, 0.0f)
                (ReflectionCache.loadClass(
                    nanos.compareTo(0L) + 19,
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1687,
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            } as Char
        }

        // The key comes from passing KEY_SEED to a reflected static method, and it is subtracted
        // from every output character.
        val key = invokeCached(-13824172, arrayOf<Any?>(KEY_SEED)) {
            (ReflectionCache.loadClass(
                3 - ExpandableListView.getPackedPositionGroup(0L),
                (53771 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1562,
            ) as Class<*>).getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
        } as Int

        // Byte input is used when useByteInput is set, otherwise char input when useCharInput is
        // set, otherwise int input; only the chosen array is dereferenced with !!, so the other
        // two may be null.
        if (!useByteInput) {
            if (useCharInput) {
                val input = charInput!!
                cursor.length = input.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output is written front to back from input read back to front, so for length
                    // 3 out[0] comes from input[2].
                    out[cursor.index] = (table[input[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    // the reflected method advances the cursor
                    invokeCached(15937872, arrayOf<Any?>(cursor, cursor)) {
                        (ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0) + 3,
                            (Color.alpha(0) + 44459).toChar(),
                            1269 - View.resolveSize(0, 0),
                        ) as Class<*>).getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
                    }
                }
                return String(out)
            }
            val input = intInput!!
            cursor.length = input.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // This path advances the cursor itself instead of through a reflected call.
                out[cursor.index] = (table[input[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            return String(out)
        }

        val input = byteInput!!
        cursor.length = input.size
        val out = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            // Bytes are signed and the offset is added, not subtracted as in the other paths, so a
            // byte of -118 with an offset of 128 indexes table entry 10.
            out[cursor.index] = (table[input[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
            // the reflected method advances the cursor
            invokeCached(15937872, arrayOf<Any?>(cursor, cursor)) {
                (ReflectionCache.loadClass(
                    Drawable.resolveOpacity(0, 0) + 3,
                    (TextUtils.lastIndexOf("", '0') + 44460).toChar(),
                    1269 - TextUtils.getCapsMode("", 0, 0),
                ) as Class<*>).getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
            }
        }
        return String(out)
    }

    private fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
        try {
            // A cache hit skips the lookup lambda, so the arguments given to loadClass only take
            // effect on the first call for an id.
            var method = ReflectionCache.methodCache[id] as Method?
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache[id] = method
            }
            // The null receiver means that every cached method is invoked as a static method.
            return method.invoke(null, *args)
        } catch (e: Throwable) {
            // rethrow the reflected method's own exception where there is one
            throw e.cause ?: e
        }
    }

    /**
     * The output length is i * 4 + 1, and each later byte is the previous one minus the next
     * NAME_TABLE entry, read from index 4 - 3b onward; with i = 0 the loop writes only s * 8 + 65
     * and never reads NAME_TABLE.
     */
    private fun decodeName(b: Byte, i: Int, s: Short): String {
        var value = s * 8 + 65
        var position = 3 - b * 3
        val out = ByteArray(i * 4 + 1)
        val last = out.size - 1
        var index = 0
        while (true) {
            out[index] = value.toByte()
            if (index == last) {
                break
            }
            position++
            value -= NAME_TABLE[position]
            index++
        }
        // high byte zero: every byte becomes one char
        return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
    }

    class InvokeResult {
        /**
         * The injection is lazy, so the handler is resolved on the first getHandler call, and the
         * type allows null.
         */
        private val lazyHandler = KoinJavaComponent.inject<InvokeHandler?>(InvokeHandler::class.java)

        fun getHandler(): InvokeHandler? {
            val handler = lazyHandler.value
            return handler
        }

        /**
         * A cold flow is returned, so nothing runs until it is collected, and each collection
         * emits Started with requestId before it requests and collects the API response through an
         * InvokeResultCollector.
         */
        fun execute(action: String, params: String, requestId: String, callbackId: String): Any =
            flow<CallState<String>> {
                emit(CallState.Started(requestId))
                val response: Flow<*> = Services.invokeApi().request(action, params)
                response.collect(InvokeResultCollector(this@InvokeResult, this, requestId, params, callbackId))
            }
    }
}
