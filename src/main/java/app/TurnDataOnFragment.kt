/*
 * Shows a dismissible onboarding screen asking the user to turn on mobile data. Its confirmation
 * button opens settings, while "try again" and closing each finish the host activity with a
 * different result code. The companion builds the name passed to BaseErrorFragment through
 * decodeName. That call feeds fixed arguments and the static key fields set by initKeys into
 * decodeString. decodeString resolves helper methods by reflection, caches them in
 * ReflectionCache, and appends decoded characters to a StringBuilder, with DecodeState carrying
 * the position and previous character between steps.
 */
package app

import o.SettingsIntents
import core.LocalizedStrings
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * The base-class argument is evaluated on every construction, so each new instance runs the full
 * decode path. The companion object, and therefore initKeys, is always initialised before the
 * first call.
 */
class TurnDataOnFragment : BaseErrorFragment(decodeName()) {

    /**
     * @return the description for the Turn on Data screen.
     */
    override fun description(): CharSequence {
        // Delegates to descriptionText, so the visible description and the private helper stay one
        // string.
        return descriptionText()
    }

    /**
     * @return the figure image for the Turn on Data screen.
     */
    override fun iconRes(): Int {
        return R.drawable.hi_mobile_data_wifi
    }

    /**
     * @return the header title for the Turn on Data screen.
     */
    override fun title(): String {
        // Resolved through LocalizedStrings with this fragment as context rather than directly
        // from resources.
        return LocalizedStrings.getString(this, R.string.onboarding_activation_turn_data_on_title)
    }

    /**
     * @return the header description for the Turn on Data screen.
     */
    private fun descriptionText(): String {
        // Spreading an empty array passes no format arguments, so the resource text is returned as
        // written.
        return LocalizedStrings.getString(this, R.string.onboarding_activation_turn_data_on_description, *arrayOf<Any>())
    }

    /**
     * @return the primary button configuration for the Turn on Data screen; it opens the settings.
     */
    override fun primaryButton() = ButtonConfig(
        ButtonType.CONFIRMATION,
        LocalizedStrings.getString(this, R.string.onboarding_activation_settings)
    ) {
        // Only launches the settings screen and sets no result; the fragment and its activity stay
        // open underneath.
        startActivity(SettingsIntents.create())
    }

    /**
     * @return the secondary button configuration for the Turn on Data screen; it closes the activity with result code 2.
     */
    override fun secondaryButton() = ButtonConfig(
        ButtonType.NEUTRAL,
        LocalizedStrings.getString(this, R.string.dialog_button_try_again)
    ) {
        // The result must be set before finish so the caller receives 2, which distinguishes "try
        // again" from a close (25).
        requireActivity().also {
            it.setResult(2)
            it.finish()
        }
    }

    /**
     * Reports to the base class that this screen may be dismissed.
     */
    override fun isDismissible() = true

    /**
     * Closes the activity with result code 25.
     */
    override fun closeWithResult() {
        // Result 25 lets the caller tell a close apart from the "try again" result 2.
        requireActivity().also {
            it.setResult(25)
            it.finish()
        }
    }

