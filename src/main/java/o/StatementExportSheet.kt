/*
 * Presents a bottom sheet with two entries, whose labels come from the export-PDF and send-email
 * string resources, and reports the tapped entry's label to a caller-supplied callback before
 * dismissing. Instances come only from create, which sets the lateinit listener that onAction
 * later reads. Each entry's colorRes string is produced on access by the companion's decrypt
 * routine. decrypt reads and advances shared companion state (stateLow, stateHigh, scrambleKey,
 * xorKey). It resolves helper methods reflectively through ReflectionCache, building their names
 * with decodeLiteral and caching each Method under a fixed int key.
 */
package o

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * The private constructor makes create the only way to build a sheet, so listener is set before
 * onAction can read it.
 */
class StatementExportSheet private constructor() : ExportSheetBase() {
    /**
     * Receives the label of the tapped entry; onAction invokes it just before dismissing.
     */
    interface Callback {
        fun onSelected(label: String)
    }

    /**
     * Assigned only in create; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: Callback

    override val title: CharSequence
        get() = titleText

    private val titleText: String
        get() = resolveString(R.string.e_statements_bottom_sheet_title)

    /**
     * Recomputed on every read: both entries and their decoded colorRes strings are rebuilt each
     * time, and the list keeps the PDF entry before the email entry.
     */
    override val items: List<SheetItem>
        get() {
            val pdfLabel = resolveString(R.string.e_statements_bottom_sheet_export_pdf)
            // Shifting right by 16 keeps only the bits above 65535, so for any tap timeout below
            // that the offset passed to decrypt is 54.
            val tapShift = ViewConfiguration.getTapTimeout() shr 16
            // Only the sign of the CPU time is used: 7 minus -1, 0 or 1 gives a length of 8, 7 or
            // 6.
            val cpuTime = Process.getElapsedCpuTime()
            // decrypt writes its result into slot 0 of this one-element array, and the String cast
            // below requires that slot to be filled.
            val pdfOut = arrayOfNulls<Any?>(1)
            decrypt(
                (tapShift + 54).toByte(),
                7 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                charArrayOf(),
                pdfOut
            )
            val pdfItem = SheetItem(
                label = pdfLabel,
                iconRes = R.drawable.si_download,
                colorRes = (pdfOut[0] as String).intern()
            )

            val emailLabel = resolveString(R.string.e_statements_bottom_sheet_send_email)
            // The length of the vector (0, 0) is zero, so the sign term adds 0 and the offset
            // comes out as 90. The length argument is 5 minus the edge slop's bits above 65535.
            val pointLength = PointF.length(0.0f, 0.0f)
            val emailOut = arrayOfNulls<Any?>(1)
            decrypt(
                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 90).toByte(),
                5 - (ViewConfiguration.getEdgeSlop() shr 16),
                charArrayOf(),
                emailOut
            )
            val emailItem = SheetItem(
                label = emailLabel,
                iconRes = R.drawable.si_mail,
                colorRes = (emailOut[0] as String).intern()
            )

