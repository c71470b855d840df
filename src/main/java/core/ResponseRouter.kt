/*
 * Routes incoming transport payloads to listeners registered per message id, and lets callers
 * suspend until the message for an id arrives. dispatch first tries Transport's parser; if that
 * throws TransportProtocolException, it falls back to reading the bytes as a serialized Message
 * restricted to a narrow set of classes. Messages with a registered id go to that one listener,
 * and SYSTEM messages in BROADCAST state go to every listener. The log labels are built at run
 * time by decodeString and decodeChars, which draw on the key fields set in initStringKeys and
 * call static methods through invokeHidden's reflection cache. initialize must run before
 * awaitMessage, dispatch or removeListener, because listeners is lateinit.
 */
package core

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.sms.communication.objects.exceptions.TransportProtocolException
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.lang.reflect.Method
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import o.CharDecodeState
import o.DecodeState
import o.ReflectionCache

object ResponseRouter {
    /**
     * Empty here; decodeName reads it as a delta table, and decodeChars passes its size as a seed.
     */
    @JvmField
    val nameTable: ByteArray = byteArrayOf()
    const val NAME_KEY: Int = 27
    /**
     * Each use xors a widened value with this key and then truncates, so only its low 32 bits, and
     * often only its low 8 or 16, affect results.
     */
    private const val BYTE_KEY = 0x73dbdd700d310ca6L
    /**
     * These key fields stay unset until the init block calls initStringKeys.
     */
    private var stringSeed = 0
    private var stringOffset = 0
    private var stringBytes: ByteArray? = null
    private var stringShorts: ShortArray? = null
    private var stringKey = 0
    private var charKey = 0L
    /**
     * Accessing this before initialize() throws UninitializedPropertyAccessException.
     */
    private lateinit var listeners: CallbackMap<Int, Listener>

    /**
     * Runs on first access to the object, so the decode keys are set before any decode call.
     */
    init {
        initStringKeys()
    }

    /**
     * Each call installs a new empty map, dropping every listener registered before it.
     */
    @JvmStatic
    fun initialize() {
        listeners = CallbackMap()
    }

    /**
     * The flow is cold: the listener is registered only when a collector starts, not when this
     * method is called, and the flow emits one message and completes.
     */
    @JvmStatic
    fun awaitMessage(
        parser: MessageParser,
        id: Int
    ): Flow<Message> = flow {
        // Registers a listener for the id and suspends until a matching message arrives
        val message = suspendCancellableCoroutine<Message> { continuation ->
            listeners[id] = object : Listener {
                // Called from dispatch on the thread that delivered the data; resuming hands the
                // message to the suspended collector.
                override fun onResponse(message: Message) {
                    continuation.resume(message)
                }
            }
        }
        emit(message)
    }