    /**
     * Holds the key state shared by every decodeString call; these fields are static, so all
     * instances read the same values.
     */
    companion object Factory {
        /**
         * Byte table read by decodeString, both directly and through per-byte transformed copies.
         */
        private var cipherBytes: ByteArray? = null
        private var keyOffset: Int = 0
        private var cipherShorts: ShortArray? = null
        private var seed: Int = 0
        private var keyMask: Int = 0

        @JvmField
        val nameKey = byteArrayOf()

        /**
         * Runs once when the companion is first loaded, so the key fields are set before
         * decodeName can read them.
         */
        init {
            initKeys()
        }

        fun newInstance(): TurnDataOnFragment {
            return TurnDataOnFragment()
        }

        /**
         * Overwrites all key fields apart from cipherShorts; being internal, it can be called
         * again to restore these values.
         */
        internal fun initKeys() {
            seed = 221318385
            keyOffset = 1451268710
            cipherBytes = byteArrayOf()
            keyMask = -127751247
        }

        /**
         * The arguments combine literals with framework calls; the decoded text lands in out[0]
         * and is interned so equal names share one String instance.
         */
        private fun decodeName(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(
                179067190 - TextUtils.indexOf("", '0', 0),
                View.MeasureSpec.makeMeasureSpec(0, 0) - 88,
                (120 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toShort(),
                KeyEvent.getModifierMetaStateMask().toByte() - 1538365119,
                (-1 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                out
            )
            return (out[0] as String).intern()
        }

        /**
         * Decodes an obfuscated string into out[0], resolving its helper methods by reflection.
         */
        private fun decodeString(i: Int, i1: Int, s: Short, i2: Int, b: Byte, out: Array<Any?>) {
            // DecodeState carries index, current, previous and count between the reflected helper
            // and the character loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val seedValue = seed
            // The first helper receives i1 and the seed; its result is the character count, except
            // that -1 selects the table-driven path.
            var length: Int = try {
                // Cache lookup by integer key: on a miss the class is loaded, the method name is
                // built by decodeName, and the Method is stored so later calls skip reflection.
                var method = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        TextUtils.getCapsMode("", 0, 0) + 41,
                        (Color.rgb(0, 0, 0) + 16833874).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 1371
                    ) as Class<*>
                    val b1 = (nameKey[0] - 1).toByte()
                    val b2 = nameKey[0]
                    val names = arrayOfNulls<Any>(1)
                    decodeName(b1.toShort(), b2, b2, names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2054213153, method)
                }
                (method as Method).invoke(null, i1, seedValue) as Int
            } catch (e: Throwable) {
                // Reflection wraps helper failures in InvocationTargetException; rethrowing the
                // cause makes callers see the helper's own exception.
                throw e.cause ?: e
            }
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // The transformed copy replaces only the local bytes reference; cipherBytes itself
                // is never modified here.
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val result = try {
                            var method = ReflectionCache.methods.get(284324604)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val type = ReflectionCache.loadClass(
                                    44 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 50484).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 320
                                ) as Class<*>
                                val b2 = (nameKey[0] - 1).toByte()
                                val b3 = nameKey[0]
                                val names = arrayOfNulls<Any>(1)
                                decodeName(b2.toShort(), b3, (b3 + 3).toByte(), names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(284324604, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = result
                    }
                    bytes = decoded
                }
                // bytes is non-null whenever cipherBytes was non-null, so this reads cipherBytes
                // at the position the helper derives from i2 and keyOffset; otherwise it indexes
                // cipherShorts.
                if (bytes != null) {
                    val table = cipherBytes
                    val offset = keyOffset
                    val position: Int = try {
                        var method = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                Color.alpha(0) + 41,
                                (56657 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                1371 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            val b1 = (nameKey[0] - 1).toByte()
                            val b2 = nameKey[0]
                            val names = arrayOfNulls<Any>(1)
                            decodeName(b1.toShort(), b2, b2, names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2054213153, method)
                        }
                        (method as Method).invoke(null, i2, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each operand is XORed with the same 64-bit constant, and the sum is
                    // truncated to a byte, so a table-derived length always lies in -128..127.
                    length = ((table!![position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                            (seed.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    length = ((cipherShorts!![i2 + (keyOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort() +
                            (seed.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding entirely, and out[0] becomes an empty
            // string.
            if (length > 0) {
                // The start index is derived from i2, the length and the masked keyOffset; the
                // table path starts one further along.
                val start = i2 + length - 2 + (keyOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()
                val extra = if (fromTable != 0) 1 else 0
                state.index = start + extra
                val mask = keyMask
                // The third helper receives the state, i, keyMask and the builder, and returns the
                // builder; the first character comes from state.current.
                val result = try {
                    var method = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val x = (ViewConfiguration.getEdgeSlop() shr 16) + 70
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val distance = PointF.length(0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            x,
                            ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 17358).toChar(),
                            539 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)
                        ) as Class<*>
                        val b1 = (nameKey[0] - 1).toByte()
                        val b2 = nameKey[0]
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b1.toShort(), b2, (b2 + 1).toByte(), names)
                        method = type.getMethod(
                            names[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(564501388, method)
                    }
                    (method as Method).invoke(null, state, i, mask, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // Only whether this copy exists matters below (useBytes); the loop itself reads
                // cipherBytes directly.
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                // Produces length - 1 more characters while state.index counts down, so source
                // entries are consumed backwards.
                while (state.count < length) {
                    if (useBytes != 0) {
                        val b1 = (cipherBytes!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        // Each character is the previous one plus a delta: for example, previous
                        // 'A' (65) with (raw + s) equal to 3 and b equal to 0 gives 68, which is
                        // 'D'.
                        state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val s1 = (cipherShorts!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is always assigned, even when no characters were produced.
            out[0] = builder.toString()
        }

        /**
         * Builds a reflected method name from nameKey into obj[0].
         */
        private fun decodeName(
            s: Short, b: Byte, b2: Byte, obj: Array<Any?>
        ) {
            // Builds a name of size 1 - 3b bytes: the first byte is 100 - b2, and each following
            // byte subtracts the next nameKey entry, starting at index s + 5. For example, b = -2
            // gives 7 bytes.
            var index = s + 4
            val bs = nameKey
            var value = 100 - b2
            val size = 1 - b * 3
            val chars = ByteArray(size)
            if (bs == null) {
                value = index + -value
            }
            var count = 0
            while (true) {
                chars[count] = value.toByte()
                if (++count == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the byte values become the
                    // method name unchanged.
                    obj[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -bs[index]
            }
        }
    }
}
