/*
 * Models an account slot as a sealed hierarchy: three singleton slots with fixed indexes 0, 1 and
 * -1, each holding its own AccountBalance, plus Decoded, which carries any index and balance and
 * compares by value. Decoded's toString builds its text from two strings rebuilt on each call by
 * the private decode helper. decode reads ENCODED_CHARS, passes each char through two static
 * methods found by reflection and cached in ReflectionCache.methodCache, and advances its cursor
 * through a third. decodeName supplies the names for those method lookups, and the one-element
 * arrays passed to both helpers act as output parameters.
 */
package accounts

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

/**
 * Every slot exposes index and balance through open getters over these constructor values, so a
 * subclass can override both with its own properties, as Decoded does.
 */
sealed class AccountSlot(
    private val slotIndex: Int,
    private val slotBalance: AccountBalance
) {

    open val index: Int
        get() {
            return slotIndex;
        }

    open val balance: AccountBalance
        get() {
            return slotBalance;
        }

    object Primary : AccountSlot(0, AccountBalance())

    object Secondary : AccountSlot(1, AccountBalance())

    /**
     * Index -1 sets this slot apart from the non-negative indexes of Primary and Secondary.
     */
    object Unassigned : AccountSlot(-1, AccountBalance())

    class Decoded(
        override val index: Int,
        override val balance: AccountBalance
    ) : AccountSlot(index, balance) {

        /**
         * Identity returns true at once; otherwise the other value must be a Decoded whose index
         * matches and whose balance is equal by AccountBalance.equals.
         */
        override fun equals(any: Any?): Boolean {
            if (this !== any) {
                if (any !is Decoded) {
                    return false;
                }
                val decoded = any as Decoded;
                if (this.index != decoded.index) {
                    return false;
                }
                if (this.balance != decoded.balance) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Combines as index * 31 + balance.hashCode(), so index 2 gives 62 plus the balance hash;
         * it uses the same two fields as equals, so equal values hash alike.
         */
        override fun hashCode(): Int {
            val accountBalance: AccountBalance = balance;
            val ordinal: Int = index;
            val hashCode: Int = ordinal * 31;
            return hashCode + accountBalance.hashCode();
        }

        /**
         * Text is prefix + index + separator + balance + ')', where prefix and separator are
         * rebuilt by decode on every call from lengths, offsets and keys derived from platform
         * calls.
         */
        override fun toString(): String {
            val prefix = arrayOfNulls<Any>(1)
            decode(20 - Gravity.getAbsoluteGravity(0, 0), ViewConfiguration.getTouchSlop() shr 8, (TextUtils.getOffsetBefore("", 0) + 37791).toChar(), prefix)
            val maxVolume = AudioTrack.getMaxVolume()
            val separator = arrayOfNulls<Any>(1)
            decode(11 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), 20 - Drawable.resolveOpacity(0, 0), ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 53393).toChar(), separator)
            return (prefix[0] as String).intern() + this.index + (separator[0] as String).intern() + this.balance + ')';
        }

        companion object {
            /**
             * JvmField exposes the array to Java callers as a plain static field instead of
             * through a getter.
             */
            @JvmField
            val NAME_BYTES: ByteArray = byteArrayOf()
            const val NAME_KEY: Int = 112
            /**
             * Passed unchanged to the second reflective method for every character, together with
             * the position and the key.
             */
            private const val SEED: Long = 916719370894596730L
            private val ENCODED_CHARS: CharArray = charArrayOf()

            // Rebuilds an encoded string from ENCODED_CHARS using reflectively loaded helper methods.
            private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
                // The cursor's position drives both loops and is advanced only by the reflective
                // call cached under key -214946341.
                val cursor = DecodeCursor()
                val values = LongArray(length)
                cursor.position = 0
                // Nothing in this loop body changes cursor.position directly, so the loop ends
                // only when the third reflective call advances it.
                while (cursor.position < length) {
                    // Captured before the reflective calls so that the computed value is stored at
                    // the index it was computed for.
                    val position = cursor.position
                    val encoded = ENCODED_CHARS[offset + cursor.position]
                    val charValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // Lookups are cached by integer key, so class loading and getMethod run
                        // only when the cache has no entry for that key.
                        var method = ReflectionCache.methodCache.get(45042844)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = ReflectionCache.loadClass(
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 3,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                (Process.myTid() shr 22) + 1571
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(45042844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Reflective invoke wraps exceptions thrown by the target method;
                        // rethrowing the cause passes on the original exception, and an exception
                        // with no cause is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val mixed = try {
                        // Arguments are ordered to match the (long, long, long, int) signature
                        // looked up below.
                        val args = arrayOf<Any?>(charValue, cursor.position.toLong(), SEED, key.code)
                        var method = ReflectionCache.methodCache.get(1271561666)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val owner = ReflectionCache.loadClass(
                                4 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                (10170 - TextUtils.indexOf("", '0', 0)).toChar(),
                                1272 - ((Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, names)
                            method = owner.getMethod(
                                names[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1271561666, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    values[position] = mixed
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        // The same key is used in the second loop, so whichever loop runs first
                        // fills the cache for both.
                        var method = ReflectionCache.methodCache.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26,
                                (26878 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 1812
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // This second pass keeps the low 16 bits of each stored long, through toInt then
                // toChar, and advances the cursor through the same cached method as the first
                // loop.
                val chars = CharArray(length)
                // A reset is required because the first loop left the position at or past length.
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                25 - TextUtils.indexOf("", '0', 0),
                                (TextUtils.indexOf("", "", 0) + 26878).toChar(),
                                1812 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The result leaves through the caller's one-element array, and callers cast
                // out[0] to String.
                out[0] = String(chars)
            }

            // Builds a method name from NAME_BYTES.
            private fun decodeName(start: Byte, size: Byte, seed: Int, out: Array<Any?>) {
                // The first byte is 121 minus twice seed; each later byte subtracts the next
                // NAME_BYTES entry from the running value.
                var value = 121 - seed * 2
                // Output has 2*size+1 bytes; with size 0 the length is 1, so the loop returns
                // after writing the first byte and never reads NAME_BYTES.
                val length = size * 2 + 1
                val source = NAME_BYTES
                // Reading starts at index start*3+4, so start 0 begins at entry 4.
                var sourceIndex = start * 3 + 4
                val bytes = ByteArray(length)
                val last = length - 1
                var i = 0
                while (true) {
                    bytes[i] = value.toByte()
                    if (i == last) {
                        // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to a
                        // char from 0 to 255.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    i++
                    val step = -source[sourceIndex]
                    sourceIndex++
                    value += step
                }
            }
        }
    }

}
