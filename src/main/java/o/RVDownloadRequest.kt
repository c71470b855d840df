/*
 * Shows a dialog that tells the user their favourite contacts or organisations are approaching or
 * have reached a limit, with a single OK action that finishes the host activity. create stores a
 * maximum, an active count and a ContactType in the arguments Bundle, then derives the dialog tag
 * from those same arguments. The title, message and tag each read the Bundle again; a maximum of
 * -1 selects the "reached" wording and tag, and any other value selects "approaching". Every
 * Bundle key and the PermissionRequest argument is produced at runtime by the companion's
 * decoders, which look up helper methods reflectively once and keep them in
 * ReflectionCache.methods under fixed ids.
 */
package o

import core.putEnum
import payments.ContactType

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * The superclass argument is a decoded string; its seed is 38993 whenever the process has used
 * some CPU time, because compareTo(0L) then yields 1.
 */
class RVDownloadRequest : PermissionRequest(decodeString(Process.getElapsedCpuTime().compareTo(0L) + 38992, charArrayOf()).intern()) {

    /**
     * Fixed warning icon, the same for both the near-limit and reached-limit cases.
     */
    override val icon = R.drawable.hi_warning

    /**
     * Always enabled, whatever the arguments hold.
     */
    override fun isEnabled(): Boolean = true

    override val description: String
        get() = if (arguments?.getInt(decodeString(Color.argb(0, 0, 0, 0) + 26449, charArrayOf()).intern()) == -1) get(R.string.contact_favorite_limit_reached_title) else get(R.string.contact_approaching_limit_title)

    override val message: CharSequence
        get() = favoriteNearLimit()

    /**
     * The only option closes the whole activity rather than just the dialog, and does nothing if
     * the fragment is already detached.
     */
    override val column: Option
        get() = Option(Type.CONFIRMATION, get(R.string.ok), { activity?.finish() })

    /**
     * Builds the body text from three argument values, so it requires arguments to be set and
     * throws if they are not.
     */
    private fun favoriteNearLimit(): String {
        val bundle = requireArguments()
        // With a positive global-action timeout the seed is 23099, the same seed dialogTag uses
        // for the contact-type ordinal.
        val ordinal = bundle.getInt(decodeString(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 23098, charArrayOf()).intern())
        // A negative ordinal falls back to CONTACT. A missing key reads as 0 and so selects
        // values()[0], and an ordinal past the last constant throws.
        val contactType = if (ordinal >= 0) ContactType.values()[ordinal] else ContactType.CONTACT
        // Seed 13877 whenever the key-repeat delay is below 65536, since shr 16 then gives 0.
        val limit = requireArguments().getInt(decodeString(13877 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf()).intern())
        // -1 is the "reached" marker; any other number is shown as the maximum in the
        // "approaching" text.
        return if (limit != -1) {
            // The seed resolves to 26449, as in description, when the scroll delay is below 65536.
            // The value read is passed as the second format argument after the limit.
            val active = requireArguments().getInt(decodeString(26449 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf()).intern())
            get(if (contactType == ContactType.CONTACT) R.string.contact_approaching_limit_message else R.string.business_approaching_limit_message, limit, active)
        } else {
            // The reached-limit message takes no format arguments, unlike the approaching-limit
            // strings.
            if (contactType == ContactType.CONTACT) get(R.string.contact_favorite_limit_reached_message)
            else get(R.string.business_reached_limit_description)
        }
    }

    /**
     * Chooses one of four ScreenName names from two facts, contact versus organisation and reached
     * versus approaching. Unlike favoriteNearLimit, it tolerates absent arguments.
     */
    private fun dialogTag(): String {
        val arguments = arguments
        // Null arguments leave contactType null, which is not CONTACT, so the organisation tags
        // are chosen.
        val contactType = if (arguments == null) {
            null
        } else {
            // The seed is 23099 when the pressed-state duration is below 65536, matching
            // favoriteNearLimit's ordinal key.
            val ordinal = arguments.getInt(decodeString((ViewConfiguration.getPressedStateDuration() shr 16) + 23099, charArrayOf()).intern())
            if (ordinal >= 0) ContactType.values()[ordinal] else ContactType.CONTACT
        }
        val limitArguments = this.arguments
        // Absent arguments count as "not reached", so the near-limit tag is used.
        val maxLimitReached = limitArguments != null &&
                limitArguments.getInt(decodeString(26448 - Process.getGidForName(""), charArrayOf()).intern()) == -1
        return if (maxLimitReached) {
            if (contactType == ContactType.CONTACT) ScreenName.FavouriteContactsLimitDialog.name else ScreenName.FavouriteOrganizationsLimitDialog.name
        } else {
            if (contactType == ContactType.CONTACT) ScreenName.FavouriteContactsNearLimitDialog.name else ScreenName.FavouriteOrganizationsNearLimitDialog.name
        }
    }

