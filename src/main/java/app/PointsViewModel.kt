/*
 * A ViewModel that asks for the user's points when it is created and publishes the outcome through
 * LiveData. The init block registers the instance with EventBus and then calls requestPoints,
 * which marks the result as Loading and dispatches the request in viewModelScope. The reply
 * arrives as a PointsEvent in handleEvent. Status 2 posts the points, and any other status posts a
 * Failure plus a message text. When a fallback message is needed, decodeString rebuilds it from
 * companion tables and seeds, calling helpers found by reflection and cached in ReflectionCache;
 * that companion state is shared by every instance.
 */
package app

import o.RVByteBufferHelper

import androidx.lifecycle.ViewModel

import o.ApiResult
import o.ApiRequestDispatcher
import o.OneTimeEvent as Text
import o.PointsInfo as Scheme
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import o.DecodeState4
import o.ReflectionCache
import androidx.lifecycle.viewModelScope

class PointsViewModel : RVByteBufferHelper() {

    /**
     * Only this class writes results; observers get the read-only readResults view.
     */
    private val actionResults = MutableLiveData<ApiResult<Scheme>>()
    val readResults: LiveData<ApiResult<Scheme>> = actionResults

    /**
     * Receives the user-facing message that goes with a failed result, wrapped in Text.
     */
    private val textHolder = MutableLiveData<Text<String>>()
    val textData: LiveData<Text<String>> = textHolder

    /**
     * Registration comes before the request so that a PointsEvent posted in reply can reach
     * handleEvent.
     */
    init {
        EventBus.getDefault().register(this)
        requestPoints()
    }

    fun requestPoints() {
        // Set synchronously, which LiveData allows only on the main thread, so observers see
        // Loading before any result is posted.
        actionResults.value = ApiResult.Loading()
        viewModelScope.launch {
            ApiRequestDispatcher.request(EventCatalog.Type.MPESA_POINTS)
        }
    }

    /**
     * Delivery happens off the main thread, so every update below uses postValue rather than
     * setting value.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun handleEvent(pointsEvent: PointsEvent) {
        getResolver()
        when (pointsEvent.status) {
            2 -> {
                // A null points value becomes an empty string, so Data is posted even when no
                // number came back.
                val points = pointsEvent.points?.toString()
                actionResults.postValue(ApiResult.Data(Scheme(points ?: "")))
            }
            3 -> {
                // Failure is posted first, then the text: the event's own message if non-empty,
                // otherwise the fallback.
                actionResults.postValue(ApiResult.Failure())
                val message = pointsEvent.message
                if (message.isNullOrEmpty()) {
                    val decoded = arrayOfNulls<Any>(1)
                    // The result lands in decoded[0]; intern() returns the pooled instance of that
                    // string.
                    decodeString(-829313823, -2106181442, 90, -59, -77, decoded)
                    textHolder.postValue(Text((decoded[0] as String).intern()))
                } else {
                    textHolder.postValue(Text(pointsEvent.message))
                }
            }
            else -> {
                // Any status other than 2 or 3 is treated as a failure with the fallback text.
                actionResults.postValue(ApiResult.Failure())
                val decoded = arrayOfNulls<Any>(1)
                decodeString(-829313823, -2106181442, 90, -59, -77, decoded)
                textHolder.postValue(Text((decoded[0] as String).intern()))
            }
        }
    }

    companion object {

        @JvmField
        val nameBytes: ByteArray = byteArrayOf()
        const val DECODE_MASK = 237

        /**
         * Seeds and table entries are XORed with this and then narrowed to Int, Short or Byte, so
         * only their low bits take effect.
         */
        private const val TABLE_KEY = 0x73dbdd700d310ca6L

        private var shortTable: ShortArray? = null
        private var seedA = 221318300
        private var seedB = 1891159026
        private var byteTable: ByteArray? = byteArrayOf()
        private var seedC = 1012883410

