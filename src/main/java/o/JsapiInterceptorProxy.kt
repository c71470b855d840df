/*
 * Builds a dismissible error screen for a timed-out transaction on top of BaseErrorFragment,
 * taking its title, description and confirm-button label from LocalizedStrings resources and using
 * a warning drawable as its icon. The string handed to the base constructor comes from decodeName,
 * which runs a sixteen-round Feistel-style block decode over packed ints. Its round keys come from
 * cipherKey, passed element by element through reflectively loaded methods that are kept in
 * ReflectionCache. The confirm button goes through the companion's onConfirmClicked, which sets
 * the host activity's result to 1 and finishes it. Nearly every member also rewrites shared
 * companion counters modulo 128.
 */
package o

import app.BaseErrorFragment
import core.LocalizedStrings
import android.app.Activity
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Error screen shown when a transaction times out.
 */
public class JsapiInterceptorProxy : BaseErrorFragment(
    (arrayOfNulls<Any>(1).also {
        /**
         * decodeName fills slot 0 of the one-element array it is given, and that slot is read back
         * as the base-class argument. Because the companion's init block runs before this call,
         * cipherKey is already set when decodeName reads it.
         */
        decodeName(ExpandableListView.getPackedPositionForGroup(0).sign + 23, intArrayOf(), it)
    }[0] as String).intern()
) {

    // Reads the timeout description for this fragment. description() delegates to this method.
    private fun timeoutDescription(): String {
        stateRead = (stateNext + 89) % 128
        val description: String = LocalizedStrings.getString(
            (this as Fragment),
            R.string.error_transaction_timeout_description
        )
        stateNext = (stateRead + 15) % 128
        return description
    }

    // Calls the inherited hashCode and bypasses any override; iconRes, title and description refer
    // to it.
    private fun super_hashCode(): Int {
        return super.hashCode()
    }

    // Always returns true, so the screen can be dismissed. The second assignment to stateRead
    // replaces the first, so only stateNext + 91 survives.
    public override fun isDismissible(): Boolean {
        stateRead = (stateNext + 39) % 128
        stateRead = (stateNext + 91) % 128
        return true
    }

    // Returns the warning drawable. With stateNext = 1, i is 8 and stateRead becomes 8; next is
    // then 123, so stateNext becomes 123. The parity of i and next picks the branches below.
    public override fun iconRes(): Int {
        val i: Int = stateNext + 7
        stateRead = i % 128
        val iconRes: Int = R.drawable.hi_warning
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        val next: Int = stateRead + 115
        stateNext = next % 128
        if (next % 2 == 0) {
            (null as JsapiInterceptorProxy?)!!.super_hashCode()
        }
        return iconRes
    }

    // Looks up the localized timeout title. The parity of stateNext + 71 decides whether the
    // branch runs.
    public override fun title(): String {
        stateRead = (stateNext + 1) % 128
        val title: String = LocalizedStrings.getString(
            (this as Fragment),
            R.string.error_transaction_timeout_title
        )
        val next: Int = stateNext + 71
        stateRead = next % 128
        if (next % 2 != 0) {
            (null as JsapiInterceptorProxy?)!!.super_hashCode()
        }
        return title
    }

    // Builds a CONFIRMATION-type button labelled with the OK string. Its click lambda hands this
    // fragment to onConfirmClicked, which closes the host activity.
    public override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val action: BaseErrorFragment.ButtonConfig = BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(
                (this as Fragment),
                R.string.error_transactions_ok_title
            ),
            { onConfirmClicked(this) }
        )
        val next: Int = stateRead + 43
        stateNext = next % 128
        if (next % 2 == 0) {
            44 / 0
        }
        return action
    }

    // Both paths return the same timeout description. Only the counter parity differs between
    // them.
    public override fun description(): CharSequence {
        stateRead = (stateNext + 81) % 128
        val message: CharSequence = timeoutDescription()
        val next: Int = stateRead + 37
        stateNext = next % 128
        if (next % 2 != 0) {
            return message
        }
        (null as JsapiInterceptorProxy?)!!.super_hashCode()
        return message
    }

    public companion object {
        /**
         * Byte source that decodeMethodName walks to rebuild reflected method names; decodeName
         * also reads index 1 of it at the final step of each block.
         */
        @JvmField
        public val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        public val nameBytesKey: Int = 24

        // Obfuscation counters; their values only steer the guard branches.
        private var decodeRead: Int = 0

        private var decodeNext: Int = 1

        private var stateRead: Int = 0

        private var stateNext: Int = 1

        /**
         * Key material for decodeName, assigned by initCipherKey from the companion's init block.
         */
        private var cipherKey: IntArray? = null

        private var factoryNext: Int = 1

        private var factoryRead: Int = 0

        /**
         * initCipherKey must run here, before any decodeName call reads cipherKey.
         */
        init {
            initCipherKey()
            stateRead = (stateNext + 113) % 128
        }

        /**
         * Factory that returns a fresh instance and advances only the factory counters.
         */
        public fun create(): JsapiInterceptorProxy {
            val proxy = JsapiInterceptorProxy()
            factoryRead = (factoryNext + 107) % 128
            return proxy
        }

        /**
         * Sets result code 1 on the host activity and then finishes it. getActivity is queried
         * separately for each step, so a null activity skips that step without error.
         */
        private fun closeWithResult(proxy: JsapiInterceptorProxy) {
            stateNext = (stateRead + 25) % 128
            val activity: Activity? = proxy.getActivity()
            if (activity != null) {
                activity.setResult(1)
                stateRead = (stateNext + 101) % 128
            }
            val currentActivity: Activity? = proxy.getActivity()
            if (currentActivity != null) {
                val next: Int = stateNext + 123
                stateRead = next % 128
                if (next % 2 == 0) {
                    currentActivity.finish()
                    return
                }
                currentActivity.finish()
                58 / 0
            }
        }

        /**
         * Target of the primary button's lambda. The parity of next is taken before
         * closeWithResult runs, so the activity is already finished by the time the check is used.
         */
        @JvmStatic
        public fun onConfirmClicked(proxy: JsapiInterceptorProxy) {
            val next: Int = stateNext + 65
            stateRead = next % 128
            val failing: Boolean = next % 2 != 0
            closeWithResult(proxy)
            if (failing) {
                32 / 0
            }
        }

        @JvmStatic
        internal fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        // Decodes a packed string with the block cipher keyed by cipherKey.
        private fun decodeName(length: Int, data: IntArray, out: Array<Any?>) {
            // state carries the block position (index) and the two 32-bit halves (left, right)
            // between this method and CipherState.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int becomes two 16-bit chars, so each pair of ints yields four output
            // chars.
            val chars = CharArray(data.size * 2)
            // First pass: every cipherKey value goes through a reflected static int-to-int method.
            // Only the length of the result is used afterward, at keyLength.
            var key: IntArray? = cipherKey
            if (key != null) {
                val count: Int = key.size
                val decoded = IntArray(count)
                for (index in 0 until count) {
                    decodeRead = (decodeNext + 107) % 128
                    val value: Int = key[index]
                    decoded[index] = try {
                        val args = arrayOf<Any?>(value)
                        // Methods are cached by int id. On a miss, the class comes from loadClass,
                        // the name from decodeMethodName, and the method is then resolved and
                        // stored, so later calls skip reflection.
                        var method: Any? = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                AndroidCharacter.getMirror('0').code - 45,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                865 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>
                            val first: Byte = -1
                            val second: Byte = (-first).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first, second.toInt(), (second - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Rethrows the cause of a reflective failure when there is one, so the
                        // exception thrown by the invoked method surfaces instead of its wrapper.
                        throw e.cause ?: e
                    }
                }
                key = decoded
            }
            val keyLength: Int = key!!.size
            val roundKeys = IntArray(keyLength)
            // Second pass repeats the same transformation, and its output becomes the round keys.
            // The lookup below builds its loadClass arguments from other platform calls but shares
            // cache id -499357890, so whichever pass runs first fills the cache for both.
            var source: IntArray? = cipherKey
            if (source != null) {
                val count: Int = source.size
                val decoded = IntArray(count)
                var index = 0
                while (index < count) {
                    val value: Int = source[index]
                    decoded[index] = try {
                        val args = arrayOf<Any?>(value)
                        var method: Any? = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val fraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                3 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                Drawable.resolveOpacity(0, 0) + 865
                            ) as Class<*>
                            val first: Byte = -1
                            val second: Byte = (-first).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first, second.toInt(), (second - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                    decodeRead = (decodeNext + 85) % 128
                }
                decodeRead = (decodeNext + 3) % 128
                source = decoded
            }
            // Copies keyLength entries. The rounds below index roundKeys up to 17, so at least 18
            // entries are required.
            System.arraycopy(source, 0, roundKeys, 0, keyLength)
            state.index = 0
            // Each block consumes data[index] and data[index + 1]. Inside the loop, state.index is
            // set only before it starts, so moving to the next block depends on the reflected call
            // made after each block.
            while (state.index < data.size) {
                decodeRead = (decodeNext + 89) % 128
                // Splitting each int into high and low chars and rejoining them gives back the
                // same 32-bit value. For example, 0x00410042 gives block[0] = 0x41 and block[1] =
                // 0x42, and left becomes 0x00410042 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // CipherState.mix is applied to the round keys both before and after each block.
                CipherState.mix(roundKeys)
                var roundIndex = 0
                while (true) {
                    // After 16 rounds the halves are swapped and whitened with roundKeys[16] and
                    // roundKeys[17]. The result is then written as four chars at chars[index * 2]
                    // through chars[index * 2 + 3].
                    if (roundIndex >= 16) {
                        val swap: Int = state.left
                        state.left = state.right
                        state.right = swap
                        state.right = state.right xor roundKeys[16]
                        state.left = state.left xor roundKeys[17]
                        block[0] = (state.left ushr 16).toChar()
                        block[1] = state.left.toChar()
                        block[2] = (state.right ushr 16).toChar()
                        block[3] = state.right.toChar()
                        CipherState.mix(roundKeys)
                        chars[state.index * 2] = block[0]
                        chars[state.index * 2 + 1] = block[1]
                        chars[state.index * 2 + 2] = block[2]
                        chars[state.index * 2 + 3] = block[3]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // Reflected call that takes state for both arguments; after it, break
                            // leaves the round loop for the next block.
                            var method: Any? = ReflectionCache.methodCache.get(-735829337)
                            if (method == null) {
                                val threadTime: Long = SystemClock.currentThreadTimeMillis()
                                val packed: Long = ExpandableListView.getPackedPositionForGroup(0)
                                val type = ReflectionCache.loadClass(
                                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 40,
                                    packed.sign.toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 871
                                ) as Class<*>
                                val start: Byte = nameBytes[1]
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName((-1).toByte(), start.toInt(), (start - 2).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-735829337, method)
                            }
                            (method as Method).invoke(null, *args)
                            break
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val step: Int = decodeNext + 13
                    decodeRead = step % 128
                    if (step % 2 != 0) {
                        state.left = state.left xor roundKeys[roundIndex]
                        val mixed: Int = CipherState.roundFunction(state.left)
                        val result: Int = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method: Any? = ReflectionCache.methodCache.get(222621426)
                            if (method == null) {
                                val nanos: Long = SystemClock.elapsedRealtimeNanos()
                                val type = ReflectionCache.loadClass(
                                    42 - nanos.sign,
                                    (806 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 672
                                ) as Class<*>
                                val first: Byte = -1
                                val second: Byte = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first, second.toInt(), second.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(222621426, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                        roundIndex += 57
                        continue
                    }
                    // One Feistel round. Left is XORed with that round's key and passed through
                    // CipherState.roundFunction, and the reflected method combines the mixed value
                    // with state. Then left takes the old right and right takes the result.
                    state.left = state.left xor roundKeys[roundIndex]
                    val mixed: Int = CipherState.roundFunction(state.left)
                    val result: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache.get(222621426)
                        if (method == null) {
                            val nanos: Long = SystemClock.elapsedRealtimeNanos()
                            val first: Int = nanos.sign + 40
                            val second: Char = (806 - TextUtils.getOffsetBefore("", 0)).toChar()
                            val elapsed: Long = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(first, second, 672 - elapsed.sign) as Class<*>
                            val start: Byte = -1
                            val next: Byte = (start + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(start, next.toInt(), next.toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    roundIndex++
                }
            }
            // Only the first `length` decoded chars form the string; a length greater than
            // chars.size makes this call throw.
            out[0] = String(chars, 0, length)
        }

        // Rebuilds a reflected method name from nameBytes.
        private fun decodeMethodName(offset: Byte, start: Int, halfLength: Short, out: Array<Any?>) {
            // The first byte is start + 103, and reads begin at nameBytes[offset + 5]. The output
            // holds halfLength * 2 + 1 bytes; halfLength 2, for example, gives 5 bytes and four
            // reads.
            val source: ByteArray? = nameBytes
            var value: Int = start + 103
            var position: Int = offset + 4
            val size: Int = halfLength * 2 + 1
            val bytes = ByteArray(size)
            var index = 0
            if (source == null) {
                value = position + -value
            }
            while (true) {
                val next: Int = index + 1
                // Each step writes the running value as a byte, then subtracts the next nameBytes
                // entry from it to get the following byte.
                bytes[index] = value.toByte()
                if (next == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char of its unsigned value, 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val delta: Byte = source!![position]
                index = next
                value += -delta
            }
        }
    }
}