    /**
     * Synchronously routes one payload; every path ends in delivery, a log line or silent return,
     * and only the two caught exception types are handled here.
     */
    @JvmStatic
    fun dispatch(data: ByteArray) {
        val parser = Transport.parser()
        try {
            // A TransportProtocolException from here switches to the serialized-object fallback
            // below; an IllegalStateException only gets logged.
            val message = parser.parse(data)
            Transport.log(decodeChars(ExpandableListView.getPackedPositionType(0L) + 1, charArrayOf()).intern() + message)
            val index = message.id
            Transport.log(
                decodeChars(1 - KeyEvent.normalizeMetaState(0), charArrayOf()).intern() + index +
                    decodeChars(signOf(SystemClock.elapsedRealtime()), charArrayOf()).intern() + listeners.keys
            )
            // A registered id takes priority over type and state, and the listener stays
            // registered after delivery; only removeListener takes it out.
            if (listeners.containsKey(index)) {
                // If the key is present but maps to null, dispatch ends without delivering or
                // logging.
                val listener = listeners[index] ?: return
                listener.onResponse(message)
                return
            }
            // Reference comparison against the enum constant; any type other than SYSTEM is logged
            // with its id and then dropped.
            if (MessageType.SYSTEM !== message.type) {
                Transport.log(
                    decodeString(
                        Gravity.getAbsoluteGravity(0, 0) - 218593116,
                        TextUtils.indexOf("", '0', 0, 0) - 1372393870,
                        (signOf(Process.getElapsedCpuTime()) - 1).toByte(),
                        4 - signOf(ExpandableListView.getPackedPositionForGroup(0)),
                        (signOf(AudioTrack.getMaxVolume()) - 1).toShort()
                    ).intern() + index +
                        decodeString(
                            -218593109 - AndroidCharacter.getMirror('0').code,
                            Color.rgb(0, 0, 0) - 1355616612,
                            (TextUtils.indexOf("", '0') + 1).toByte(),
                            KeyEvent.normalizeMetaState(0) - 28,
                            View.resolveSizeAndState(0, 0, 0).toShort()
                        ).intern() + message
                )
                return
            }
            // Without a waiting listener, such a message goes to every registered listener
            val state = (message as? StateMessage)?.state
            // A SYSTEM message that is not a StateMessage gets a null state here, so it is dropped
            // as well.
            if (state !== MessageState.BROADCAST) {
                return
            }
            // Each listener gets the same message object, in the map's iteration order.
            for (listener in listeners.values) {
                listener.onResponse(message)
            }
        } catch (e: TransportProtocolException) {
            // Logs the parse failure before the fallback attempt, so both outcomes are preceded by
            // this line.
            Transport.log(
                decodeString(
                    -218593120 - KeyEvent.getDeadChar(0, 0),
                    -1372393818 - KeyEvent.getModifierMetaStateMask().toByte(),
                    View.MeasureSpec.getSize(0).toByte(),
                    -30 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort()
                ).intern() + e +
                    decodeString(
                        signOf(AudioTrack.getMaxVolume()) - 218593158,
                        Color.alpha(0) - 1372393808,
                        (Process.myPid() shr 22).toByte(),
                        14 - Gravity.getAbsoluteGravity(0, 0),
                        Color.blue(0).toShort()
                    ).intern()
            )
            // The payload may also arrive as a serialized message object
            try {
                // use closes both streams even when readObject throws; objects that are not a
                // Message end this block without a log line.
                ByteArrayInputStream(data).use { input ->
                    openMessageInput(input).use { objectInput ->
                        val message = objectInput.readObject() as? Message ?: return@use
                        Transport.log(decodeChars(1 - TextUtils.getCapsMode("", 0, 0), charArrayOf()).intern() + message)
                        // Unlike the parsed path, this fallback never broadcasts: an unknown id is
                        // only logged.
                        if (!listeners.containsKey(message.id)) {
                            Transport.log(
                                decodeString(
                                    -218593116 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    TextUtils.indexOf("", "", 0, 0) - 1372393755,
                                    (ViewConfiguration.getTouchSlop() shr 8).toByte(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) - 21,
                                    signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toShort()
                                ).intern()
                            )
                        } else {
                            listeners[message.id]?.onResponse(message)
                        }
                    }
                }
            } catch (e1: Exception) {
                // Any failure in the fallback, including a class rejected by resolveClass, lands
                // here and is logged, so dispatch never rethrows it.
                Transport.log(
                    decodeString(
                        -218593119 - signOf(AudioTrack.getMaxVolume()),
                        signOf(AudioTrack.getMaxVolume()) - 1372393818,
                        (-1 - TextUtils.indexOf("", '0', 0)).toByte(),
                        -29 - signOf(AudioTrack.getMaxVolume()),
                        (signOf(ViewConfiguration.getZoomControlsTimeout()) - 1).toShort()
                    ).intern() + e1 +
                        decodeString(
                            -218593157 - (ViewConfiguration.getTapTimeout() shr 16),
                            -1372393737 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                            signOf(SystemClock.elapsedRealtimeNanos()) - 20,
                            Gravity.getAbsoluteGravity(0, 0).toShort()
                        ).intern()
                )
            }
        } catch (e: IllegalStateException) {
            // Covers IllegalStateException from parsing or from listener callbacks in the parsed
            // path; it is logged and not rethrown.
            Transport.log(
                decodeString(
                    KeyEvent.getModifierMetaStateMask().toByte() - 218593119,
                    (ViewConfiguration.getScrollBarSize() shr 8) - 1372393817,
                    (ViewConfiguration.getPressedStateDuration() shr 16).toByte(),
                    -30 - (ViewConfiguration.getTouchSlop() shr 8),
                    signOf(ExpandableListView.getPackedPositionForGroup(0)).toShort()
                ).intern() + e +
                    decodeChars(1 - ExpandableListView.getPackedPositionType(0L), charArrayOf()).intern()
            )
        }
    }

    /**
     * Logs the key and the keys present before removal, so the log shows the map as it was.
     */
    @JvmStatic
    fun removeListener(key: Int) {
        Transport.log(
            decodeString(
                signOf(Process.getElapsedCpuTime()) - 218593091,
                MotionEvent.axisFromString("") - 1372393897,
                Color.red(0).toByte(),
                -12 - TextUtils.indexOf("", "", 0),
                (-16777216 - Color.rgb(0, 0, 0)).toShort()
            ).intern() + key +
                decodeChars(View.MeasureSpec.getSize(0) + 1, charArrayOf()).intern() + listeners.keys
        )
        // Removing an unknown key leaves the map unchanged.
        listeners.remove(key)
    }