        // Rebuilds an obfuscated string from the key tables and writes it to out[0].
        private fun decodeString(seed: Int, start: Int, key: Byte, lengthSeed: Int, shift: Short, out: Array<Any?>) {
            val decodeState4 = DecodeState4()
            val sb = StringBuilder()
            // A result of -1 from the cached index helper means the length is read from a table
            // instead.
            var length = callStatic(2054213153, arrayOf<Any?>(lengthSeed, seedA)) { indexMethod() } as Int
            val fromTable = length == -1
            if (fromTable) {
                // The mapped copy is not read afterwards; only whether byteTable is non-null
                // chooses the branch below.
                var bytes = byteTable
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        mapped[j] = callStatic(284324604, arrayOf<Any?>(bytes[j].toInt())) { byteMethod() } as Byte
                    }
                    bytes = mapped
                }
                if (bytes == null) {
                    // With no byte table, the length comes from shortTable at start shifted by the
                    // unmasked seedB, plus the unmasked seedA.
                    val entry = (shortTable!![start + (seedB.toLong() xor TABLE_KEY).toInt()].toLong() xor TABLE_KEY)
                        .toInt().toShort()
                    length = (entry + (seedA.toLong() xor TABLE_KEY).toInt()).toShort().toInt()
                } else {
                    val table = byteTable
                    val position = callStatic(2054213153, arrayOf<Any?>(start, seedB)) { indexMethod() } as Int
                    length = ((table!![position].toLong() xor TABLE_KEY).toInt().toByte() +
                            (seedA.toLong() xor TABLE_KEY).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less leaves sb empty, so out[0] receives an empty string.
            if (length > 0) {
                // The index starts at the end of the run and the loop walks it backwards with
                // index--.
                decodeState4.index = start + length - 2 + (seedB.toLong() xor TABLE_KEY).toInt() + if (fromTable) 1 else 0
                // The first character is produced by the reflective append helper into
                // decodeState4.field.
                val builder = callStatic(564501388, arrayOf<Any?>(decodeState4, seed, seedC, sb)) { appendMethod() } as StringBuilder
                builder.append(decodeState4.field)
                decodeState4.previous = decodeState4.field
                var bytes = byteTable
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (j in bytes.indices) {
                        copy[j] = (bytes[j].toLong() xor TABLE_KEY).toInt().toByte()
                    }
                    bytes = copy
                }
                val useBytes = bytes != null
                decodeState4.i = 1
                // Each next char code equals the previous code plus ((entry + shift) narrowed, XOR
                // key); for example, with key 90, previous code 100 and a narrowed sum of 3, the
                // result is 100 + 89 = 189. Because each character builds on the one before, one
                // bad entry shifts every character after it.
                while (decodeState4.i < length) {
                    if (useBytes) {
                        val entry = (byteTable!![decodeState4.index--].toLong() xor TABLE_KEY).toInt().toByte()
                        decodeState4.field =
                            (decodeState4.previous.code + ((entry + shift).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        val entry = (shortTable!![decodeState4.index--].toLong() xor TABLE_KEY).toInt().toShort()
                        decodeState4.field =
                            (decodeState4.previous.code + ((entry + shift).toShort().toInt() xor key.toInt())).toChar()
                    }
                    sb.append(decodeState4.field)
                    decodeState4.previous = decodeState4.field
                    decodeState4.i++
                }
            }
            out[0] = sb.toString()
        }

        // Looks up a cached reflective helper and calls it, rethrowing the underlying cause.
        private fun callStatic(key: Int, args: Array<Any?>, create: () -> Method): Any? {
            try {
                // The factory runs only on a cache miss; its Method is stored under the key so
                // later calls skip the lookup.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = create()
                    ReflectionCache.methods.put(key, method)
                }
                // Invoking with a null receiver works only for static methods.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException; the cause is rethrown
                // so callers see the original error, or e itself when there is no cause.
                throw e.cause ?: e
            }
        }

        private fun indexMethod(): Method {
            val owner = ReflectionCache.classFor(41, 56658.toChar(), 1371) as Class<*>
            val name = arrayOfNulls<Any>(1)
            methodName(0, -1, 0, name)
            // Resolves a static method that takes two int parameters.
            return owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        private fun byteMethod(): Method {
            val owner = ReflectionCache.classFor(43, 50484.toChar(), 320) as Class<*>
            val name = arrayOfNulls<Any>(1)
            methodName(3, -1, 0, name)
            // Resolves a static method that takes one int parameter.
            return owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        }

        private fun appendMethod(): Method {
            val owner = ReflectionCache.classFor(70, 17357.toChar(), 539) as Class<*>
            // 237 and 3 gives 1, so this call is methodName(1, -1, 0).
            val first = (DECODE_MASK and 3).toByte()
            val second = (-first).toByte()
            val name = arrayOfNulls<Any>(1)
            methodName(first.toShort(), second, (second + 1).toByte().toInt(), name)
            return owner.getMethod(
                name[0] as String,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Any::class.java
            )
        }

        // Builds a reflective method name from nameBytes and writes it to out[0].
        private fun methodName(s: Short, b: Byte, i: Int, out: Array<Any?>) {
            var value = 100 - s
            var index = b + 4
            // An i of 0 gives size 1, so one byte is written and the loop returns before nameBytes
            // is read.
            val size = 1 - i * 2
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var pos = 0
            if (source == null) {
                value = -value + index
            }
            while (true) {
                index++
                bytes[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // Each byte is masked to 0..255 and turned into one char.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the running value minus the next nameBytes entry.
                value = -source[index] + value
                pos = next
            }
        }
    }
}