            return listOf(pdfItem, emailItem)
        }

    /**
     * Assumes every Action passed in is a SheetItem; any other type fails the cast before the
     * callback runs. The callback is notified before dismiss is requested.
     */
    override fun onAction(item: Action) {
        val cb = listener
        cb.onSelected((item as SheetItem).label)
        dismiss()
    }

    override fun canDismiss(): Boolean = true

    companion object {
        /**
         * Only its low bits are used: keySeed and 1 gives 1, and keySeed and 0b1011 gives 3, which
         * become the mode values handed to decodeLiteral.
         */
        const val keySeed = 199
        /**
         * Source bytes for decodeLiteral; each output char after the first is the running value
         * minus the next byte read from here.
         */
        @JvmField val encodedBytes: ByteArray = byteArrayOf()
        /**
         * stateLow and stateHigh form a mod-128 counter pair. decrypt advances them and uses the
         * parity of intermediate sums to choose branches, so a result can depend on how many calls
         * ran before it.
         */
        private var stateLow = 0
        private var stateHigh = 1
        /**
         * Passed through the reflected single-int method to obtain width, the column count of the
         * substitution grid.
         */
        private var xorKey = '\ub738'
        /**
         * When non-null, each char is mapped through the same reflected method, and the mapped
         * copy becomes the grid that the pair lookups index into.
         */
        private var scrambleKey: CharArray? = charArrayOf()

        // Builds a name from encodedBytes into out[0], one char per byte.
        private fun decodeLiteral(valueSeed: Short, indexSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
            val bytes: ByteArray? = encodedBytes
            // The array holds lengthSeed * 4 + 1 bytes. For example, a lengthSeed of 2 gives 9
            // chars and consumes 8 bytes of encodedBytes, while a lengthSeed of 0 writes only the
            // starting char and reads no bytes.
            val byteArray = ByteArray(lengthSeed * 4 + 1)
            val length = byteArray.size - 1
            var i = 0
            // j is the running value written as each char; k is the read index into encodedBytes,
            // starting at 4 - indexSeed * 3.
            var j = 110 - valueSeed
            var k = (4 - indexSeed * 3)

            if (bytes == null) {
                val previous = k
                k++
                j = previous - length
            }

            while (true) {
                byteArray[i] = j.toByte()
                val l = i + 1

                // The check follows the write, so the final slot is filled before returning and no
                // byte past the last needed one is read.
                if (i == length) {
                    // ISO-8859-1 maps byte values one-to-one onto chars 0-255, so negative bytes
                    // become chars 128-255.
                    out[0] = String(byteArray, Charsets.ISO_8859_1)
                    return
                }

                // Byte-to-Int conversion keeps the sign, so subtracting a negative byte raises j.
                val value = bytes!![k]
                k++
                j += -value
                i = l
            }
        }

        /**
         * Keeps the Java-visible name of the factory as create.
         */
        @kotlin.jvm.JvmName(name = "create")
        fun create(callback: Callback): StatementExportSheet =
            StatementExportSheet().also { it.listener = callback }

        // Decodes an encoded char sequence into out[0]: char pairs are substituted
        // through the char table, then every char is XORed with a fixed mask.
        private fun decrypt(
            offset: Byte,
            length: Int,
            input: CharArray,
            out: Array<Any?>
        ) {
            // Holds the pair being processed (pos, charA, charB) and the grid coordinates (rowA,
            // colA, rowB, colB) that are shared with the reflected helpers.
            val cipher = CipherState()
            var key: CharArray? = scrambleKey

            if (key != null) {
                val keyLen = key.size
                val scramble = CharArray(keyLen)

                var i = 0
                while (i < keyLen) {
                    val v = key[i]

                    // The Method is looked up once under the key -270175727 and then reused. The
                    // width lookup below shares that key, so whichever runs first fills the entry.
                    scramble[i] = try {
                        var m = ReflectionCache.cache.get(-270175727)
                        if (m == null) {
                            val clazz = ReflectionCache.loadClass(
                                (Process.myPid() shr 22) + 3,
                                (44459 - TextUtils.getTrimmedLength("")).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1269
                            ) as Class<*>
                            // With keySeed 199 the mode is 1 and the seed 0, so decodeLiteral
                            // receives a lengthSeed of 0 and builds a one-char method name.
                            val mode = (keySeed and 1).toByte()
                            val seed = (mode - 1).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            decodeLiteral(
                                mode.toShort(),
                                seed.toShort(),
                                seed,
                                name
                            )
                            m = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-270175727, m)
                        }
                        (m as Method).invoke(null, v.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing its cause surfaces the original
                        // exception, with the wrapper itself used when there is no cause.
                        throw e.cause ?: e
                    }

                    i++
                }

                // Advances the counter pair once per remap, after every key char has been mapped.
                stateLow = (stateHigh + 99) % 128
                key = scramble
            }

            // width is the grid's column count, produced by the cached single-int method applied
            // to xorKey. Every row-and-column-to-index conversion below multiplies by it.
            val width: Char = try {
                var m = ReflectionCache.cache.get(-270175727)
                if (m == null) {
                    val classIndex = 2 - KeyEvent.getModifierMetaStateMask().toByte()
                    val classMarker = (ImageFormat.getBitsPerPixel(0) + 44460).toChar()
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val clazz = ReflectionCache.loadClass(
                        classIndex,
                        classMarker,
                        1268 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                    ) as Class<*>
                    val mode = (keySeed and 1).toByte()
                    val seed = (mode - 1).toByte()
                    val name = arrayOfNulls<Any?>(1)
                    decodeLiteral(
                        mode.toShort(),
                        seed.toShort(),
                        seed,
                        name
                    )
                    m = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-270175727, m)
                }
                (m as Method).invoke(null, xorKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // tmp collects the output and has exactly length slots; for an odd length the last
            // char is handled apart from the pairs.
            val tmp = CharArray(length)
            var nTmp: Int

            // Even lengths are processed wholly as pairs; for odd lengths the parity of stateLow +
            // 103 chooses how the last char is treated.
            if (length % 2 == 0) {
                nTmp = length
            } else {
                val step = stateLow + 103
                stateHigh = step % 128
                if (step % 2 == 0) {
                    nTmp = length + 126
                    tmp[nTmp] = (input[nTmp].code shl offset.toInt()).toChar()
                } else {
                    // The lone last char is reduced by offset, and the pair loop stops before it.
                    // For example, a length of 7 gives nTmp 6, so pairs start at positions 0, 2
                    // and 4.
                    nTmp = length - 1
                    tmp[nTmp] = (input[nTmp].code - offset).toChar()
                }
            }

            // With fewer than two chars there is no pair to process. Otherwise the start position,
            // 0 or 1, follows the parity of stateHigh + 69.
            if (nTmp > 1) {
                val step = stateHigh + 69
                stateLow = step % 128
                cipher.pos = if (step % 2 != 0) 1 else 0

                // Steps two chars at a time, reading input at pos and pos + 1 and writing the
                // matching positions of tmp.
                while (cipher.pos < nTmp) {
                    cipher.charA = input[cipher.pos]
                    cipher.charB = input[cipher.pos + 1]

                    when {
                        cipher.charA == cipher.charB -> {
                            val pairStep = stateHigh + 33
                            stateLow = pairStep % 128
                            if (pairStep % 2 != 0) {
                                tmp[cipher.pos] = ((cipher.charA.code) % offset).toChar()
                                tmp[cipher.pos shr 1] = (cipher.charB.code - offset).toChar()
                            } else {
                                // In this parity both identical chars skip the grid and are simply
                                // reduced by offset.
                                tmp[cipher.pos] = (cipher.charA.code - offset).toChar()
                                tmp[cipher.pos + 1] = (cipher.charB.code - offset).toChar()
                            }
                        }

                        else -> {
                            // This helper, cached under 540449222, receives cipher and width four
                            // times each, and its Int result is compared with colB to choose the
                            // case. The rowA, colA, rowB and colB values read in the cases below
                            // are not assigned in this method before this call.
                            val firstIndex = try {
                                var m3 = ReflectionCache.cache.get(540449222)
                                if (m3 == null) {
                                    val clazz = ReflectionCache.loadClass(
                                        TextUtils.getOffsetAfter("", 0) + 43,
                                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 50484).toChar(),
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 320
                                    ) as Class<*>
                                    // A mode and seed of 0 give decodeLiteral a lengthSeed of 0,
                                    // so the name is a single char.
                                    val mode = 0.toByte()
                                    val seed = mode
                                    val name = arrayOfNulls<Any?>(1)
                                    decodeLiteral(
                                        mode.toShort(),
                                        seed.toShort(),
                                        seed,
                                        name
                                    )
                                    m3 = clazz.getMethod(
                                        name[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.cache.put(540449222, m3)
                                }
                                (m3 as Method).invoke(
                                    null,
                                    cipher,
                                    cipher,
                                    width.code,
                                    cipher,
                                    cipher,
                                    width.code,
                                    cipher,
                                    cipher,
                                    width.code,
                                    cipher,
                                    cipher,
                                    width.code,
                                    cipher
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }

                            when {
                                firstIndex == cipher.colB -> {
                                    // A second reflected helper, cached under -761177570, supplies
                                    // the first output index directly, while the second index is
                                    // computed from rowB and colB.
                                    val row = try {
                                        var m2 = ReflectionCache.cache.get(-761177570)
                                        if (m2 == null) {
                                            val elapsed = SystemClock.elapsedRealtime()
                                            val clazz = ReflectionCache.loadClass(
                                                (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 2,
                                                (TextUtils.indexOf("", "", 0) + 12495).toChar(),
                                                1577 - (Process.myPid() shr 22)
                                            ) as Class<*>
                                            val mode = (keySeed and 0b1011).toByte()
                                            val seed = (mode - 3).toByte()
                                            val name = arrayOfNulls<Any?>(1)
                                            decodeLiteral(
                                                mode.toShort(),
                                                seed.toShort(),
                                                seed,
                                                name
                                            )
                                            m2 = clazz.getMethod(
                                                name[0] as String,
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType,
                                                Any::class.java,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType,
                                                Any::class.java,
                                                Int::class.javaPrimitiveType,
                                                Any::class.java
                                            )
                                            ReflectionCache.cache.put(-761177570, m2)
                                        }
                                        (m2 as Method).invoke(
                                            null,
                                            cipher,
                                            cipher,
                                            width.code,
                                            width.code,
                                            cipher,
                                            cipher,
                                            width.code,
                                            width.code,
                                            cipher,
                                            width.code,
                                            cipher
                                        ) as Int
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    // Row-major index: with width 5, rowB 2 and colB 3 give 2 * 5
                                    // + 3 = 13.
                                    val second = cipher.rowB * width.code + cipher.colB
                                    tmp[cipher.pos] = key!![row]
                                    tmp[cipher.pos + 1] = key[second]
                                }

                                // Both chars lie in one grid row, so each column moves one to the
                                // left and wraps. With width 5, a column of 0 becomes (0 + 4) % 5
                                // = 4. Adding width - 1 rather than subtracting 1 keeps the value
                                // non-negative before the modulo.
                                cipher.rowA == cipher.rowB -> {
                                    stateHigh = (stateLow + 77) % 128
                                    cipher.colA = (cipher.colA + width.code - 1) % width.code
                                    cipher.colB = (cipher.colB + width.code - 1) % width.code
                                    val a = cipher.rowA * width.code + cipher.colA
                                    val b = cipher.rowB * width.code + cipher.colB
                                    tmp[cipher.pos] = key!![a]
                                    tmp[cipher.pos + 1] = key[b]
                                }

                                else -> {
                                    // Different rows and columns: each char takes the cell in its
                                    // own row and the other char's column, the opposite corners of
                                    // their rectangle. With width 5, rowA 1, colA 2, rowB 3 and
                                    // colB 0 give indices 5 and 17.
                                    val b = cipher.rowA * width.code + cipher.colB
                                    val cCol = cipher.rowB * width.code + cipher.colA
                                    tmp[cipher.pos] = key!![b]
                                    tmp[cipher.pos + 1] = key[cCol]
                                }
                            }
                        }
                    }

                    // Advanced after every case so pairs never overlap.
                    cipher.pos += 2
                }
            }

            // XOR with the mask is its own inverse. Because stateHigh does not change inside this
            // loop, stateLow gets the same value on every pass.
            repeat(length) { idx ->
                tmp[idx] = (tmp[idx].code xor 0x359a).toChar()
                stateLow = (stateHigh + 93) % 128
            }

            // The result has exactly length chars, taken from tmp in order.
            out[0] = String(tmp)
        }
    }
}