    // Reads message objects, resolving only platform core classes and classes from the message package
    private fun openMessageInput(input: InputStream): ObjectInputStream = object : ObjectInputStream(input) {
        // Checks the class name before any class is loaded, so a rejected stream fails before its
        // classes are touched.
        override fun resolveClass(desc: ObjectStreamClass): Class<*> {
            val name = desc.name
            // Strips array brackets and the object-type wrapper: "[Ljava.lang.String;" becomes
            // "java.lang.String", and "[I" becomes "I".
            val element = name.trimStart('[').removePrefix("L").removeSuffix(";")
            val messagePackage = Message::class.java.name.substringBeforeLast('.', "")
            val elementPackage = element.substringBeforeLast('.', "")
            // Allowed are primitive arrays (one-letter element after "["), anything under java.,
            // the Message package itself, and its subpackages; if Message is in the default
            // package, messagePackage is empty and only default-package classes match the third
            // test.
            val allowed = (name.startsWith("[") && element.length == 1) ||
                element.startsWith("java.") ||
                elementPackage == messagePackage ||
                (messagePackage.isNotEmpty() && elementPackage.startsWith("$messagePackage."))
            // InvalidClassException is an IOException, so readObject fails and the outer catch in
            // dispatch logs it.
            if (!allowed) {
                throw InvalidClassException(name)
            }
            return super.resolveClass(desc)
        }
    }

    // Looks up a hidden static method once, caches it by key and invokes it with the given arguments
    private fun invokeHidden(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
        // The cache is keyed by the caller's integer, so each distinct key must always pair with
        // the same lookup.
        try {
            var method = ReflectionCache.methods.get(key)
            // The reflective lookup runs only on a cache miss; later calls reuse the stored
            // Method.
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            // A null receiver means the looked-up method must be static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrows the cause when present, which unwraps InvocationTargetException so callers
            // see the invoked method's own exception.
            throw e.cause ?: e
        }
    }

