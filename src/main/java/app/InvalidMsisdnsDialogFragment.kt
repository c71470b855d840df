/*
 * Shows an error dialog for invalid MSISDNs by supplying the title, description, warning icon and
 * two buttons that BaseErrorFragment renders. The edit button goes through confirmAndClose to
 * closeWithResult, and the cancel button goes through closeDialog to closeWithCancel. Both paths
 * set a result code on the hosting activity and then finish it. Nearly every method also advances
 * the shared counterA and counterB mod 128, and the parity of the new value picks a branch, so a
 * call's outcome depends on the order of earlier calls. The constructor title comes from
 * buildTitle, whose decodeString rebuilds text from the key fields through methods looked up
 * reflectively and cached by numeric id.
 */
package app

import core.LocalizedStrings
import kotlin.jvm.internal.DefaultConstructorMarker
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecoderState
import o.ReflectionCache

/**
 * Passes the buildTitle string to BaseErrorFragment at construction; because buildTitle lives in
 * the companion, the companion init that sets the seeds and the factory has already run by then.
 */
class InvalidMsisdnsDialogFragment : BaseErrorFragment(buildTitle()) {
    override fun description(): CharSequence {
        val title: CharSequence
        // Worked from the state right after the companion init (counterA 66, counterB 1): step is
        // 120, counterA becomes 120, and the even step takes the first branch.
        val step = counterB + 119
        counterA = step % 128
        if (step % 2 == 0) {
            // errorMessage rewrites counterB, but the update after this branch recomputes counterB
            // from counterA and overwrites it.
            title = errorMessage()
        } else {
            title = errorMessage()
            throw NullPointerException()
        }
        (counterA + 23).also { counterB = it % 128 }
        return title
    }

    override fun iconRes(): Int {
        (counterA + 65).also { counterB = it % 128 }
        // Returns the warning drawable id unchanged; the also block only advances counterB.
        return com.ixvoza.mpesa.R.drawable.hi_warning.also {
            (counterA + 119).also { counterB = it % 128 }
        }
    }

    override fun title(): String {
        (counterB + 83).also { counterA = it % 128 }

        // Resolves the generic error title through LocalizedStrings, with this fragment as the
        // lookup argument.
        return LocalizedStrings.getString(
            this,
            com.ixvoza.mpesa.R.string.generic_error_title
        ).also {
            (counterB + 93).also { counterA = it % 128 }
        }
    }

