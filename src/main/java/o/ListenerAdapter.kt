/*
 * Renders a Compose icon from a drawable resource with a tint and a content description, and wraps
 * the work in a trace event while tracing runs. decrypt builds both the trace name and the
 * description at run time. It unwraps cipherKey word by word through a reflectively found static
 * method, then runs each two-int block through a 16-round Feistel structure. Reflective Method
 * objects are memoized in ReflectionCache under fixed integer keys, and decodeMethodName supplies
 * their names. The initializer must fill cipherKey before render runs, because decrypt reads it on
 * every call.
 */
package o

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import androidx.compose.runtime.Composer
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.math.sign

internal object ListenerAdapter : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Encrypted key words; each one is unwrapped through a reflective call before use.
    private var cipherKey: IntArray? = null

    // Encoded bytes of the reflectively called method names.
    val methodNameBytes = byteArrayOf()
    val methodNameSeed = 236

    // Counters that only feed opaque branch predicates.
    private var decryptState = 0
    private var decryptSeed = 1
    private var invokeState = 0
    private var invokeSeed = 1

    /**
     * Runs initCipherKey first so that cipherKey is set before any decrypt call reads it.
     */
    init {
        initCipherKey()
        invokeState = (invokeSeed + 31) % 128
    }

    override fun invoke(p1: Composer, p2: Int) {
        invokeSeed = (invokeState + 23) % 128
        render(p1, p2)
        invokeSeed = (invokeState + 89) % 128
    }

    fun render(composer: Composer, changed: Int) {
        // Follows the Compose skipping convention: when the changed bits under mask 0xb equal 2
        // and the composer is skipping, the body is bypassed through skipToGroupEnd; otherwise the
        // icon is emitted.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // The trace name is decrypted only while a trace is being recorded, so decrypt costs
            // nothing otherwise; traceEventEnd below is guarded the same way.
            if (isTraceInProgress()) {
                invokeSeed = (invokeState + 19) % 128
                val traceLength = 169 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val traceName = arrayOfNulls<Any>(1)
                decrypt(traceLength, intArrayOf(), traceName)
                traceEventStart(0, changed, -1, (traceName[0] as String).intern())
            }
            // PainterLoader.load receives the composer, so the image is obtained inside the
            // current composition.
            val image = PainterLoader.load(com.ixvoza.mpesa.R.drawable.si_camera_flip, composer)
            val tint = Palette.iconTint()
            // The description length is a platform call's sign plus a constant, and decrypt keeps
            // only that many characters of its output.
            val descriptionLength = ExpandableListView.getPackedPositionForGroup(0).sign + 11
            val description = arrayOfNulls<Any>(1)
            decrypt(descriptionLength, intArrayOf(), description)
            IconElement.render(
                image, (description[0] as String).intern(), null, tint, composer, 3128, 4
            )
            if (isTraceInProgress()) traceEventEnd()
            return
        }
        composer.skipToGroupEnd()
        invokeState = (invokeSeed + 53) % 128
    }

    // Decrypts a block-encoded string of the given length into out[0].
    private fun decrypt(length: Int, encoded: IntArray, out: Array<Any?>) {
        // CipherState carries the left and right halves and the block index between rounds and the
        // reflective helpers. block holds the four 16-bit chars of one block, and chars receives
        // two chars per encoded int.
        val state = CipherState()
        val block = CharArray(4)
        val chars = CharArray(encoded.size * 2)
        // This first pass unwraps every cipherKey word through the reflective method, but only the
        // resulting array's size is used below, as the length of roundKeys.
        var key = cipherKey
        if (key != null) {
            val keySize = key.size
            val unwrapped = IntArray(keySize)
            var index = 0
            while (index < keySize) {
                decryptState = (decryptSeed + 17) % 128
                val word = key[index]
                val value = try {
                    val args = arrayOf<Any?>(word)
                    // The Method is cached under a fixed key, so the class load and the name
                    // decoding run once and later words reuse the cached Method.
                    var method: Any? = ReflectionCache.cache.get(-499357890)
                    if (method == null) {
                        val classId = KeyEvent.getDeadChar(0, 0) + 3
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = ReflectionCache.loadClass(
                            classId,
                            packedPosition.sign.toChar(),
                            866 - zoomTimeout.sign
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second.toShort(), (-second).toByte(), name)
                        // Looks up a public method taking one int. invoke is called with a null
                        // receiver, so the method must be static.
                        method = cls.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.cache.put(-499357890, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, while failures without a cause are rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                unwrapped[index] = value
                index++
                decryptState = (decryptSeed + 37) % 128
            }
            key = unwrapped
        }
        // roundKeys needs at least 18 entries, because the rounds read indexes 0 to 15 and the
        // final step reads 16 and 17.
        val keySize = key!!.size
        val roundKeys = IntArray(keySize)
        // A second, identical unwrapping pass over cipherKey yields the values that are copied
        // into roundKeys, using the same cached Method under the same key.
        var source = cipherKey
        if (source != null) {
            val sourceSize = source.size
            val unwrapped = IntArray(sourceSize)
            var index = 0
            while (index < sourceSize) {
                val word = source[index]
                val value = try {
                    val args = arrayOf<Any?>(word)
                    var method: Any? = ReflectionCache.cache.get(-499357890)
                    if (method == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        val classId = 3 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                        val classKey = Color.green(0).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.loadClass(
                            classId,
                            classKey,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 864
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second.toShort(), (-second).toByte(), name)
                        method = cls.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.cache.put(-499357890, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                unwrapped[index] = value
                index++
            }
            source = unwrapped
        }
        System.arraycopy(source, 0, roundKeys, 0, keySize)
        state.index = 0
        // Each iteration decrypts one block of two encoded ints. The loop ends only after the
        // reflective call at its end has moved state.index to or past encoded.size; with an empty
        // encoded array it never runs.
        while (state.index < encoded.size) {
            // Splits each int into its high and low 16-bit chars, then rejoins them into 32-bit
            // halves. For example, 0x00010002 gives chars 1 and 2 and rebuilds to the same value.
            block[0] = (encoded[state.index] shr 16).toChar()
            block[1] = encoded[state.index].toChar()
            block[2] = (encoded[state.index + 1] shr 16).toChar()
            block[3] = encoded[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.rotateKeys(roundKeys)
            // In each round, left is xored with that round's key and passed through
            // CipherState.mix. The reflective call turns the result and the state into a new
            // value, then the old right becomes left and the new value becomes right.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = CipherState.mix(state.left)
                val value = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = state
                    args[2] = state
                    args[1] = mixed
                    args[0] = state
                    var method: Any? = ReflectionCache.cache.get(222621426)
                    if (method == null) {
                        val classId = View.resolveSize(0, 0) + 41
                        val classKey = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 806).toChar()
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = ReflectionCache.loadClass(
                            classId,
                            classKey,
                            elapsedNanos.sign + 670
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second.toShort(), (second - 3).toByte(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Integer.TYPE,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.cache.put(222621426, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                state.left = state.right
                state.right = value
            }
            // After the last round the halves swap back, then right is xored with round key 16 and
            // left with round key 17, which is the usual Feistel output step.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.rotateKeys(roundKeys)
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method: Any? = ReflectionCache.cache.get(-735829337)
                if (method == null) {
                    val classId = 41 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val classKey = TextUtils.getOffsetBefore("", 0).toChar()
                    val elapsed = SystemClock.elapsedRealtime()
                    val cls = ReflectionCache.loadClass(
                        classId,
                        classKey,
                        elapsed.sign + 870
                    ) as Class<*>
                    val first: Byte = 0
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(first, second.toShort(), (second - 1).toByte(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-735829337, method)
                }
                // Advances the block index of the cipher state.
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Only the first length chars become the result, so any characters of the last block
        // beyond length are dropped; callers intern the returned String.
        out[0] = String(chars, 0, length)
    }

    // Rebuilds a method name from the encoded name bytes into out[0].
    private fun decodeMethodName(count: Byte, shift: Short, start: Byte, out: Array<Any?>) {
        // The result has count * 3 + 1 bytes. value starts at 105 minus shift, and after each byte
        // is stored it gains the next source byte, read from a position that starts at start + 5.
        var position = start + 4
        var value = 105 - shift
        val source = methodNameBytes
        val size = count * 3 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var index: Int
        if (source == null) {
            value += position
            index = 0
        } else {
            index = 0
        }
        // Worked case: every call here passes count 0, so size is 1 and last is 0. The loop stores
        // the starting value and returns on its first pass without reading methodNameBytes.
        while (true) {
            position++
            bytes[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to one char
                // whose high eight bits are zero.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value += source[position]
            index = next
        }
    }

    private fun initCipherKey() {
        cipherKey = intArrayOf()
    }
}