    /**
     * Builds a string one char at a time, each char derived from the previous one plus a table
     * value, walking the table backwards from a computed start.
     */
    private fun decodeString(key: Int, offset: Int, mask: Byte, lengthKey: Int, shift: Short): String {
        val state = DecodeState()
        val builder = StringBuilder()
        val seed = stringSeed
        // The hidden call's result is the length, with -1 meaning the length must instead be read
        // from the table.
        var length = invokeHidden(2054213153, arrayOf<Any?>(lengthKey, seed)) {
            (ReflectionCache.load(
                TextUtils.getCapsMode("", 0, 0) + 41,
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 56658).toChar(),
                1371 - ExpandableListView.getPackedPositionGroup(0L)
            ) as Class<*>).getMethod(decodeName(0, 0, 6), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        } as Int
        val fromTable = length == -1
        if (fromTable) {
            // initStringKeys sets stringBytes to a non-null array, so the byte branch is taken
            // unless it is later cleared.
            val bytes = stringBytes
            if (bytes != null) {
                // Each byte goes through a hidden call whose result is only cast-checked as Byte
                // and then discarded.
                for (i in bytes.indices) {
                    invokeHidden(284324604, arrayOf<Any?>(bytes[i].toInt())) {
                        (ReflectionCache.load(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 43,
                            (View.combineMeasuredStates(0, 0) + 50484).toChar(),
                            MotionEvent.axisFromString("") + 321
                        ) as Class<*>).getMethod(decodeName(0, 0, 9), Int::class.javaPrimitiveType)
                    } as Byte
                }
                val position = invokeHidden(2054213153, arrayOf<Any?>(offset, stringOffset)) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    (ReflectionCache.load(
                        42 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        (View.MeasureSpec.getMode(0) + 56658).toChar(),
                        1370 - MotionEvent.axisFromString("")
                    ) as Class<*>).getMethod(decodeName(0, 0, 6), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Int
                // The length byte and the seed are each unmasked, summed and truncated to a byte,
                // so the result lies in -128..127.
                length = ((bytes[position].toLong() xor BYTE_KEY).toInt().toByte() +
                    (stringSeed.toLong() xor BYTE_KEY).toInt()).toByte().toInt()
            } else {
                // Same derivation as the byte branch, but over shorts, truncated to -32768..32767.
                length = ((stringShorts!![offset + (stringOffset.toLong() xor BYTE_KEY).toInt()].toLong() xor BYTE_KEY)
                    .toInt().toShort() + (stringSeed.toLong() xor BYTE_KEY).toInt()).toShort().toInt()
            }
        }
        // A zero or negative length skips decoding and returns an empty string.
        if (length > 0) {
            // The start sits length - 2 slots past the unmasked offset, plus one slot when the
            // length came from the table.
            state.position = offset + length - 2 + (stringOffset.toLong() xor BYTE_KEY).toInt() + (if (fromTable) 1 else 0)
            // The hidden call supplies the first char in state.current, and the returned builder
            // gets it appended.
            val result = invokeHidden(564501388, arrayOf<Any?>(state, key, stringKey, builder)) {
                (ReflectionCache.load(
                    Color.red(0) + 70,
                    (17356 - TextUtils.indexOf("", '0')).toChar(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 539
                ) as Class<*>).getMethod(
                    decodeName(0, 0, 7),
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
            }
            (result as StringBuilder).append(state.current)
            state.previous = state.current
            val useBytes = stringBytes != null
            state.index = 1
            // Starts at 1 because the first char was already appended, so exactly length chars are
            // produced.
            while (state.index < length) {
                if (useBytes) {
                    val value = (stringBytes!![state.position--].toLong() xor BYTE_KEY).toInt().toByte()
                    // Example: previous char code 100, value 3, shift 0, mask 0 gives char code
                    // 103; the sum wraps through Byte before the xor.
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (stringShorts!![state.position--].toLong() xor BYTE_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.index++
            }
        }
        // Empty when length was not positive.
        return builder.toString()
    }

    /**
     * The array from prepare holds a four-char key block followed by the payload; only the payload
     * is returned.
     */
    private fun decodeChars(count: Int, data: CharArray): String {
        val state = CharDecodeState()
        val chars = CharDecodeState.prepare(charKey xor 0xf17ac0b275acd111UL.toLong(), data, count)
        state.index = 4
        // The body never increments state.index, so the loop only ends once the hidden call below
        // advances it.
        while (state.index < chars.size) {
            state.offset = state.index - 4
            val index = state.index
            // Each payload char is xored with the key char at index % 4, cycling through the first
            // four slots.
            val value = (chars[state.index].code xor chars[state.index % 4].code).toLong()
            val position = state.offset.toLong()
            val key = charKey
            // The hidden call receives the partly unmasked value, its payload offset and charKey,
            // and its Char result replaces the slot in place.
            chars[index] = invokeHidden(-1162548397, arrayOf<Any?>(value, position, key)) {
                (ReflectionCache.load(
                    49 - TextUtils.indexOf("", "", 0),
                    (Process.myTid() shr 22).toChar(),
                    1510 - ExpandableListView.getPackedPositionType(0L)
                ) as Class<*>).getMethod(
                    decodeName(0, 0, 0),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                )
            } as Char
            // The state is passed as both arguments, and this is the only step that can move
            // state.index forward.
            invokeHidden(1319151859, arrayOf<Any?>(state, state)) {
                (ReflectionCache.load(
                    2 - MotionEvent.axisFromString(""),
                    TextUtils.indexOf("", "", 0).toChar(),
                    -16775798 - Color.rgb(0, 0, 0)
                ) as Class<*>).getMethod(decodeName(0, 0, nameTable.size.toByte().toInt()), Any::class.java, Any::class.java)
            }
        }
        // The array must hold at least four chars; otherwise the String constructor throws.
        return String(chars, 4, chars.size - 4)
    }

    /**
     * Produces length bytes starting at 106 - seed, each next byte lowered by the next table entry
     * starting at slot offset * 4 + 4.
     */
    private fun decodeName(offset: Int, lengthKey: Int, seed: Int): String {
        // lengthKey 0 gives length 1, so the loop returns after the first byte without reading the
        // table; larger lengthKey values give a non-positive size.
        val length = 1 - lengthKey * 4
        var value = 106 - seed
        val table = nameTable
        var position = offset * 4 + 4
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to the char with the same unsigned code, so the string
                // has exactly length chars.
                return String(bytes, Charsets.ISO_8859_1)
            }
            index++
            val next = table[position]
            position++
            value += -next
        }
    }

    /**
     * Example: -5L gives -1, 0L gives 0 and 7L gives 1.
     */
    private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

    /**
     * NaN fails both tests and yields -1.
     */
    private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    /**
     * Like the Float overload, NaN falls through to -1.
     */
    private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

    /**
     * Can be called again to reset every key field to the same fixed values.
     */
    @JvmStatic
    internal fun initStringKeys() {
        stringSeed = 221318286
        stringOffset = 1560026380
        stringBytes = byteArrayOf()
        stringKey = 3570435
        charKey = -7683006693072482024L
    }
}
