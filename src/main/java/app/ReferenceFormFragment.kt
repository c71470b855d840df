/*
 * Builds the bill-reference part of a form screen on top of BaseFormFragment. bindLabel either
 * hides the label and input or fills them from tokenHolder's reference details and attaches a text
 * watcher; observeState wires the action button to a click listener and to the actionEnabled
 * LiveData; showCounter writes the current length against the maximum when one exists. A companion
 * object holds shared decode state: decodeChars pushes char pairs through sixteen rounds of
 * reflectively found helpers, and decodeBytes rebuilds a slice of encodedChars through masking,
 * rotation, reversal and shift. Methods found by reflection are cached in ReflectionCache.methods
 * under fixed Int keys, so each lookup runs once per key.
 */
package app

import core.LocalizedStrings
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import java.lang.reflect.Method
import o.DecodeState
import o.DecodeState2
import o.ReflectionCache
import androidx.lifecycle.Observer

/**
 * Members read views through binding() and state through tokenHolder(); concrete form screens
 * extend this class.
 */
abstract class ReferenceFormFragment : BaseFormFragment() {

    companion object {
        /**
         * queueKey and tokenKey feed the sign term of the first and second half-round in
         * decodeChars, while stateSequence and extraKey are passed as the last argument of those
         * two calls.
         */
        private var queueKey: Char = '\u0000'
        /**
         * When set, decodeBytes maps every char of this array through a reflective helper into a
         * fresh copy before slicing, so the array itself is never written there.
         */
        private var encodedChars: CharArray? = null
        private var extraKey: Char = '\u0000'
        private var stateSequence: Char = '\u0000'
        private var tokenKey: Char = '\u0000'
        /**
         * These four counters are advanced modulo 128 by most methods here; their parity picks
         * between branches, and in decodeBytes it also decides which byte value selects the first
         * masking helper.
         */
        private var pendingOffset: Int = 0
        private var pendingIndex: Int = 0
        private var decodeIndexB: Int = 0
        private var decodeIndexA: Int = 0

        @JvmField
        val nameSeed: Int

        @JvmStatic
        fun refresh(dropDown: ReferenceFormFragment) {
            // The parity of step only chooses between two identical calls, so the result is one
            // refresh() on the given fragment's tokenHolder either way.
            val step = pendingOffset + 53
            pendingIndex = step % 128
            if (step % 2 == 0) {
                dropDown.tokenHolder().refresh()
                return
            }
            dropDown.tokenHolder().refresh()
        }

        // Decodes an obfuscated string: every pair of chars runs through 16 mixing rounds
        // whose steps are reflectively loaded helper methods.
        private fun decodeChars(limit: Int, chars: CharArray, output: Array<Any?>) {
            // The cursor lives in a DecodeState object because the loop relies on the reflective
            // advance call at the end of each pass to move i.index forward. Pairs are read two
            // chars at a time, so an odd-length chars array makes chars[i.index + 1] throw
            // ArrayIndexOutOfBoundsException.
            val i = DecodeState()
            val buffer = CharArray(chars.size)
            i.index = 0
            // Holds the current pair; each round rewrites it in place, clone[1] first and then
            // clone[0].
            val clone = CharArray(2)
            var dec: Char
            var size: Int
            var sign: Int
            while (i.index < chars.size) {
                val step = decodeIndexA + 113
                decodeIndexB = step % 128
                clone[0] = chars[i.index]
                clone[1] = chars[i.index + 1]
                // delta drops by 40503 after each round in plain Int arithmetic, so after all 16
                // rounds it reaches 58224 - 16 * 40503 = -589824; it restarts at 58224 for every
                // pair.
                var delta = 58224
                for (round in 0 until 16) {
                    val innerStep = decodeIndexB + 7
                    decodeIndexA = innerStep % 128
                    dec = clone[1]
                    size = clone[0].code
                    // The key is widened to Long, XORed with the constant, then cut back through
                    // Int to a 16-bit Char, so only the low 16 bits of that XOR are added to the
                    // left char shifted left by 4.
                    sign = (size shl 4) + (queueKey.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code
                    val firstKey = stateSequence
                    val first = try {
                        // Arguments are the right char, (left + delta) xor sign, the left char
                        // shifted right by 5, and the key, matching the four int parameters the
                        // method is looked up with.
                        val callArgs = arrayOf<Any?>(dec.code, (size + delta) xor sign, size ushr 5, firstKey.code)
                        // On a cache miss the class is loaded, decodeName fills the one-slot name
                        // array, and getMethod finds a static method taking four ints; the result
                        // is stored so later rounds skip this block.
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cls = ReflectionCache.loadClass(
                                3 - Color.blue(0),
                                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 40748).toChar(),
                                1565 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val b: Byte = 3
                            val b1 = (b - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1, b1.toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown inside the helper in
                        // InvocationTargetException, so rethrowing its cause surfaces the helper's
                        // own exception, while lookup failures with no cause are rethrown
                        // unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The new right half is written before the second half-round, which reads it
                    // as its input and writes the left half, so the two halves must be updated in
                    // this order.
                    clone[1] = first
                    dec = clone[0]
                    size = clone[1].code
                    sign = (size shl 4) + (tokenKey.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code
                    val secondKey = extraKey
                    val second = try {
                        val callArgs = arrayOf<Any?>(dec.code, (size + delta) xor sign, size ushr 5, secondKey.code)
                        // The second half-round shares cache key -526705692 with the first, so
                        // whichever runs first loads the method for both.
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                TextUtils.getTrimmedLength("") + 3,
                                (TextUtils.indexOf("", '0') + 40749).toChar(),
                                Color.green(0) + 1565
                            ) as Class<*>
                            val b: Byte = 3
                            val b1 = (b - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1, b1.toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    clone[0] = second
                    delta -= 40503
                }
                // After the sixteenth round the pair goes to the same two positions in buffer that
                // it was read from.
                buffer[i.index] = clone[0]
                buffer[i.index + 1] = clone[1]
                // Advances the cursor to the next pair.
                try {
                    // The cursor object is passed as both arguments, so the helper receives and
                    // updates the same DecodeState.
                    val callArgs = arrayOf<Any?>(i, i)
                    var method: Any? = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 23,
                            (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            1602 - android.os.Process.getGidForName("")
                        ) as Class<*>
                        val b = (nameSeed ushr 2).toByte()
                        val b1 = (b - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1, b1.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first limit chars are kept: a six-char input with limit 5 yields five
            // chars, and a limit larger than chars.size makes the String constructor throw.
            output[0] = String(buffer, 0, limit)
        }

        // Decodes a slice of encodedChars: optional per-char masking, rotation, reversal and shift.
        private fun decodeBytes(args: IntArray, bytes: ByteArray?, converted: Boolean, outputBuf: Array<Any?>) {
            // args is read as offset, length, rotationCount and pad, in that order; dst is the
            // cursor for the masking and reversal loops.
            val dst = DecodeState2()
            val offset = args[0]
            val length = args[1]
            val rotationCount = args[2]
            val pad = args[3]
            var buffer = encodedChars
            if (buffer != null) {
                val step = decodeIndexA + 87
                decodeIndexB = step % 128
                val size = buffer.size
                val copy = CharArray(size)
                for (i in 0 until size) {
                    val ch = buffer[i]
                    copy[i] = try {
                        val callArgs = arrayOf<Any?>(ch.code)
                        var method: Any? = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                41 - ExpandableListView.getPackedPositionType(0L),
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                View.MeasureSpec.getMode(0) + 1707
                            ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                buffer = copy
            }
            var destination = CharArray(length)
            // offset plus length must lie within the source array, or System.arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(buffer, offset, destination, 0, length)
            // Masking runs only when bytes is given, and bytes needs at least length entries.
            if (bytes != null) {
                val masked = CharArray(length)
                dst.index = 0
                // ch carries the previous output char, so each masked char depends on the one
                // produced before it.
                var ch = '\u0000'
                while (dst.index < length) {
                    val step = decodeIndexA + 55
                    decodeIndexB = step % 128
                    // On an odd step a byte of 0 selects the first helper, and on an even step a
                    // byte of 1 does; every other case uses the second helper, so an odd step with
                    // bytes[k] = 1 goes to the else branch.
                    if (if (step % 2 != 0) bytes[dst.index].toInt() == 0 else bytes[dst.index].toInt() == 1) {
                        val position = dst.index
                        val char0 = destination[dst.index]
                        masked[position] = try {
                            val callArgs = arrayOf<Any?>(char0.code, ch.code)
                            var method: Any? = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val cls = ReflectionCache.loadClass(
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 3,
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    865 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b1, b1.toShort(), name)
                                // The helper is static and takes the source char code and the
                                // previous output char code.
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        val position = dst.index
                        val char0 = destination[dst.index]
                        masked[position] = try {
                            val callArgs = arrayOf<Any?>(char0.code, ch.code)
                            var method: Any? = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    (TextUtils.indexOf("", "", 0, 0) + 10171).toChar(),
                                    android.os.Process.getGidForName("") + 1273
                                ) as Class<*>
                                val b: Byte = 1
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b1, b1.toShort(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // The char just written becomes the chaining input for the next position.
                    ch = masked[dst.index]
                    // Advances the cursor to the next char.
                    try {
                        // As in decodeChars, the loop ends only because this reflective call moves
                        // dst.index forward.
                        val callArgs = arrayOf<Any?>(dst, dst)
                        var method: Any? = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val cls = ReflectionCache.loadClass(
                                (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 2,
                                (17998 - (android.os.Process.myTid() shr 22)).toChar(),
                                1415 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val b = (nameSeed - 5).toByte()
                            val b1 = (b - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1, b1.toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val tail = decodeIndexA + 37
                    decodeIndexB = tail % 128
                }
                destination = masked
            }
            // Rotates left by pad: "abcde" with pad 2 becomes "cdeab", since chars from pad onward
            // move to the front and the first pad chars go to the end. A pad larger than length
            // makes split negative and arraycopy throw.
            if (pad > 0) {
                val rotated = CharArray(length)
                System.arraycopy(destination, 0, rotated, 0, length)
                val split = length - pad
                System.arraycopy(rotated, 0, destination, split, pad)
                System.arraycopy(rotated, pad, destination, 0, split)
            }
            // Reverses the whole slice after any rotation, so "cdeab" becomes "baedc".
            if (converted) {
                val step = decodeIndexB + 105
                decodeIndexA = step % 128
                val reversed = CharArray(length)
                dst.index = 0
                while (dst.index < length) {
                    val inner = decodeIndexA + 117
                    decodeIndexB = inner % 128
                    reversed[dst.index] = destination[length - dst.index - 1]
                    dst.index++
                }
                destination = reversed
            }
            // Subtracts args[2] from every char code, so 'd' (100) with a value of 3 becomes 'a'
            // (97); a zero or negative value leaves the chars unchanged.
            if (rotationCount > 0) {
                dst.index = 0
                while (dst.index < length) {
                    destination[dst.index] = (destination[dst.index].code - args[2]).toChar()
                    dst.index++
                }
            }
            // The result is handed back through the first slot of outputBuf rather than as a
            // return value.
            outputBuf[0] = String(destination)
        }
    }

    private val resultHolder: ValueHolder
    private val writeHolder: ValueHolder
    private val remoteHolder: ValueHolder

    private fun bindLabel(enabled: Boolean) {
        // The flags passed to ViewUtils.setVisible are 5 on an even step and 2 otherwise; both the
        // label and the input are hidden with the same value.
        var flags = 2
        if (!enabled) {
            val step = pendingIndex + 49
            pendingOffset = step % 128
            val label: View
            if (step % 2 == 0) {
                label = binding().referenceLabel
                flags = 5
            } else {
                label = binding().referenceLabel
            }
            ViewUtils.setVisible(label, false, flags)
            ViewUtils.setVisible(binding().referenceInput, false, flags)
            return
        }
        // When enabled, the label text comes from the localized bill-reference string resource.
        binding().referenceLabel.setText(
            LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.common_label_bill_reference)
        )
        val token = binding().referenceInput
        // The input is prefilled only when both the details and their reference are non-null; both
        // parity branches do the same thing.
        val details = tokenHolder().referenceDetails()
        if (details != null) {
            val step = pendingIndex + 97
            pendingOffset = step % 128
            if (step % 2 != 0) {
                val address = details.reference()
                if (address != null) {
                    token.setText(address)
                }
            } else {
                val address = details.reference()
                if (address != null) {
                    token.setText(address)
                }
            }
        }
        // The watcher is attached after any prefill, so setText above does not notify it.
        token.addTextChangedListener(ReferenceTextWatcher(this))
    }

    private fun observeState() {
        val binder = binding().actionButton
        // Button text comes from actionLabel(), and clicks go to an ActionClickListener that holds
        // this fragment.
        binder.setText(actionLabel())
        binder.setOnClickListener(ActionClickListener(this))
        val data: LiveData<Boolean> = tokenHolder().actionEnabled()
        val observer: Observer<Boolean> = ActionEnabledObserver(binder)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // reading it before the view exists throws IllegalStateException, so this must run after
        // the view is created.
        data.observe(viewLifecycleOwner, observer)
        val step = pendingIndex + 89
        pendingOffset = step % 128
    }

    private fun showCounter(variable: CounterLabel, currentLength: Int) {
        val step = pendingOffset + 47
        pendingIndex = step % 128
        val maxLength: Int?
        if (step % 2 != 0) {
            // With no maximum length the method returns early and the counter text is left as it
            // was; both parity branches read maxLength the same way.
            maxLength = tokenHolder().maxLength()
            if (maxLength == null) {
                return
            }
        } else {
            maxLength = tokenHolder().maxLength()
            if (maxLength == null) {
                return
            }
        }
        val next = pendingOffset + 105
        pendingIndex = next % 128
        // The counter string is formatted with the current length as text and the maximum as an
        // Int, so a current length of 12 with a maximum of 20 passes "12" and 20.
        variable.setText(
            LocalizedStrings.getString(
                this,
                com.ixvoza.mpesa.R.string.form_char_counter,
                currentLength.toString(),
                maxLength
            )
        )
    }
}
