/*
 * Shows an error screen for insufficient account funds, filling in the title, description, icon,
 * dismissibility and two buttons for BaseErrorFragment. A boolean read lazily from the fragment
 * arguments decides whether an edit-amount confirmation button is offered; when no arguments exist
 * the flag is true. The string passed to the base constructor is built by decodeName through
 * decodeString, using key fields that the companion init sets and helper methods that are looked
 * up reflectively once and then kept in ReflectionCache under integer ids. Many methods move
 * shared companion counters modulo 128, and some branches are chosen by their parity. Static close
 * helpers set result code 4 or 1 on the host activity and then finish it.
 */
package o

import core.LocalizedStrings
import app.BaseErrorFragment
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * The base constructor argument comes from decodeName, which runs again for every instance, so
 * each construction repeats the decode and its reflective calls.
 */
class ignorePermission : BaseErrorFragment(ignorePermission.decodeName()) {
    /**
     * The Lazy computes the flag once, on first access, through ArgumentFlagSupplier; a Bundle
     * swapped in after that first read is not seen.
     */
    private val editAmountFlag: Lazy<Boolean> = lazy(ArgumentFlagSupplier(this))

    // Whether the edit-amount action is offered; true when no arguments were given.
    private val showEditAmount: Boolean
        get() {
            // These counter updates do not change the returned value; they only move the shared
            // counters, which stay in 0..127 because every assignment is a non-negative sum taken
            // modulo 128.
            val step = flowStateA + 103
            flowStateB = step % 128
            val value = editAmountFlag.value
            val next = flowStateA + 3
            flowStateB = next % 128
            return value
        }

    companion object {
        /**
         * Keys read by decodeString: lengthKey and offsetKey are XORed with a 64-bit constant and
         * cut to 32 bits before use, and charKey is passed to the character helper.
         */
        private var lengthKey = 0
        private var shortData: ShortArray? = null
        private var charKey = 0
        private var offsetKey = 0
        private var byteData: ByteArray? = null
        @JvmField
        val encryptedBytes = byteArrayOf()
        const val keyFactor = 191

        // Opaque control-flow counters.
        private var decodeStateA = 0
        private var decodeStateB = 1
        private var flowStateA = 0
        private var flowStateB = 1
        private var factoryStateA = 0
        private var factoryStateB = 1

        /**
         * initDecodeKeys runs when the companion is first initialised, so the key fields are set
         * before any constructor call reaches decodeName.
         */
        init {
            initDecodeKeys()
            val step = flowStateA + 117
            flowStateB = step % 128
        }

        /**
         * Each seed is a fixed constant adjusted by the sign, or by a right-shifted value, of a
         * platform query, and the decoded result is interned so that equal strings share one
         * instance.
         */
        private fun decodeName(): String {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // The sign of the elapsed CPU time, mapped to -1, 0 or 1, is subtracted from the
            // constant.
            val charSeed = -1021586374 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val lengthSeed = -23 - TextUtils.indexOf("", '0', 0)
            val maxVolume = AudioTrack.getMaxVolume()
            // delta is the sign of the maximum volume minus 105, narrowed to Short for the
            // per-character step in decodeString.
            val delta = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 105).toShort()
            val offset = -307484818 - Gravity.getAbsoluteGravity(0, 0)
            // Shifting right by 16 and narrowing to Byte keeps only bits 16 to 23 of the scroll
            // delay.
            val mask = (ViewConfiguration.getScrollDefaultDelay() shr 16).toByte()
            // This one-element array is an out-parameter that decodeString fills.
            val out = arrayOfNulls<Any>(1)
            decodeString(charSeed, lengthSeed, delta, offset, mask, out)
            // The cast holds because decodeString always ends by storing builder.toString() in
            // out[0].
            return (out[0] as String).intern()
        }

