/*
 * Shows a confirmation screen after a money request changes status, picking the title from a
 * status stored in the fragment arguments and closing the host activity with a result code when
 * the button or the done action is used. newInstance writes the status into a Bundle under a key
 * built by decodeTable, and requestStatus reads an int back lazily under a key built by
 * decodeChars, while the superclass receives a string built by decodeBlocks. Each decoder rebuilds
 * text from arrays and sends its per-step arithmetic through invokeCached, which resolves static
 * helpers by reflection once per integer key and then reuses them from
 * ReflectionCache.methodCache. The sign helpers at the end reduce platform readings to -1, 0 or 1
 * so they can shift the arguments of those lookups.
 */
package o

import app.BaseErrorFragment
import app.MoneyRequest
import core.localizedString
import core.putEnum
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * The superclass argument is computed before the instance exists, so it comes from the companion;
 * its length is 24 plus the sign of elapsedRealtime, for example 25 when the clock reading is
 * positive.
 */
class RequestMoneyStatusFragment : BaseErrorFragment(
    decodeBlocks(longSign(SystemClock.elapsedRealtime()) + 24, intArrayOf()).intern()
) {

    // Status passed in the arguments; falls back to EXPIRED when absent.
    private val requestStatus: MoneyRequest.Status by lazy {
        // Without an arguments bundle the status is EXPIRED and no key is decoded.
        val arguments = arguments ?: return@lazy MoneyRequest.Status.EXPIRED
        var status = MoneyRequest.Status.EXPIRED
        // Bundle.getInt returns 0 for a missing key, so an absent entry yields index 0, the first
        // enum constant, rather than EXPIRED.
        val index = arguments.getInt(
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                floatSign(AudioTrack.getMinVolume()),
                charArrayOf(),
                (3353 - floatSign(AudioTrack.getMinVolume())).toChar()
            ).intern()
        )
        // Only a negative index keeps EXPIRED; any other index is used as an ordinal into
        // values(), so one at or past the constant count throws ArrayIndexOutOfBoundsException.
        if (index >= 0) {
            status = MoneyRequest.Status.values()[index]
        }
        status
    }

    override fun iconRes(): Int {
        return R.drawable.hi_tick_outline
    }

    override fun title(): String {
        // CANCELED, MARKED_AS_PAID and REJECTED each get their own message; every other status,
        // EXPIRED included, falls to the deleted message.
        return when (requestStatus) {
            MoneyRequest.Status.CANCELED -> localizedString(
                R.string.request_money_status_cancelled_successful
            )
            MoneyRequest.Status.MARKED_AS_PAID -> localizedString(
                R.string.request_money_status_mark_as_paid_successful
            )
            MoneyRequest.Status.REJECTED -> localizedString(
                R.string.request_money_status_rejected_successful
            )
            else -> localizedString(
                R.string.request_money_status_deleted_successful
            )
        }
    }

    /**
     * The callback takes the same exit as the done menu action, so both paths report the same
     * result code.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        return BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            localizedString(R.string.dialog_popup_ok_label)
        ) { finishWithResult() }
    }

    /**
     * Returning true enables the done action that onOptionsItemSelected handles.
     */
    override fun showsDoneAction(): Boolean = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the done item is consumed here; every other item goes to the superclass.
        if (item.itemId == R.id.action_done) {
            finishWithResult()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun finishWithResult() {
        val activity = requireActivity()
        // EXPIRED maps to 16 and every other status to 7; setResult runs before finish so the code
        // travels with the finishing activity.
        val result: Int = if (requestStatus == MoneyRequest.Status.EXPIRED) {
            0x0010
        } else {
            0x0007
        }
        activity.setResult(result)
        activity.finish()
    }

    companion object {
        /**
         * Read twice by decodeBlocks, once for its size and once as the source of the round keys;
         * each element is passed through a reflected helper before use, and the array itself is
         * never written.
         */
        private var blockKeys: IntArray? = intArrayOf()
        private val blockMethodBytes: ByteArray? = byteArrayOf()

        private val charMethodBytes: ByteArray? = byteArrayOf()
        private const val CHAR_METHOD_SEED = 39
        private const val CHAR_INT_KEY = -714553864
        private const val CHAR_KEY = '\uca9c'
        private const val CHAR_LONG_KEY = -227277162837063012L

        private val tableMethodBytes: ByteArray = byteArrayOf()
        private val useByteIndices = true
        private const val TABLE_KEY = 1750094296
        private val useCharIndices = true
        private val tableChars: CharArray? = charArrayOf()

        /**
         * Each of the CHAR_ constants is XORed with this mask in decodeChars before it joins the
         * output arithmetic.
         */
        private val xorMask = 0xfcd88c9fe389ca9cuL.toLong()

        /**
         * The key passed to putEnum comes from decodeTable with an offset of 126 minus the
         * position TextUtils reports for '0' in an empty string.
         */
        fun newInstance(status: MoneyRequest.Status): RequestMoneyStatusFragment {
            val fragment = RequestMoneyStatusFragment()
            val bundle = Bundle()
            val key = decodeTable(null, byteArrayOf(), 126 - TextUtils.indexOf("", '0', 0, 0), null).intern()
            bundle.putEnum(key, status)
            fragment.arguments = bundle
            return fragment
        }

        /** Decodes a string stored as int pairs, run through a 16-round block cipher. */
        private fun decodeBlocks(outputLength: Int, blocks: IntArray): String {
            val state = BlockCipherState()
            val chunk = CharArray(4)
            // Two output chars per int, because each int splits into a high and a low 16-bit half.
            val output = CharArray(blocks.size * 2)
            var keys = blockKeys
            // The mapped copy is used only for its size, which fixes how many round keys are
            // copied below.
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (index in 0 until keys.size) {
                    mapped[index] = invokeCached(-499357890, keys[index]) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val loadedClass = ReflectionCache.loadClass(
                            4 - longSign(elapsedRealtimeNanos),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            865 - floatSign(PointF.length(0.0f, 0.0f))
                        ) as Class<*>
                        loadedClass.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                    } as Int
                }
                keys = mapped
            }
            val length = keys!!.size
            val roundKeys = IntArray(length)
            // Mapping into a fresh array leaves blockKeys unchanged; the helper results become the
            // round keys.
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val mapped = IntArray(sourceKeys.size)
                for (index in 0 until sourceKeys.size) {
                    mapped[index] = invokeCached(-499357890, sourceKeys[index]) {
                        val loadedClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 3,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            864 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        loadedClass.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                    } as Int
                }
                sourceKeys = mapped
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, length)
            state.index = 0
            while (state.index < blocks.size) {
                // Each block is two ints, the first giving the left half and the second the right;
                // for example 0x00410042 splits into chars 0x0041 and 0x0042, which recombine to
                // the same int on the next two lines.
                chunk[0] = (blocks[state.index] shr 16).toChar()
                chunk[1] = blocks[state.index].toChar()
                chunk[2] = (blocks[state.index + 1] shr 16).toChar()
                chunk[3] = blocks[state.index + 1].toChar()
                state.left = (chunk[0].code shl 16) + chunk[1].code
                state.right = (chunk[2].code shl 16) + chunk[3].code
                // reverseKeys is applied to roundKeys once before the rounds and once after them
                // for every block.
                BlockCipherState.reverseKeys(roundKeys)
                var round = 0
                // Sixteen Feistel rounds: the left half is XORed with a round key, mixed by
                // roundFunction, combined with the state by a reflected helper, and the halves
                // then move so the old right becomes the new left.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = invokeCached(222621426, state, mixed, state, state) {
                        val minVolume = AudioTrack.getMinVolume()
                        val loadedClass = ReflectionCache.loadClass(
                            floatSign(minVolume) + 41,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 806).toChar(),
                            671 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        loadedClass.getMethod(
                            methodName(0, 0, 2),
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                    } as Int
                    state.left = state.right
                    state.right = next
                    round++
                }
                // After the rounds the halves are swapped back and whitened with keys 16 and 17,
                // so roundKeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr takes the high half without sign extension before it becomes a char.
                chunk[0] = (state.left ushr 16).toChar()
                chunk[1] = state.left.toChar()
                chunk[2] = (state.right ushr 16).toChar()
                chunk[3] = state.right.toChar()
                BlockCipherState.reverseKeys(roundKeys)
                // The block at state.index fills output positions state.index * 2 through
                // state.index * 2 + 3.
                output[state.index * 2] = chunk[0]
                output[state.index * 2 + 1] = chunk[1]
                output[state.index * 2 + 2] = chunk[2]
                output[state.index * 2 + 3] = chunk[3]
                invokeCached(-735829337, state, state) {
                    val loadedClass = ReflectionCache.loadClass(
                        41 - View.resolveSizeAndState(0, 0, 0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        870 - MotionEvent.axisFromString("")
                    ) as Class<*>
                    loadedClass.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // Only the first outputLength chars are kept, so any chars beyond that from the last
            // block are dropped.
            return String(output, 0, outputLength)
        }

        /** Builds the name of a reflectively called helper for [decodeBlocks]. */
        private fun methodName(seed: Int, size: Int, start: Int): String {
            val bytes = blockMethodBytes
            // The name is size * 4 + 1 bytes long; with size 0 only the starting byte is produced
            // and the byte table is never read.
            val count = size * 4 + 1
            var value = 105 - start
            var position = 3 - seed * 4
            val out = ByteArray(count)
            var index = 0
            // A null table replaces the starting value with position plus count.
            if (bytes == null) {
                value = position + count
            }
            while (true) {
                position++
                out[index++] = value.toByte()
                if (index == count) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each following byte is the previous value plus the next table entry, so the
                // table holds differences rather than the bytes themselves.
                value += bytes!![position]
            }
        }

        /** Decodes a string by mixing the cipher chars with a rolling mask and seed. */
        private fun decodeChars(seed: CharArray, cipher: CharArray, offset: Int, mask: CharArray, maskKey: Char): String {
            val state = CharCipherState()
            val maskLength = mask.size
            // Working copies keep the caller's mask and seed unchanged, because both are rewritten
            // as the loop runs.
            val maskCopy = CharArray(maskLength)
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            System.arraycopy(mask, 0, maskCopy, 0, maskLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            // The first mask char is keyed with maskKey and the third seed char shifted by offset,
            // so mask needs at least one char and seed at least three.
            maskCopy[0] = (maskCopy[0].code xor maskKey.code).toChar()
            seedCopy[2] = (seedCopy[2].code + offset).toChar()
            val output = CharArray(cipher.size)
            state.index = 0
            while (state.index < cipher.size) {
                // first and second are indices the helpers derive from the state; they select the
                // entries of seedCopy and maskCopy used at this position.
                val first = invokeCached(-1863018288, state) {
                    val loadedClass = ReflectionCache.loadClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3,
                        (10171 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 1272
                    ) as Class<*>
                    loadedClass.getMethod(charMethodName(53, 0, -1), Any::class.java)
                } as Int
                val second = invokeCached(1841754705, state) {
                    val loadedClass = ReflectionCache.loadClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 87,
                        (-16770667 - Color.rgb(0, 0, 0)).toChar(),
                        452 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ) as Class<*>
                    // 39 or 0x10 is 55, the seed for this helper's name.
                    val nameSeed = (CHAR_METHOD_SEED or 0x10).toByte().toInt()
                    loadedClass.getMethod(charMethodName(nameSeed, 0, -1), Any::class.java)
                } as Int
                // Indexing by state.index % 4 makes the mask cycle every four positions before
                // scaling by 32718.
                val scaledMask = maskCopy[state.index % 4].code * 32718
                val firstSeed = seedCopy[first]
                invokeCached(1039328721, state, scaledMask, firstSeed.code) {
                    val classIndex = (ViewConfiguration.getEdgeSlop() shr 16) + 3
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val loadedClass = ReflectionCache.loadClass(
                        classIndex,
                        (longSign(elapsedCpuTime) - 1).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 1600
                    ) as Class<*>
                    // 39 and 1 is 1, which gives a size of 0 and a start of -1 for charMethodName.
                    val nameSeed = (CHAR_METHOD_SEED and 1).toByte().toInt()
                    val nameSize = (nameSeed - 1).toByte().toInt()
                    loadedClass.getMethod(
                        charMethodName(nameSeed, nameSize, (nameSize - 1).toByte().toInt()),
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                }
                val scaledSecond = maskCopy[second].code * 32718
                val secondSeed = seedCopy[first]
                val mixed = invokeCached(447078612, scaledSecond, secondSeed.code) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val classIndex = longSign(globalActionKeyTimeout) + 2
                    val classKey = (TextUtils.indexOf("", "", 0) + 40748).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val loadedClass = ReflectionCache.loadClass(
                        classIndex,
                        classKey,
                        1566 - longSign(zoomControlsTimeout)
                    ) as Class<*>
                    loadedClass.getMethod(
                        charMethodName(0, 0, -1),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                } as Char
                // Writing the helper result and state.carry back means each later position sees
                // the arrays as updated by the earlier ones.
                seedCopy[second] = mixed
                maskCopy[second] = state.carry
                val position = state.index
                val cipherChar = cipher[state.index]
                // The output char is the updated mask char XOR the cipher char XOR the three
                // constants, each first XORed with xorMask, truncated to 16 bits.
                val keyed = (maskCopy[second].code xor cipherChar.code).toLong() xor (CHAR_LONG_KEY xor xorMask)
                val intPart = (CHAR_INT_KEY.toLong() xor xorMask).toInt()
                val charPart = (CHAR_KEY.code.toLong() xor xorMask).toInt().toChar()
                output[position] = (intPart.toLong() xor keyed xor charPart.code.toLong()).toInt().toChar()
                state.index++
            }
            return String(output)
        }

        /** Builds the name of a reflectively called helper for [decodeChars]. */
        private fun charMethodName(seed: Int, size: Int, start: Int): String {
            // The name is size * 2 + 1 bytes long and starts from seed + 67; with size 0 it is a
            // single byte and the table is never read.
            val count = size * 2 + 1
            val bytes = charMethodBytes
            var position = start + 4
            var value = seed + 67
            val out = ByteArray(count)
            var index = 0
            // A null table replaces the starting value with count plus position.
            if (bytes == null) {
                value = count + position
            }
            while (true) {
                position++
                out[index++] = value.toByte()
                if (index == count) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += bytes!![position]
            }
        }

        /** Decodes a string by looking up shifted indices in a char table. */
        private fun decodeTable(intIndices: IntArray?, byteIndices: ByteArray, offset: Int, charIndices: CharArray?): String {
            val state = TableCipherState()
            // Each table char is passed through a reflected helper into a fresh array, leaving
            // tableChars unchanged.
            var table = tableChars
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in 0 until table.size) {
                    mapped[index] = invokeCached(898008510, table[index].code) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val loadedClass = ReflectionCache.loadClass(
                            doubleSign(convertQuartSecToDecDegrees) + 20,
                            Color.argb(0, 0, 0, 0).toChar(),
                            1687 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        loadedClass.getMethod("", Int::class.javaPrimitiveType)
                    } as Char
                }
                table = mapped
            }
            // One key is resolved per call from TABLE_KEY and subtracted from every looked-up
            // table char.
            val key = invokeCached(-13824172, TABLE_KEY) {
                val classIndex = 3 - View.getDefaultSize(0, 0)
                val classKey = (53770 - android.os.Process.getGidForName("")).toChar()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val loadedClass = ReflectionCache.loadClass(
                    classIndex,
                    classKey,
                    longSign(elapsedRealtimeNanos) + 1561
                ) as Class<*>
                // The helper's name seed comes from the fourth table byte minus one, so
                // tableMethodBytes needs at least four entries.
                val nameSeed = (tableMethodBytes[3] - 1).toByte().toInt()
                val nameSize = (nameSeed - 1).toByte().toInt()
                loadedClass.getMethod(tableMethodName(nameSeed, nameSize, nameSize), Int::class.javaPrimitiveType)
            } as Int
            // Indices are read from the end, so the output is reversed; for example byteIndices
            // [2, 5] with offset 1 gives table[6] - key then table[3] - key.
            if (useByteIndices) {
                state.length = byteIndices.size
                val output = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    output[state.index] = (table!![byteIndices[state.length - 1 - state.index] + offset].code - key).toChar()
                    invokeCached(15937872, state, state) {
                        val loadedClass = ReflectionCache.loadClass(
                            TextUtils.getOffsetAfter("", 0) + 3,
                            (44459 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 1269
                        ) as Class<*>
                        loadedClass.getMethod(tableMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                return String(output)
            }
            // Unlike the byte branch, char indices have the offset subtracted rather than added.
            if (useCharIndices) {
                state.length = charIndices!!.size
                val output = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    output[state.index] = (table!![charIndices[state.length - 1 - state.index].code - offset].code - key).toChar()
                    invokeCached(15937872, state, state) {
                        val classIndex = KeyEvent.getModifierMetaStateMask().toByte() + 4
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val loadedClass = ReflectionCache.loadClass(
                            classIndex,
                            (44460 - longSign(elapsedCpuTime)).toChar(),
                            1268 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        loadedClass.getMethod(tableMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                return String(output)
            }
            // The int branch subtracts the offset and advances the index itself, with no helper
            // call per char.
            state.length = intIndices!!.size
            val output = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                output[state.index] = (table!![intIndices[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            return String(output)
        }

        /** Builds the name of a reflectively called helper for [decodeTable]. */
        private fun tableMethodName(seed: Int, size: Int, start: Int): String {
            // The length is 1 - size * 3, so size 0 gives a one-byte name built from the starting
            // value alone.
            val count = 1 - size * 3
            var position = 4 - start * 4
            var value = 73 - seed * 8
            val bytes: ByteArray? = tableMethodBytes
            val out = ByteArray(count)
            var index = 0
            // A null table adds position to the starting value and skips one table entry.
            if (bytes == null) {
                value += position
                position++
            }
            while (true) {
                out[index++] = value.toByte()
                if (index == count) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // As in the other name builders, each byte is the running sum of the previous
                // value and the next table entry.
                value += bytes!![position]
                position++
            }
        }
    }
}

/** Invokes a cached static helper, resolving and caching it on first use; rethrows the underlying cause. */
private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
    // The cache is keyed only by the integer, so each key must always stand for the same method;
    // lookup runs only when the key is missing, and the method is invoked statically with a null
    // receiver.
    try {
        var method = ReflectionCache.methodCache.get(key)
        if (method == null) {
            method = lookup()
            ReflectionCache.methodCache.put(key, method)
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Rethrowing the cause means callers see the helper's own exception instead of the
        // reflection wrapper.
        throw e.cause ?: e
    }
}

/**
 * Maps a reading to -1, 0 or 1, for example 1 for any positive clock value, so a varying reading
 * still adds a small fixed amount to the lookup arguments.
 */
private fun longSign(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

/**
 * NaN is neither above nor equal to zero, so it yields -1.
 */
private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

/**
 * As with floats, NaN yields -1 here.
 */
private fun doubleSign(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1
