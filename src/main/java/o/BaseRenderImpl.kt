/*
 * Holds a customer record (msisdn, status, first and last name, date of birth) as an immutable
 * value, with copyWith producing a new record that keeps the msisdn and status of an existing one
 * and replaces the other three fields. toString appends each field after a label string built by
 * decodeString or transformChars. Those two decoders look up helper methods by reflection, store
 * them in ReflectionCache.methodCache under fixed integer keys so each lookup happens once, and
 * invoke them for every character. The companion's counters are static state shared by all
 * instances, and create, copyWith, toString, hashCode and the decoders rewrite them on each call.
 */
package o

import android.media.AudioTrack
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Equality, copy and the component functions come from these five properties; hashCode below
 * combines the same five, so equal records hash alike.
 */
data class BaseRenderImpl(val msisdn: String,
                         val customerStatus: appId.CustomerStatus = appId.CustomerStatus.UNKNOWN,
                         val firstName: String = StringUtils2.emptyString(),
                         val lastName: String = StringUtils2.emptyString(),
                         val dateOfBirth: String = StringUtils2.emptyString()) {

    companion object {
        /**
         * JvmField exposes keyBytes to Java as a plain static field; decodeBytes reads from it.
         */
        @JvmField
        val keyBytes: ByteArray = byteArrayOf()
        private var phase = 0
        /**
         * Every write to nextPhase has the form (phase + k) % 128, so for non-negative phase it
         * stays within 0..127.
         */
        private var nextPhase = 1
        const val xorKey: Int = 193
        /**
         * These two counters are rewritten in turn by create, copyWith, toString and hashCode,
         * each time modulo 128.
         */
        private var mediaItemState = 0
        private var itemReceiverState = 1
        /**
         * decodeString XORs metaKey with a fixed constant to seed the expansion and passes it
         * unchanged to its per-character helper; descKey plays the helper-key role in
         * transformChars.
         */
        private var metaKey = 2779972655795631731L
        private var descKey = 1972952835
        /**
         * The record is built before the counter update, so the counter arithmetic cannot change
         * the returned value.
         */
        private fun create(msisdn: String,
                           customerStatus: appId.CustomerStatus,
                           firstName: String,
                           lastName: String,
                           dateOfBirth: String): BaseRenderImpl {
            val renderImpl = BaseRenderImpl(msisdn, customerStatus, firstName, lastName, dateOfBirth)
            // For example, mediaItemState 0 gives 9, so itemReceiverState becomes 9.
            val state = mediaItemState + 9
            itemReceiverState = state % 128
            if (state % 2 == 0) {
                // Not reached while the state counters keep their parity
                95 / 0
            }
            return renderImpl
        }

        /**
         * JvmStatic lets Java call this as BaseRenderImpl.copyWith(...) without going through the
         * companion.
         */
        @JvmStatic
        fun copyWith(loggedInRenderImpl: BaseRenderImpl, firstName: String, lastName: String,
                     dateOfBirth: String): BaseRenderImpl {
            itemReceiverState = (mediaItemState + 93) % 128
            // Inside run the function parameters shadow the receiver's properties of the same
            // names, so only msisdn and customerStatus come from loggedInRenderImpl.
            val copy = loggedInRenderImpl.run {
                create(msisdn, customerStatus, firstName, lastName, dateOfBirth)
            }
            // This overwrites the value stored at the start of the method; with mediaItemState 0,
            // itemReceiverState ends at 107.
            val state = mediaItemState + 107
            itemReceiverState = state % 128
            if (state % 2 == 0) {
                // Not reached while the state counters keep their parity
                31 / 0
            }
            return copy
        }

        /**
         * Builds the name of a reflectively called helper method from [keyBytes].
         */
        private fun decodeBytes(first: Byte, second: Short, third: Int): String {
            var value = 106 - third * 4
            val source: ByteArray? = keyBytes
            var index = 3 - second * 4
            // Length is 1 - 2 * first, so first = 0, as every caller passes, yields a one-byte
            // result.
            val length = 1 - first * 2
            val result = ByteArray(length)
            val last = length - 1
            // With a one-byte result the loop returns on its first pass, before source is read.
            if (source == null) {
                value = -index + value
            }
            var position = 0
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string length
                    // equals length.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value = -source!![index] + value
            }
        }
	}

    /**
     * Decodes an obfuscated string; each character step runs through reflectively loaded helpers.
     */
    private fun decodeString(seed: Int, encoded: CharArray): String {
        val state = DecodeState()
        // The expanded array starts with four header characters; only the characters after them
        // are decoded.
        val chars = DecodeState.expand(metaKey xor 0xf17ac0b275acd111uL.toLong(), encoded, seed)
        state.index = 4
        // The loop never increments state.index itself; it relies on the second helper, which
        // receives state, to advance it.
        while (state.index < chars.size) {
            nextPhase = (phase + 67) % 128
            state.offset = state.index - 4
            val position = state.index
            // Each character is XORed with one of the four header characters, chosen by index % 4.
            val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = metaKey
            val decoded = try {
                var method = ReflectionCache.methodCache[-1162548397]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(49 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            KeyEvent.keyCodeFromString("").toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1510) as Class<*>
                    method = owner.getMethod(decodeBytes(0, 0, 0), Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1162548397] = method
                }
                (method as Method).invoke(null, mixed, offset, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException; rethrowing
                // the cause surfaces the helper's own exception.
                throw e.cause ?: e
            }
            chars[position] = decoded
            try {
                var method = ReflectionCache.methodCache[1319151859]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 3,
                            View.resolveSize(0, 0).toChar(),
                            android.os.Process.getGidForName("") + 1419) as Class<*>
                    method = owner.getMethod(decodeBytes(0, 0, 1), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1319151859] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            nextPhase = (phase + 79) % 128
        }
        // The four header characters are dropped, so a 10-character expansion returns 6
        // characters.
        return String(chars, 4, chars.size - 4)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // intern returns the canonical pooled instance of each decoded label.
        builder.append(decodeString(View.MeasureSpec.getMode(0), charArrayOf()).intern()).append(msisdn)
        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0.0, so the sign expression yields 0 and the requested length is
        // 17.
        builder.append(transformChars(charArrayOf(),
                17 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), false,
                android.os.Process.getGidForName("") + 141,
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 5).intern()).append(customerStatus)
        builder.append(decodeString(android.os.Process.getGidForName("") + 1, charArrayOf()).intern())
                .append(firstName)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        builder.append(decodeString(
                1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                charArrayOf()).intern()).append(lastName)
        builder.append(decodeString(View.getDefaultSize(0, 0), charArrayOf()).intern()).append(dateOfBirth)
                .append(')')
        val text = builder.toString()
        // The counter update happens after the text is built and does not affect it.
        mediaItemState = (itemReceiverState + 59) % 128
        return text
    }

    /**
     * Decodes an obfuscated string by shifting each character, running it through a reflectively
     * loaded helper, then optionally rotating and reversing the result.
     */
    private fun transformChars(source: CharArray, length: Int, reverse: Boolean, delta: Int, rotation: Int): String {
        val state = ShiftDecodeState()
        var chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.value = source[state.index]
            // Each source character is first shifted by delta before the helper transforms it with
            // descKey.
            chars[state.index] = (delta + state.value.code).toChar()
            val position = state.index
            val current = chars[position]
            val key = descKey
            val decoded = try {
                var method = ReflectionCache.methodCache[1275234762]
                if (method == null) {
                    method = (ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() shr 16) + 15,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            1838 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1275234762] = method
                }
                (method as Method).invoke(null, current.code, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            chars[position] = decoded
            try {
                var method = ReflectionCache.methodCache[-682232408]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(AndroidCharacter.getMirror('0').code - 45,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            1248 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                    method = owner.getMethod(decodeBytes(0, 0, 2), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-682232408] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // As in decodeString, the second helper advances state.index; this loop does not.
                throw e.cause ?: e
            }
            nextPhase = (phase + 109) % 128
        }
        // This rotates left by shift: copy[shift..] moves to the front and copy[0 until shift] to
        // the end, so "abcde" with shift 2 becomes "cdeab". A shift greater than length makes
        // arraycopy throw IndexOutOfBoundsException.
        if (rotation > 0) {
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
        }
        if (reverse) {
            val parity = phase + 81
            nextPhase = parity % 128
            val reversed = CharArray(length)
            // The starting index depends on the parity of phase + 81; starting at 1 leaves
            // reversed[0] unwritten.
            state.index = if (parity % 2 == 0) 1 else 0
            while (state.index < length) {
                nextPhase = (phase + 39) % 128
                // Position i takes the character mirrored from the end, so "abc" becomes "cba".
                reversed[state.index] = chars[length - state.index - 1]
                try {
                    // This uses the same cache key as the forward loop, so the helper found there
                    // is reused here.
                    var method = ReflectionCache.methodCache[-682232408]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.loadClass(
                                4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 1248) as Class<*>
                        method = owner.getMethod(decodeBytes(0, 0, 2), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-682232408] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            nextPhase = (phase + 29) % 128
            chars = reversed
        }
        return String(chars)
    }

    /**
     * Calculates the hash code from [msisdn], [customerStatus], [firstName], [lastName]
     * and [dateOfBirth].
     */
    override fun hashCode(): Int {
        mediaItemState = (itemReceiverState + 59) % 128
        // Each step multiplies by 31 and adds the next field's hash, giving ((((m*31 + s)*31 +
        // f)*31 + l)*31 + d); Int overflow wraps silently.
        var base = msisdn.hashCode() * 31
        var result = base + customerStatus.hashCode()
        result = result * 31 + firstName.hashCode()
        result = result * 31 + lastName.hashCode()
        result = result * 31 + dateOfBirth.hashCode()
        // For example, mediaItemState 59 gives 180, so itemReceiverState becomes 52.
        val state = mediaItemState + 121
        itemReceiverState = state % 128
        if (state % 2 == 0) {
            // Not reached while the state counters keep their parity
            80 / 0
        }
        return result
    }
}
