/*
 * Builds intents that open MainActivity with FLAG_ACTIVITY_CLEAR_TOP, and can attach an
 * ActionNotification under an extra key that is computed at run time instead of written as a
 * literal. decodeChars computes that key. It offsets each character, passes it through a static
 * method invoked by reflection, and can then rotate and reverse the buffer. Reflected Method
 * objects are stored in ReflectionCache.methodCache under integer keys, so each one is looked up
 * once and then reused. The companion's counters are shared mutable state that each call updates.
 */
package o

import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.network.logic.entities.ActionNotification
import java.lang.reflect.Method

/**
 * MainActivity declares no members of its own. All of its behaviour lives in the companion object.
 */
class MainActivity : AppLogger() {
    companion object IntentFactory {
        private var customActionChars: CharArray? = null
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        const val DECODE_MASK = 99
        /**
         * decodeIndexA is only read in this code, so it keeps its initial 0. The modulo keeps
         * decodeIndexB and the token counters in 0..127.
         */
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        private var tokenA = 0
        private var tokenB = 1
        private var seedValue = 1972952843
        /**
         * FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the front and finishes the
         * activities above it, instead of stacking a second copy.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            tokenA = (tokenB + 11) % 128
            if ((tokenB + 11) % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return intent
        }

        fun newIntent(context: Context, notification: ActionNotification): Intent {
            val intent = Intent(context, MainActivity::class.java)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // rotation is 5 minus the sign of the scroll friction. A positive friction gives 4 and
            // a zero friction gives 5.
            val rotation = 5 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val array = arrayOfNulls<Any>(1)
            // decodeChars returns its text through array[0], so that slot must exist before the
            // call. The cast below expects a String in it.
            decodeChars(false, CharArray(0), rotation, 137 - TextUtils.indexOf("", "", 0), 15 + (KeyEvent.getMaxKeyCode() shr 16), array)
            // The notification is stored as a Parcelable, so ActionNotification must implement
            // Parcelable or the cast throws ClassCastException.
            intent.putExtra((array[0] as String).intern(), notification as Parcelable)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            tokenA = (tokenB + 1) % 128
            return intent
        }
		/**
		 * Each position takes keyChars[i] plus xorKey, transforms it through hook with seedValue,
		 * and hands the shared state to call. keyChars therefore needs at least arrayLength
		 * entries.
		 */
		private fun decodeChars(reverse: Boolean, keyChars: CharArray, rotKey: Int, xorKey: Int, arrayLength: Int, result: Array<Any?>) {
            val state = DecodeState3()
            var buffer = CharArray(arrayLength)
            state.index = 0
            // Nothing in this loop increments state.index. Progress depends on the method invoked
            // through call changing it.
            while (state.index < arrayLength) {
                decodeIndexB = (decodeIndexA + 43) % 128
                state.currentChar = keyChars[state.index]
                buffer[state.index] = (xorKey + state.currentChar.toInt()).toChar()
                val index = state.index
                buffer[index] = hook(buffer[index].toInt(), seedValue)
                // The lambda runs only when the method is not cached yet. It supplies the class
                // whose method is looked up.
                call(-682232408,
                    state,
                    state) {
                    val classIndex = 3 - (KeyEvent.getMaxKeyCode() shr 16)
                    val classKey = View.resolveSize(0, 0).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    ReflectionCache.loadClass(classIndex, classKey,
                        1248 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)) as Class<*>
                }
            }

            // Rotate the characters when a rotation is given
			if (rotKey > 0) {
                // This is a left rotation by shift: with arrayLength 5 and shift 2, abcde becomes
                // cdeab. A shift larger than arrayLength makes arraycopy throw
                // IndexOutOfBoundsException.
                state.shift = rotKey
                val temp = CharArray(arrayLength)
                System.arraycopy(buffer, 0, temp, 0, arrayLength)
                System.arraycopy(temp, 0, buffer, arrayLength - state.shift, state.shift)
                System.arraycopy(temp, state.shift, buffer, 0, arrayLength - state.shift)
            }
            if (reverse) {
                val decript = CharArray(arrayLength)
                state.index = 0
                while (state.index < arrayLength) {
                    decodeIndexB = (decodeIndexA + 59) % 128
                    // decodeIndexA stays 0, so this test sees 59, which is odd, and the plain
                    // reversal branch below is taken.
                    if ((decodeIndexA + 59) % 2 == 0) {
                        decript[state.index] = buffer[state.index + arrayLength ushr 1]
                        call(-682232408, state, state) {
                            val classIndex = 3 - KeyEvent.keyCodeFromString("")
                            val minVolume = AudioTrack.getMinVolume()
                            ReflectionCache.loadClass(classIndex,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 1248) as Class<*>
                        }
                    } else {
                        // This mirrors the positions: index 0 takes the last character, so abc
                        // becomes cba.
                        decript[state.index] = buffer[arrayLength - state.index - 1]
                        call(-682232408, state, state) {
                            val classIndex = TextUtils.indexOf("", "", 0, 0) + 3
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            ReflectionCache.loadClass(classIndex,
                                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1247) as Class<*>
                        }
                    }
                }
                buffer = decript
            }
            result[0] = String(buffer)
        }

        // Invokes the cached reflective method that transforms one character
        private fun hook(index: Int, seed: Int): Char {
            // The method is resolved on the first use and cached under 1275234762. Invoking it
            // with a null receiver means it must be static.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = index
                var method = ReflectionCache.methodCache.get(1275234762)
                if (method == null) {
                    method = (ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 15,
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        1838 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1275234762, method)
                }
                // The method must return a boxed Character, or this cast throws.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions, so the cause is rethrown when present.
                // Callers then see the original error.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Invokes the cached reflective method that advances the decode state
        private fun call(hash: Int, first: Any, second: Any, findClass: () -> Class<*>) {
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = second
                args[0] = first
                // All three lambdas in decodeChars share the hash -682232408. Only the first one
                // to run chooses the class, and later lambdas are skipped once the cache holds the
                // method.
                var method = ReflectionCache.methodCache.get(hash)
                if (method == null) {
                    val clazz = findClass()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    // The looked-up method takes two Object parameters, matching the two-element
                    // args array.
                    method = clazz.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(hash, method)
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

        /**
         * The result has key3 * 2 + 1 bytes, so its length is always odd. The first byte is 98 -
         * key1 * 3, and each later byte adds one element of decoded starting at key2 * 4 + 4.
         * decoded is read length - 1 times.
         */
        private fun decodeString(key1: Int, key2: Byte, key3: Int, result: Array<Any?>) {
            val decoded = EMPTY_BYTES
            val length = key3 * 2 + 1
            var xor = key2 * 4 + 4
            var sub = 98 - key1 * 3

            // Special case when no compile-time byte array is provided
            val tempChars = ByteArray(length)
            var i = 0
            var decodedIndex: Int
            // decoded is the non-null EMPTY_BYTES, so the else branch runs and reading starts at
            // xor itself.
            if (decoded == null) {
                sub = xor + (length - 1)

                decodedIndex = xor + 1
            } else {
                decodedIndex = xor
            }
            while (true) {
                tempChars[i] = sub.toByte()
                // The break comes before reading decoded, so a one-byte result reads no element of
                // decoded.
                if (i == (length - 1)) break
                sub = sub + decoded[decodedIndex]
                i++
                decodedIndex++
            }
            // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each byte to a
            // char in 0..255 without using a charset.
            result[0] = java.lang.String(tempChars, 0).toString()
        }

    }
}