    /**
     * Supplies the description text; within this class only description calls it.
     */
    private fun errorMessage(): String {
        (counterA + 119).also { counterB = it % 128 }
        return LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.error_invalid_msisdns_description).also {
            (counterA + 73).also { counterB = it % 128 }
        }
    }

    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        // The confirmation button is labelled with the edit string and wired to
        // ConfirmActionListener, whose click ends in closeWithResult.
        return BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.error_invalid_msisdns_edit),
            ConfirmActionListener(this)
        ).also {
            (counterA + 121).also {
                counterB = it % 128
                if (it % 2 == 0) {
                    67 / 0
                }
            }
        }
    }

    override fun secondaryButton(): BaseErrorFragment.ButtonConfig {
        // The neutral button uses the cancel label and NeutralActionListener, whose click ends in
        // closeWithCancel.
        return BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.NEUTRAL,
            LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.dialog_button_cancel),
            NeutralActionListener(this)
        ).also {
            (counterA + 113).also { counterB = it % 128 }
        }
    }

    /**
     * Returns true whenever it returns; the parity check only decides whether the line after the
     * if is reached.
     */
    public override fun isDismissible(): Boolean {
        (counterB + 65).also { counterA = it % 128 }
        // Worked: if counterB is 1, counterA becomes 66, this check sees 66 + 37 = 103, which is
        // odd, so the method returns at once.
        if ((counterA + 37).also { counterB = it % 128 } % 2 != 0) {
            return true
        }
        48 / 0
        return true
    }

    companion object {
        @JvmField
        val emptyBytes: ByteArray = byteArrayOf()

        @JvmField
        val cipherBase: Int = 93

        /**
         * A second counter pair, advanced only inside decodeString, whose parity chooses how the
         * length and its bytes are read.
         */
        private var readIndex: Int = 0
        private var writeIndex: Int = 1
        /**
         * Read only on the short-array paths of decodeString, behind a non-null assertion.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * The three seeds are set by initKeys: seedA feeds the length lookup and the length mix,
         * seedB the start offset, and seedC the first-character call.
         */
        private var seedA: Int = 0
        private var seedB: Int = 0
        private var seedC: Int = 0
        /**
         * When non-null, this selects the byte-array paths in decodeString; initKeys assigns it.
         */
        private var encodedBytes: ByteArray? = null

        // Parity counters that drive the guard branches; some of those branches deliberately throw.
        private var counterA: Int = 0
        private var counterB: Int = 1

        /**
         * A shared Factory instance, created in init after initKeys and exposed as a static field.
         */
        @JvmField
        val factory: Factory

        init {
            // initKeys must run before anything calls decodeString, which reads the seeds and
            // encodedBytes; the fragment constructor calls buildTitle, so this order matters.
            initKeys()
            factory = Factory(null)
            (counterB + 65).also { counterA = it % 128 }
        }

        /**
         * Builds the five decodeString arguments from framework calls on fixed inputs and returns
         * the decoded string, interned. lengthKey is 17 minus the sign of the scroll friction, and
         * addend is 3 minus the sign of the global-action key timeout, so with a positive friction
         * and timeout they are 16 and 2.
         */
        private fun buildTitle(): String {
            val key = TextUtils.indexOf("", '0', 0) - 260329332
            val friction = ViewConfiguration.getScrollFriction()
            val lengthKey = 17 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val addend = (3 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toShort()
            val startKey = 55650248 - TextUtils.lastIndexOf("", '0')
            val xorKey = (-1 - TextUtils.indexOf("", '0', 0, 0)).toByte()
            val result = arrayOfNulls<Any>(1)
            decodeString(key, lengthKey, addend, startKey, xorKey, result)
            // decodeString fills out[0] with a String before it returns normally, so this cast
            // holds.
            return (result[0] as String).intern()
        }

        /**
         * Cancel path entered from NeutralActionListener; it delegates to closeWithCancel, and the
         * counterB parity chooses which branch makes the call.
         */
        @JvmStatic
        fun closeDialog(domains: InvalidMsisdnsDialogFragment) {
            (counterB + 21).also { counterA = it % 128 }.let {
                if (it % 2 != 0) {
                    closeWithCancel(domains)
                    throw NullPointerException()
                } else {
                    closeWithCancel(domains)
                }
            }
            (counterB + 71).also { counterA = it % 128 }.let {
                if (it % 2 != 0) {
                    26 / 0
                }
            }
        }

        /**
         * Sets one of two result codes on the hosting activity, chosen by parity, then finishes
         * the activity. setResult comes before finish because the result is delivered when the
         * activity finishes. Both steps are skipped when the fragment has no activity.
         */
        private fun closeWithCancel(domains: InvalidMsisdnsDialogFragment) {
            domains.activity?.let { activity ->
                (counterB + 53).also { counterA = it % 128 }.let {
                    // Worked: with counterB at 1, 1 + 53 is 54, which is even, so the result code
                    // is 19.
                    if (it % 2 != 0) {
                        activity.setResult(46)
                    } else {
                        activity.setResult(19)
                    }

                }
            }
            // Reads activity again instead of reusing the earlier value; a detached fragment
            // yields null and nothing is finished.
            domains.activity?.let { activity ->
                (counterA + 99).also { counterB = it % 128 }.let {
                    if (it % 2 == 0) {
                        activity.finish()
                        53 / 0
                    } else {
                        activity.finish()
                    }
                }
            }
            (counterB + 115).let {
                counterA = it % 128
                if (it % 2 != 0) {
                    throw NullPointerException()
                }
            }

        }

        /**
         * Edit path: sets result code 4 or 3 according to counterB parity, then finishes the
         * activity, returning from the finish branch when counterA + 15 is odd.
         */
        private fun closeWithResult(domains: InvalidMsisdnsDialogFragment) {

            (counterA + 15).also { counterB = it % 128 }.let {
                // Only an odd counterA + 15 takes the branch that sets a result; the other branch
                // reads activity without setting one.
                if (it % 2 != 0) {
                    domains.activity?.let { activity ->
                        (counterB + 45).also { counterA = it % 128 }.let {
                            // Worked: counterB 40 gives 85, which is odd, so the code is 4;
                            // counterB 41 gives 86, so the code is 3.
                            if (it % 2 != 0) {
                                4
                            } else {
                                3
                            }
                        }.let { resultCode ->
                            activity.setResult(resultCode)
                        }
                    }
                } else {
                    domains.activity
                    throw NullPointerException()
                }
            }
            domains.activity?.let { activity ->
                (counterA + 15).also { counterB = it % 128 }.let {
                    if (it % 2 != 0) {
                        activity.finish()
                        return
                    }
                    activity.finish()
                    throw NullPointerException()
                }
            }
        }

        /**
         * Entered from ConfirmActionListener; closeWithResult does the work, and the counter steps
         * around it only move counterB.
         */
        @JvmStatic
        fun confirmAndClose(domains: InvalidMsisdnsDialogFragment) {
            (counterA + 95).also { counterB = it % 128 }
            closeWithResult(domains)
            (counterA + 75).also { counterB = it % 128 }.let {
                if (it % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }

        @JvmStatic
        internal fun initKeys() {
            seedA = 221318314
            seedB = -241183599
            encodedBytes = byteArrayOf()
            seedC = 45433710
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decodeString(key: Int, lengthKey: Int, addend: Short, startKey: Int, xorKey: Byte, out: Array<Any?>) {
            // state carries the running index, count, and previous and current characters between
            // the first-character call and the loop below; builder collects the output.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthSeed = seedA
            // The length comes from a static method found reflectively under id 2054213153 and
            // called with (lengthKey, seedA). The first lookup loads the class, rebuilds the name
            // via decodeMethodName and caches the Method; later calls reuse it.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthKey, lengthSeed)
                var method = ReflectionCache.methodCache.get(2054213153)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        41 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (ExpandableListView.getPackedPositionChild(0L) + 56659).toChar(),
                        AndroidCharacter.getMirror('0').code + 1323
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so the callee's own exception reaches the caller
                // instead of an InvocationTargetException.
                throw e.cause ?: e
            }
            // A returned -1 enables the fallback length decode only when readIndex + 95 is odd;
            // any other length is used as it is.
            val decodeLength = if (length == -1) {
                (readIndex + 95).also { writeIndex = it % 128 } % 2 != 0
            } else {
                false
            }
            if (decodeLength) {
                val step = writeIndex + 21
                readIndex = step % 128
                var bytes: ByteArray?
                if (step % 2 != 0) {
                    bytes = encodedBytes
                    90 / 0
                } else {
                    bytes = encodedBytes
                }
                // Each stored byte is passed through the cached method with id 284324604 into a
                // fresh array; encodedBytes itself is left as it was.
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (position in 0 until size) {
                        val value = bytes[position]
                        val convertedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache.get(284324604)
                            if (method == null) {
                                val first = ExpandableListView.getPackedPositionChild(0L) + 44
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = ReflectionCache.loadClass(
                                    first,
                                    ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 50483).toChar(),
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 320
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 3, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[position] = convertedByte
                    }
                    bytes = converted
                }
                // With bytes present, the length is one byte from encodedBytes at a position
                // returned by the id-2054213153 method called with (startKey, seedB), and
                // readIndex + 29 parity picks one of two mixes with seedA. Without bytes, the
                // length comes from encodedShorts, offset by startKey and seedB.
                if (bytes != null) {
                    val branch = readIndex + 29
                    writeIndex = branch % 128
                    val decoded: Int
                    if (branch % 2 != 0) {
                        val source = encodedBytes
                        val seed = seedB
                        val position = try {
                            val args = arrayOf<Any?>(startKey, seed)
                            var method = ReflectionCache.methodCache.get(2054213153)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    41 - View.resolveSize(0, 0),
                                    (56658 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                    View.MeasureSpec.getSize(0) + 1371
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(2054213153, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded = (source!![position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                            (seedA.toLong() xor 0x73dbdd700d310ca6L).toInt()
                    } else {
                        val source = encodedBytes
                        val seed = seedB
                        val position = try {
                            val args = arrayOf<Any?>(startKey, seed)
                            var method = ReflectionCache.methodCache.get(2054213153)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    40 - TextUtils.indexOf("", '0', 0, 0),
                                    ((ViewConfiguration.getTapTimeout() shr 16) + 56658).toChar(),
                                    1371 - Color.argb(0, 0, 0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(2054213153, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded = (source!![position] * 8348509807588740262L).toInt().toByte().toInt() shr
                            (seedA % 8348509807588740262L).toInt()
                    }
                    // Narrowing to a byte keeps the length within -128..127; a value of zero or
                    // less skips decoding and leaves an empty string.
                    length = decoded.toByte().toInt()
                } else {
                    length = ((encodedShorts!![startKey + (seedB.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong() xor
                        0x73dbdd700d310ca6L).toInt().toShort() + (seedA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The read starts at startKey + length - 2 plus the seedB offset, one further on
                // when the fallback decode ran, and the loop then walks the index downward.
                val start = startKey + length - 2 + (seedB.toLong() xor 0x73dbdd700d310ca6L).toInt()
                val extra: Int
                if (decodeLength) {
                    (readIndex + 43).also { writeIndex = it % 128 }
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = start + extra
                val seed = seedC
                // The first character comes from a reflective call (id 564501388) that receives
                // state, key, seedC and builder and returns the builder; state.current is then
                // appended to that returned builder.
                val appender = try {
                    val args = arrayOf<Any?>(state, key, seed, builder)
                    var method = ReflectionCache.methodCache.get(564501388)
                    if (method == null) {
                        val first = 70 - KeyEvent.normalizeMetaState(0)
                        val second = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 17357).toChar()
                        val group = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.loadClass(
                            first,
                            second,
                            (if (group < 0L) -1 else if (group == 0L) 0 else 1) + 539
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appender as StringBuilder).append(state.current)
                state.previous = state.current
                // A masked copy of encodedBytes is built and tested for presence; the loop below
                // reads encodedBytes directly and applies the mask itself.
                var maskedBytes = encodedBytes
                if (maskedBytes != null) {
                    val size = maskedBytes.size
                    val converted = ByteArray(size)
                    for (position in 0 until size) {
                        converted[position] = (maskedBytes[position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    maskedBytes = converted
                }
                val fromBytes = maskedBytes != null
                state.count = 1
                // Each further character is the previous character's code plus the masked element,
                // added to addend, narrowed, and xored with xorKey. Worked: with previous code 65,
                // masked element 3, addend 2 and xorKey 0, the next code is 70.
                while (state.count < length) {
                    if (fromBytes) {
                        // The post-decrement makes the scan run from high indices to low, one
                        // element per character.
                        val value = (encodedBytes!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            val result = builder.toString()
            (writeIndex + 57).also { readIndex = it % 128 }
            out[0] = result
        }

        // Builds a reflective method name and stores it in out[0].
        private fun decodeMethodName(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
            // The first byte starts at 100 - b2 and the length at 1 - 4b; each later byte adds the
            // source entry at an index that begins at 3 - 2*b1 and rises by one per byte. Every
            // call here passes b = 0, so the result is one byte and the loop returns on its first
            // pass, leaving b2 as the only argument that varies.
            val source = emptyBytes
            var value = 100 - b2
            val length = 1 - b * 4
            var sourceIndex = 3 - b1 * 2
            val result = ByteArray(length)
            val last = length - 1
            val index: Int
            if (source == null) {
                index = 0
                value = sourceIndex + value
            } else {
                index = 0
            }
            var position = index
            while (true) {
                result[position] = value.toByte()
                sourceIndex++
                if (position == last) {
                    // Each byte maps to the char with the same low eight bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = source[sourceIndex] + value
            }
        }
    }

    /** The edit button: finishes with the edit result. */
    private class ConfirmActionListener(private val fragment: InvalidMsisdnsDialogFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            // Runs synchronously on the click; all counter and activity work happens inside
            // confirmAndClose before this returns.
            confirmAndClose(fragment)
        }
    }

    /** The cancel button: finishes with the cancel result. */
    private class NeutralActionListener(private val fragment: InvalidMsisdnsDialogFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            // The cancel click is handled the same way, passing this listener's fragment to
            // closeDialog.
            closeDialog(fragment)
        }
    }

    /**
     * The outer companion builds its factory field through the public marker constructor, since
     * the no-argument one is private.
     */
    class Factory private constructor() {
        constructor(marker: DefaultConstructorMarker?) : this()

        companion object {
            private var seed: Int = 1
            private var counter: Int = 0

            @JvmStatic
            fun create(): InvalidMsisdnsDialogFragment {
                // Each call returns a new fragment; seed and counter here are separate from the
                // outer counters and do not affect the fragment's branches.
                return InvalidMsisdnsDialogFragment().also {
                    (counter + 113).also { seed = it % 128 }
                }
            }
        }
    }
}