        /**
         * Builds size = 1 - 4 * lengthSeed bytes. The first byte is valueSeed + 97, and each later
         * byte subtracts the next source byte, starting at position 4 - 4 * offsetSeed. With
         * lengthSeed 0, size is 1 and last is 0, so the loop stores that single byte and returns
         * without reading source. With lengthSeed -1, size is 5 and four source bytes are read.
         */
        private fun decodeText(lengthSeed: Byte, offsetSeed: Short, valueSeed: Short, out: Array<Any?>) {
            val size = 1 - lengthSeed * 4
            var position = 4 - offsetSeed * 4
            var value = valueSeed + 97
            val source = encryptedBytes
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                val previous = position
                index = 0
                position++
                value = last + -previous
            } else {
                index = 0
            }
            // The byte is stored before the end check, so the final value is written even when
            // index reaches last on the first pass.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char with its unsigned value.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val next = source[position]
                position++
                value += -next
            }
        }

        /**
         * Gets a length from a two-int helper applied to lengthSeed and lengthKey. A result of -1
         * sends it to look the length up in byteData or shortData instead. When the length is
         * positive, it places a cursor in state, asks a four-argument helper for the first
         * character, then derives each further character from the one before and a table entry
         * read backwards from the cursor. A length of zero or less leaves the builder empty.
         */
        private fun decodeString(charSeed: Int, lengthSeed: Int, delta: Short, offset: Int, mask: Byte, out: Array<Any?>) {
            // state carries the cursor (IconCompatParcelizer), the previous and current characters
            // (read, write) and the loop counter across the helper calls.
            val state = PermissionBusContainer()
            val builder = StringBuilder()
            val lengthSalt = lengthKey
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, lengthSalt)
                var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(2054213153)
                if (method == null) {
                    // The class comes from ReflectionCache.read with three computed arguments, and
                    // the method name is the string built by decodeText.
                    val type = ReflectionCache.read((ViewConfiguration.getKeyRepeatDelay() shr 16) + 41,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 56658).toChar(),
                            1371 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeText(zero, zeroCopy.toShort(), (zeroCopy + 3).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.`PlaybackStateCompat$CustomAction`.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // For example, length -1 gives flag 21, and so fromBytes 1, which triggers the table
            // lookup; any other length gives 61 and fromBytes 0, and that length is used as it is.
            val lengthFlag = if (length == -1) 21 else 61
            val fromBytes = if (lengthFlag != 61) 1 else 0
            if (fromBytes != 0) {
                // Each byte of byteData goes through the single-int helper into a fresh array, so
                // byteData itself is never modified.
                var data: ByteArray? = byteData
                if (data != null) {
                    val source: ByteArray = data
                    val size = source.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            data = decoded
                            break
                        }
                        val raw = source[index]
                        val decodedByte: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(284324604)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val type = ReflectionCache.read((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 42,
                                        (50484 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                        320 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeText(zero, zeroCopy.toShort(), zeroCopy.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.`PlaybackStateCompat$CustomAction`.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = decodedByte
                        index++
                    }
                }
                // With byteData present, the length byte sits at a position that the two-int
                // helper computes from offset and offsetKey; otherwise it is read from shortData
                // at offset plus the decoded offsetKey.
                if (data != null) {
                    val source = byteData
                    val offsetSalt = offsetKey
                    val position: Int = try {
                        val args = arrayOf<Any?>(offset, offsetSalt)
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(2054213153)
                        if (method == null) {
                            val type = ReflectionCache.read(View.resolveSizeAndState(0, 0, 0) + 41,
                                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 56658).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 1371) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeText(zero, zeroCopy.toShort(), (zeroCopy + 3).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // After the XOR, toInt keeps the low 32 bits and toByte the low 8. The sum
                    // with the decoded lengthKey is narrowed to a signed byte again, so length
                    // falls in -128..127.
                    length = ((source!![position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // This is the same rule at 16 bits: the sum is narrowed to Short, so length
                    // falls in -32768..32767.
                    length = ((shortData!![offset + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all decoding, and out receives an empty string.
            if (length > 0) {
                // The starting cursor is offset + length - 2 plus the decoded offsetKey; the byte
                // path adds 1 more through extra.
                val start = offset + length - 2 + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()
                val extra: Int
                if (fromBytes != 0) {
                    val step = decodeStateA + 43
                    decodeStateB = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.IconCompatParcelizer = start + extra
                val charSalt = charKey
                // The helper receives state, charSeed, charKey and the builder, and returns a
                // StringBuilder; the first character it leaves in state.write is appended next.
                val result: Any? = try {
                    val args = arrayOf<Any?>(state, charSeed, charSalt, builder)
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(564501388)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.read((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 70,
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 17357).toChar(),
                                540 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeText(zero, zeroCopy.toShort(), (zeroCopy + 2).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.write)
                // read holds the previous character, which each later step builds on.
                state.read = state.write
                // This XOR copy matters here only for its null check, which sets useBytes.
                var bytes: ByteArray? = byteData
                if (bytes != null) {
                    val source: ByteArray = bytes
                    val size = source.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (source[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes: Int
                if (bytes != null) {
                    val step = decodeStateA + 63
                    decodeStateB = step % 128
                    val next = decodeStateA + 93
                    decodeStateB = next % 128
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // The counter starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more; a length of 5 runs the counter through 1..4.
                state.`MediaBrowserCompat$CustomActionResultReceiver` = 1
                while (state.`MediaBrowserCompat$CustomActionResultReceiver` < length) {
                    if (useBytes != 0) {
                        val step = decodeStateA + 9
                        decodeStateB = step % 128
                        val nextChar: Int
                        if (step % 2 == 0) {
                            val source = byteData
                            val position = state.IconCompatParcelizer
                            state.IconCompatParcelizer = position * 1
                            val value = (source!![position].toLong() / 8348509807588740262L).toInt().toByte()
                            nextChar = state.read.code - ((value - delta).toByte().toInt() xor mask.toInt())
                        } else {
                            // The post-decrement reads at the cursor and then moves it back one,
                            // so successive characters walk the table backwards. Example: previous
                            // code 65, (value + delta) as a signed byte equal to 3, and mask 0
                            // give 65 + (3 xor 0) = 68.
                            val value = (byteData!![state.IconCompatParcelizer--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            nextChar = state.read.code + ((value + delta).toByte().toInt() xor mask.toInt())
                        }
                        state.write = nextChar.toChar()
                    } else {
                        // The short-table path uses the same rule, with the sum narrowed to a
                        // signed 16-bit value before the XOR with mask.
                        val value = (shortData!![state.IconCompatParcelizer--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        // toChar keeps only the low 16 bits of the sum, so character codes wrap
                        // around instead of failing.
                        state.write = (state.read.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.`MediaBrowserCompat$CustomActionResultReceiver`++
                }
            }
            // out always receives a String, which is empty when the length was not positive.
            out[0] = builder.toString()
        }

        /**
         * Must run before any decodeString call, because decodeString reads these fields; the
         * companion init guarantees this.
         */
        private fun initDecodeKeys() {
            lengthKey = 221318323
            offsetKey = 526570548
            byteData = byteArrayOf()
            charKey = 836051114
        }

        /**
         * requireActivity throws IllegalStateException when the fragment is not attached. The
         * result code is set before finish so that it is delivered with the closing activity.
         */
        private fun finishWithResultFour(fragment: ignorePermission) {
            val step = flowStateA + 41
            flowStateB = step % 128
            fragment.requireActivity().setResult(4)
            fragment.requireActivity().finish()
            val next = flowStateB + 1
            flowStateA = next % 128
        }

        /**
         * Has the same order and attachment requirement as finishWithResultFour, but sets result
         * code 1.
         */
        private fun finishWithResultOne(fragment: ignorePermission) {
            val step = flowStateB + 73
            flowStateA = step % 128
            fragment.requireActivity().setResult(1)
            fragment.requireActivity().finish()
        }

        /**
         * JvmStatic exposes this as a static method, so callers need no companion reference; it
         * only delegates and moves counters.
         */
        @JvmStatic
        fun closeWithResultFour(fragment: ignorePermission) {
            val step = flowStateA + 111
            flowStateB = step % 128
            finishWithResultFour(fragment)
            val next = flowStateB + 117
            flowStateA = next % 128
        }

        @JvmStatic
        fun closeWithResultOne(fragment: ignorePermission) {
            val step = flowStateB + 75
            flowStateA = step % 128
            finishWithResultOne(fragment)
            val next = flowStateA + 23
            flowStateB = next % 128
        }

        /**
         * The tag is prefix followed by getTagPrefix(). A null args leaves arguments null, and on
         * first access the edit-amount flag then reads true.
         */
        fun newInstance(prefix: String, args: Bundle?): ignorePermission {
            val fragment = ignorePermission().apply {
                setPromptTag("${prefix}${getTagPrefix()}")
                arguments = args
            }
            val step = factoryStateA + 61
            factoryStateB = step % 128
            if (step % 2 != 0) {
                return fragment
            }
            val trap = (null as Array<Any?>?)!!.size
            return fragment
        }
    }

    /**
     * The text comes from descriptionText; the counter update only moves shared state.
     */
    override fun description(): CharSequence {
        val step = flowStateB + 7
        flowStateA = step % 128
        val sequence: CharSequence
        if (step % 2 == 0) {
            sequence = descriptionText()
        } else {
            sequence = descriptionText()
            val trap = (null as Array<Any?>?)!!.size
        }
        return sequence
    }

    /**
     * Always returns the warning drawable; the counter updates do not affect it.
     */
    override fun iconRes(): Int {
        val step = flowStateB + 85
        flowStateA = step % 128
        val icon = R.drawable.hi_warning
        val next = flowStateB + 77
        flowStateA = next % 128
        return icon
    }

    /**
     * Both branches load the same title resource; the even branch passes a single null format
     * argument to LocalizedStrings.get.
     */
    override fun title(): String {
        val step = flowStateA + 95
        flowStateB = step % 128
        val title = if (step % 2 != 0) {
            LocalizedStrings.get(this, R.string.error_account_insufficient_funds_title)
        } else {
            LocalizedStrings.get(this, R.string.error_account_insufficient_funds_title, *arrayOfNulls<Any>(1))
        }
        val next = flowStateA + 35
        flowStateB = next % 128
        return title
    }

    /**
     * Both branches read the insufficient-funds description; they differ only in the one null
     * format argument passed on the odd step.
     */
    private fun descriptionText(): String {
        val step = flowStateB + 85
        flowStateA = step % 128
        return if (step % 2 == 0) {
            LocalizedStrings.get(this, R.string.error_account_insufficient_funds_description)
        } else {
            LocalizedStrings.get(this, R.string.error_account_insufficient_funds_description, *arrayOfNulls<Any>(1))
        }
    }

    /**
     * Reading showEditAmount forces the lazy flag on first use, which reads the fragment
     * arguments, so arguments must already be set; newInstance sets them before returning.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val step = flowStateA + 41
        flowStateB = step % 128
        val action = if (showEditAmount) {
            // The confirmation button carries the edit-amount label, and its listener comes from
            // buildLocalPermissionKey(this).
            BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.CONFIRMATION,
                    LocalizedStrings.get(this, R.string.error_transaction_generic_edit_amount_title),
                    buildLocalPermissionKey(this))
        } else {
            addOnConfigurationChangedListener()
        }
        val next = flowStateA + 19
        flowStateB = next % 128
        return action
    }

    // Without an amount to edit the primary button is hidden; the secondary one confirms.
    private fun addOnConfigurationChangedListener(): BaseErrorFragment.ButtonConfig =
        BaseErrorFragment.ButtonConfig(BaseErrorFragment.ButtonType.NONE, "", `PermissionSettingPoint$Inner$1`(this))

    /**
     * When edit-amount is offered this becomes a NEUTRAL cancel-payment button; otherwise it is a
     * CONFIRMATION button labelled with the ok string. Both cases use the
     * PermissionSettingPoint$Inner$1 listener, the same one the hidden primary button uses.
     */
    override fun secondaryButton(): BaseErrorFragment.ButtonConfig {
        val step = flowStateA + 53
        flowStateB = step % 128
        val write2: BaseErrorFragment.ButtonType
        if (!showEditAmount) {
            write2 = BaseErrorFragment.ButtonType.CONFIRMATION
        } else {
            val inner = flowStateB + 57
            flowStateA = inner % 128
            if (inner % 2 == 0) {
                write2 = BaseErrorFragment.ButtonType.NEUTRAL
            } else {
                write2 = BaseErrorFragment.ButtonType.NEUTRAL
                val trap = (null as Array<Any?>?)!!.size
            }
        }
        val label: String
        if (showEditAmount) {
            val inner = flowStateB + 65
            flowStateA = inner % 128
            label = LocalizedStrings.get(this, R.string.error_transaction_generic_cancel_payment_title)
        } else {
            label = LocalizedStrings.get(this, R.string.ok)
        }
        val listener = `PermissionSettingPoint$Inner$1`(this)
        val action = BaseErrorFragment.ButtonConfig(write2, label, listener)
        val next = flowStateA + 13
        flowStateB = next % 128
        return action
    }

    /**
     * The result depends on the parity of flowStateB + 65, so it can change between calls as the
     * shared counters move. For example, flowStateB 1 gives 66, which returns true, and flowStateB
     * 2 gives 67, which returns false.
     */
    override fun isDismissible(): Boolean {
        val step = flowStateB + 65
        flowStateA = step % 128
        val result = step % 2 == 0
        val next = flowStateB + 31
        flowStateA = next % 128
        return result
    }

    /**
     * Serves as the initializer for the Lazy in the outer class; invoke only delegates to
     * readFlag.
     */
    private class ArgumentFlagSupplier(private val fragment: ignorePermission) : () -> Boolean {

        override fun invoke(): Boolean {
            val step = callStateB + 21
            callStateA = step % 128
            val flag = readFlag()
            val next = callStateA + 99
            callStateB = next % 128
            return flag
        }

        /**
         * Returns true when the fragment has no arguments; otherwise it reads a boolean under a
         * key built by decodeValue.
         */
        fun readFlag(): Boolean {
            val step = callStateB + 1
            callStateA = step % 128
            val arguments = fragment.arguments
            val flag: Boolean
            if (arguments == null) {
                flag = true
            } else {
                val inner = callStateB + 41
                callStateA = inner % 128
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val seed = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 43542
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeValue(seed, encoded, out)
                // Bundle.getBoolean returns false when the key is absent, so a non-null Bundle
                // without that key hides the edit-amount action.
                flag = arguments.getBoolean((out[0] as String).intern())
            }
            val last = callStateA + 13
            callStateB = last % 128
            if (last % 2 == 0) {
                // Always throws ArithmeticException.
                val trap = 29 / 0
                return flag
            }
            return flag
        }

        companion object {
            @JvmField
            val encryptedBytes = byteArrayOf()
            @JvmField
            val keyFactor = 221
            private var decodeStateA = 0
            private var decodeStateB = 1
            private var callStateA = 0
            private var callStateB = 1
            private var xorKey = -3581199389663208394L

            /**
             * Works in two passes. The first turns each encoded char code, together with monitor,
             * into a long through a three-argument helper and masks it into values. The second
             * converts each long to a char and joins them. Nothing here increments monitor.write
             * except the resets to 0, so both loops depend on the two-object helper advancing it.
             */
            private fun decodeValue(seed: Int, encoded: CharArray, out: Array<Any?>) {
                val monitor = removeMonitor()
                monitor.RemoteActionCompatParcelizer = seed
                val length = encoded.size
                val values = LongArray(length)
                monitor.write = 0
                val step = decodeStateA + 95
                decodeStateB = step % 128
                while (true) {
                    if (monitor.write >= encoded.size) {
                        val chars = CharArray(length)
                        monitor.write = 0
                        while (monitor.write < encoded.size) {
                            val inner = decodeStateB + 7
                            decodeStateA = inner % 128
                            if (inner % 2 == 0) {
                                // toInt().toChar() keeps only the low 16 bits of each masked long.
                                chars[monitor.write] = values[monitor.write].toInt().toChar()
                                try {
                                    val args = arrayOf<Any?>(monitor, monitor)
                                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1149731116)
                                    if (method == null) {
                                        method = (ReflectionCache.read(41 - TextUtils.indexOf("", "", 0, 0),
                                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                                1706 - ImageFormat.getBitsPerPixel(0)) as Class<*>)
                                                .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1149731116, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                            } else {
                                chars[monitor.write] = values[monitor.write].toInt().toChar()
                                try {
                                    val args = arrayOf<Any?>(monitor, monitor)
                                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1149731116)
                                    if (method == null) {
                                        val classSeed = View.MeasureSpec.getMode(0) + 41
                                        val complexToFloat = TypedValue.complexToFloat(0)
                                        method = (ReflectionCache.read(classSeed,
                                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                                1707 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>)
                                                .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1149731116, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                val trap = (null as Array<Any?>?)!!.size
                            }
                            val last = decodeStateA + 83
                            decodeStateB = last % 128
                        }
                        out[0] = String(chars)
                        return
                    }
                    // index is captured before the helpers run, because the helper called below
                    // may change monitor.write.
                    val index = monitor.write
                    val current = encoded[monitor.write]
                    val decodedValue: Long = try {
                        val args = arrayOf<Any?>(current.code, monitor, monitor)
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-551805195)
                        if (method == null) {
                            val type = ReflectionCache.read((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                                    (39134 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                    233 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeText(zero.toShort(), zeroCopy, zeroCopy.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-551805195, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The stored value is the helper result XORed with the combined key; the order
                    // of the XORs does not affect the result.
                    values[index] = decodedValue xor (xorKey xor 0xf5bf9adbd83219c1uL.toLong())
                    try {
                        val args = arrayOf<Any?>(monitor, monitor)
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1149731116)
                        if (method == null) {
                            val classSeed = (ViewConfiguration.getWindowTouchSlop() shr 8) + 41
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.read(classSeed,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                    Color.rgb(0, 0, 0) + 16778923) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1149731116, method)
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
            }

            /**
             * Builds size = 3 * lengthSeed + 1 bytes, starting at 111 - 4 * valueSeed and
             * subtracting source bytes read from position 2 * offsetSeed + 4. With all seeds 0,
             * size is 1 and the single byte 111 is stored without reading source.
             */
            private fun decodeText(offsetSeed: Short, valueSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
                val source = encryptedBytes
                var position = offsetSeed * 2 + 4
                val size = lengthSeed * 3 + 1
                var value = 111 - valueSeed * 4
                val result = ByteArray(size)
                // index starts at -1 and is incremented before each store, so the first byte lands
                // at 0 and the loop stops exactly at last.
                var index = -1
                val last = size - 1
                if (source == null) {
                    value = position + -value
                    position++
                }
                while (true) {
                    index++
                    result[index] = value.toByte()
                    if (index == last) {
                        // Each byte becomes the char with its unsigned value.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    // A source shorter than size - 1 bytes after the start position ends in
                    // ArrayIndexOutOfBoundsException.
                    value += -source[position]
                    position++
                }
            }
        }
    }
}