    companion object {
        /**
         * Half of the XOR mask applied to every decoded code in decodeString, combined with a
         * second constant there.
         */
        private const val STRING_KEY = -622065397889506234L

        const val NAME_MASK = 174

        /**
         * Successive differences consumed by decodeMethodName after its first byte.
         */
        @JvmField
        val methodNameBytes = byteArrayOf()

        /**
         * Only its low three bits are used, as the base passed to decodeKeyMethodName.
         */
        const val KEY_NAME_MASK = 129

        /**
         * Successive differences consumed by decodeKeyMethodName after its first byte.
         */
        @JvmField
        val keyMethodNameBytes = byteArrayOf()

        /**
         * While this is true, decodeKey returns from its byte-code branch and its later branches
         * are not reached.
         */
        private val useByteCodes = true
        private val useCharCodes = true
        /**
         * Passed to the reflectively found method in decodeKey to obtain the shift subtracted from
         * every key character.
         */
        private const val KEY_SHIFT_SEED = 1750093908
        /**
         * Translated character by character through a reflective call before it is used as a
         * lookup table.
         */
        private val keyAlphabet = charArrayOf()

        /** The dialog for the contact type that o/ContainerActivity.2.kt (o.FavouritesLimitActivity) reads from its intent. */
        fun newInstance(type: ContactType?, maxAllowed: Int, active: Int): RVDownloadRequest =
            create(type ?: ContactType.CONTACT, maxAllowed, active)

        /**
         * Writes three entries: the maximum, the active count and the enum type. The keys are
         * decoded on every call.
         */
        fun create(type: ContactType, maxAllowed: Int, active: Int): RVDownloadRequest = RVDownloadRequest().apply {
            setArguments(Bundle().apply {
                // The offset shifts each byte code into a position of the mapped alphabet.
                putInt(decodeKey(null, byteArrayOf(), 126 - KeyEvent.getModifierMetaStateMask().toByte(), null).intern(), maxAllowed)
                // signOf of a positive maximum volume is 1, giving an offset of 127.
                putInt(decodeKey(null, byteArrayOf(), signOf(AudioTrack.getMaxVolume()) + 126, null).intern(), active)
                putEnum(decodeKey(null, byteArrayOf(), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 127, null).intern(), type)
            })
            // The tag is computed from the arguments, so after they are set.
            setDialogTag(dialogTag())
        }

        /** Runs a reflective call and rethrows the underlying cause of a failure. */
        private inline fun <T> invokeUnwrapped(block: () -> T): T =
            try {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException.
                block()
            } catch (e: Throwable) {
                // Rethrowing the cause surfaces the target's own exception; a failure without a
                // cause, such as a lookup error, is rethrown as is.
                throw e.cause ?: e
            }

        /**
         * Because NaN fails both comparisons, it maps to -1. Example: 0.5f gives 1 and -0f gives
         * 0.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        /** Builds a string from bytes the way the String(bytes, 0) constructor does. */
        private fun bytesToString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /** Decodes an encoded string constant from its seed and encoded characters. */
        private fun decodeString(seed: Int, chars: CharArray): String {
            // Shared mutable state; the reflective helpers receive it and read or change its seed
            // and index.
            val state = StringCipherState()
            state.seed = seed
            val length = chars.size
            val codes = LongArray(length)
            // Both loops drive their index through state rather than a local variable, so the
            // helpers can see the position.
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val code = invokeUnwrapped {
                    // The method is resolved on the first character only and then taken from the
                    // cache.
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (39135 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                            AndroidCharacter.getMirror('0').code + 185
                        ) as Class<*>
                        val b: Byte = 0
                        // All-zero arguments make decodeMethodName produce a single byte, so
                        // methodNameBytes is not read.
                        method = owner.getMethod(decodeMethodName(b, b.toInt(), b.toInt()), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                }
                // The low 16 bits of each masked long become the output character in the second
                // loop.
                codes[position] = code xor (STRING_KEY xor 0xf5bf9adbd83219c1uL.toLong())
                // The loop body never increments state.index itself. Progress depends on this
                // call, which receives state.
                invokeUnwrapped {
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 41,
                            (1 - elapsedCpuTime.compareTo(0L)).toChar(),
                            1708 - currentThreadTimeMillis.compareTo(-1L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        // The same cache id is used by the second loop, so that loop normally
                        // finds this method already stored.
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // A second pass is needed because codes is complete only after the first loop has
            // finished.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of the masked code.
                result[state.index] = codes[state.index].toInt().toChar()
                invokeUnwrapped {
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            Process.getGidForName("") + 42,
                            (elapsedRealtime.compareTo(0L) - 1).toChar(),
                            1708 - uptimeMillis.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // An empty input array skips both loops and every reflective lookup.
            return String(result)
        }

        private fun decodeMethodName(start: Byte, count: Int, base: Int): String {
            // start, count and base choose the starting index, the first byte and the length,
            // which is count * 2 + 1.
            var index = 4 - start * 3
            var value = 111 - base * 4
            val length = count * 2 + 1
            val out = ByteArray(length)
            var written = 0
            out[written++] = value.toByte()
            // Each further byte is the previous value minus the next step; toByte keeps only the
            // low eight bits.
            while (written != length) {
                val step = methodNameBytes[index]
                index++
                value -= step
                out[written++] = value.toByte()
            }
            return bytesToString(out)
        }

        /** Decodes an encoded bundle key from one of the given code arrays. */
        private fun decodeKey(intCodes: IntArray?, byteCodes: ByteArray?, offset: Int, charCodes: CharArray?): String {
            // state.length and state.index are shared with the reflective helper that advances
            // each loop.
            val state = KeyCipherState()
            var alphabet = keyAlphabet
            val alphabetLength = alphabet.size
            val mapped = CharArray(alphabetLength)
            // Each alphabet character is replaced by the result of a reflective call taking its
            // code.
            for (i in 0 until alphabetLength) {
                val c = alphabet[i]
                mapped[i] = invokeUnwrapped {
                    var method = ReflectionCache.methods.get(898008510)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            signOf(AudioTrack.getMaxVolume()) + 19,
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            1687 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(898008510, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                }
            }
            alphabet = mapped

            // One shift value per call, computed before any character is produced.
            val shift = invokeUnwrapped {
                var method = ReflectionCache.methods.get(-13824172)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val first = packedPositionForGroup.compareTo(0L) + 3
                    val second = (53771 - View.getDefaultSize(0, 0)).toChar()
                    val owner = ReflectionCache.loadClass(
                        first,
                        second,
                        1563 - signOf(ViewConfiguration.getScrollFriction())
                    ) as Class<*>
                    // 129 and 7 is 1, so b is 1 and b1 is 0. That makes the name length 1, and
                    // keyMethodNameBytes is not read.
                    val b = (KEY_NAME_MASK and 7).toByte()
                    val b1 = (b - 1).toByte()
                    method = owner.getMethod(decodeKeyMethodName(b.toInt(), b1, b1.toInt()), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-13824172, method)
                }
                (method as Method).invoke(null, KEY_SHIFT_SEED) as Int
            }

            if (useByteCodes) {
                // byteCodes must be non-null here, otherwise !! throws NullPointerException.
                state.length = byteCodes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Codes are read from last to first. Each code plus offset must be a valid
                    // index into the mapped alphabet, or the call throws
                    // ArrayIndexOutOfBoundsException.
                    out[state.index] = (alphabet[byteCodes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // state.index is not incremented in this loop body; progress depends on the
                    // call that receives state.
                    invokeUnwrapped {
                        var method = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val owner = ReflectionCache.loadClass(
                                signOf(scrollFriction) + 2,
                                (packedPositionForChild.compareTo(0L) + 44460).toChar(),
                                1269 - signOf(complexToFloat)
                            ) as Class<*>
                            val b: Byte = 0
                            method = owner.getMethod(decodeKeyMethodName(b.toInt(), b, b.toInt()), Any::class.java, Any::class.java)
                            // Shared cache id with the char-code branch below, so whichever branch
                            // runs first resolves the method for both.
                            ReflectionCache.methods.put(15937872, method)
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                return String(out)
            }

            if (!useCharCodes) {
                state.length = intCodes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (alphabet[intCodes[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                return String(out)
            }

            state.length = charCodes!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (alphabet[charCodes[state.length - 1 - state.index].code - offset].code - shift).toChar()
                invokeUnwrapped {
                    var method = ReflectionCache.methods.get(15937872)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            3 - Color.argb(0, 0, 0, 0),
                            (44459 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1269
                        ) as Class<*>
                        val b: Byte = 0
                        method = owner.getMethod(decodeKeyMethodName(b.toInt(), b, b.toInt()), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(15937872, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(out)
        }

        private fun decodeKeyMethodName(base: Int, size: Byte, start: Int): String {
            // Length is 1 - size * 2, so a size of 0 gives exactly one byte.
            var value = 73 - base * 8
            val length = 1 - size * 2
            var index = 4 - start * 2
            val out = ByteArray(length)
            val last = length - 1
            var written = 0
            out[written] = value.toByte()
            // Each following byte is the previous value minus the next step from
            // keyMethodNameBytes, starting at index 4 - start * 2.
            while (written != last) {
                val step = keyMethodNameBytes[index]
                index++
                written++
                value = -step + value
                out[written] = value.toByte()
            }
            return bytesToString(out)
        }
    }
}
