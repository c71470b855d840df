/*
 * Acts as the producer body of a flow of CustomerInfoResult. invoke subscribes a
 * CustomerInfoListener to the default EventBus, sends a GET_CUSTOMER_INFO request through
 * BridgeExtension.insert carrying readString, and then suspends until the flow is closed. The
 * content key and the extra's name and value are not literals: decodeString rebuilds each one at
 * run time into a one-slot array, and the result is interned before use. decodeString finds its
 * per-character helpers by reflection and caches each Method in ReflectionCache.methods under a
 * fixed int id; buildName produces the method names those lookups need.
 */
package o

import android.content.ContentValues
import app.EventCatalog as ActivityBridge
import org.greenrobot.eventbus.EventBus
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.lang.reflect.Method

class ActionCallbackRead(
    private val listenerKey: String,
    private val actionCallback3: BalanceCallback?,
    private val readString: String?) :
    suspend (ProducerScope<CustomerInfoResult>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<CustomerInfoResult>) {
        // branchSeed is never reassigned in this class, so step is always 1 + 69 = 70:
        // branchCounter becomes 70, and because the step is even the throw is skipped.
        val step = branchSeed + 69
        branchCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }

        // The listener is bound to listenerKey and the producer scope. Registering it before the
        // insert means an event posted in reply to the request already finds a subscriber.
        val listener = CustomerInfoListener(listenerKey, scope)
        EventBus.getDefault().register(listener)
        // actionCallback3 is nullable but asserted here, so a null callback throws
        // NullPointerException out of invoke and fails the flow.
        val context = actionCallback3!!.getContext()
        val request = ActivityBridge.Type.GET_CUSTOMER_INFO
        val values = ContentValues()
        val keyShift = ViewConfiguration.getMinimumFlingVelocity() shr 16
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val valueKey = arrayOfNulls<Any>(1)
        // The key char is 36189 plus the sign of the scroll friction (+1, 0 or -1); the decoded
        // text lands in valueKey[0].
        decodeString(charArrayOf(), charArrayOf(), keyShift, charArrayOf(),
            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 36189).toChar(), valueKey)
        // readString may be null, and ContentValues then stores a null value under the decoded
        // key.
        values.put((valueKey[0] as String).intern(), readString)

        val nameShift = View.MeasureSpec.makeMeasureSpec(0, 0) + 402047453
        val minVolume = AudioTrack.getMinVolume()
        val extraName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), charArrayOf(), nameShift, charArrayOf(),
            (34472 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(), extraName)
        val extraValue = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), charArrayOf(), ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf(),
            (58942 - AndroidCharacter.getMirror('0').code).toChar(), extraValue)

        // The insert runs only after all three decoded strings exist, because each cast of a slot
        // to String needs decodeString to have filled it. The extras map holds exactly one pair.
        BridgeExtension.insert(context, request, values,
            hashMapOf((extraName[0] as String).intern() to (extraValue[0] as String).intern()), true)
        // Keeps the flow open until it is closed, then runs the handler for the listener
        scope.awaitClose(ListenerCloseHandler(listener))
    }

    /**
     * The decoding constants and counters live in the companion, so every instance shares one set
     * of them.
     */
    companion object {
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()
        @JvmField
        val nameSeed: Int = 93
        private var decodeRound = 0
        private var decodeStep = 1
        // Counters that drive the guard branches
        private var branchCounter = 0
        private var branchSeed = 1
        private var intKey = -477508964
        private var charKey = '\u4ddf'
        private var longKey = -227277162837063012L

        // Decodes an obfuscated string into out[0]
        private fun decodeString(data: CharArray, input: CharArray, shift: Int, key: CharArray, keyMask: Char, out: Array<Any?>) {
            // decodeString works on copies of key and data, so the caller's arrays are not
            // changed. Before the loop, keyChars[0] is XORed with keyMask and dataChars[2] is
            // offset by shift. DecodeState carries index and current between this loop and the
            // reflected helpers.
            val state = DecodeState()
            val keyChars = CharArray(key.size)
            val dataChars = CharArray(data.size)
            System.arraycopy(key, 0, keyChars, 0, key.size)
            System.arraycopy(data, 0, dataChars, 0, data.size)
            keyChars[0] = (keyChars[0].code xor keyMask.code).toChar()
            dataChars[2] = dataChars[2] + shift
            val decoded = CharArray(input.size)
            state.index = 0
            // The loop emits one output char per input char, in the order of state.index.
            while (state.index < input.size) {
                val round = decodeStep + 11
                decodeRound = round % 128

                val first = try {
                    // Each Method is looked up once and cached under a fixed id, and later rounds
                    // and later calls reuse it. This helper takes the state object, and its Int
                    // result indexes dataChars.
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val classId = Color.blue(0) + 3
                        val classKey = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 10171).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(classId, classKey,
                            1272 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(53, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so rethrowing the cause surfaces the original error. Errors with no cause
                    // are rethrown unchanged.
                    throw e.cause ?: e
                }

                // The second helper also reads the state; its result indexes both keyChars and
                // dataChars below.
                val second = try {
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val classId = 87 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val classKey = (KeyEvent.getDeadChar(0, 0) + 6549).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.loadClass(classId, classKey,
                            453 - threadTime.compareTo(-1L)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(55, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Key chars are taken cyclically over four slots; for example, index 5 reads
                // keyChars[1].
                val keyProduct = keyChars[state.index % 4].code * 32718
                val dataChar = dataChars[first]
                try {
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 3,
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            1599 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                        // nameSeed is 93, so nameStart is 93 and 3 = 1 and nameOffset is 0, which
                        // gives a one-byte name.
                        val nameStart = (nameSeed and 3).toByte()
                        val nameOffset = (nameStart - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(nameStart, nameOffset.toInt(), nameOffset, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, dataChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixedKey = keyChars[second].code * 32718
                val mixedData = dataChars[first]
                val replacement = try {
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val classId = TextUtils.getOffsetBefore("", 0) + 3
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.loadClass(classId,
                            (40748 - packedPosition.compareTo(0L)).toChar(),
                            1565 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, mixedKey, mixedData.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The helper's char is written back and state.current is copied into the key, so a
                // later round that hits the same second index sees the updated values.
                dataChars[second] = replacement
                keyChars[second] = state.current
                val position = state.index
                val inputChar = input[state.index]
                // Each of the three constant terms XORs a stored key with the same 64-bit mask.
                // The int and char terms are narrowed before mixing, and the final
                // toInt().toChar() keeps the low 16 bits.
                decoded[position] = ((keyChars[second].code xor inputChar.code).toLong()
                    xor (longKey xor 0xfcd88c9fe389ca9cuL.toLong())
                    xor (intKey.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                    xor (charKey.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                val nextRound = decodeStep + 125
                decodeRound = nextRound % 128
            }
            out[0] = String(decoded)
        }

        // Builds the name of a reflected method into out[0]
        private fun buildName(start: Byte, offset: Int, lengthFactor: Byte, out: Array<Any?>) {
            // length is 1 - 2 * lengthFactor, so every call here, with lengthFactor 0, builds one
            // byte and returns on the first pass without reading nameBytes. Longer names would add
            // each following byte of nameBytes, starting at index 4 - 4 * offset, to a running
            // value.
            val length = 1 - lengthFactor * 2
            var value = start + 67
            var index = 4 - offset * 4
            val source = nameBytes
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            if (source == null) {
                value += index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 makes each char equal to
                    // the unsigned value of its byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source[index]
                index++
                value += next
            }
        }
    }
}
