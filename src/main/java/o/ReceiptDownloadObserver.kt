/*
 * Reacts to each ReceiptResult for the transaction details screen. A result with an error message
 * opens an error dialog and resets the download state to NONE. A result without one is saved
 * through the view model to two paths resolved from the transaction id, but only if storage
 * permission is already held; otherwise text built by decode is shown through the message
 * presenter. decode and decodeName rebuild that text and the names of helper methods, which are
 * looked up reflectively once and kept in ReflectionCache.methods under fixed integer keys.
 */
package o

import androidx.lifecycle.Observer

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails

import java.lang.reflect.Method

/**
 * Observes ReceiptResult values; each one emitted is passed once to handleResult.
 */
internal class ReceiptDownloadObserver(
    private val fragment: TransactionDetailsFragment,
) : Observer<ReceiptResult> {

    companion object {
        /**
         * Source bytes for decodeName; the one-byte names requested in this class are finished
         * before any entry of it is read.
         */
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        @JvmField
        val encodedBytesLength: Int
        private var counterA: Int = 0
        private var counterB: Int = 1

        private var writeIndex: Int = 0
        private var nextIndex: Int = 1
        /**
         * keyA, keyChar and keyLong take part only in decode's last step, each XORed with the mask
         * before use.
         */
        private var keyA: Int = -761819588
        private var keyChar: Char = '\uca9c'
        private var keyLong: Long = -227277162837063012L

        init {
            encodedBytesLength = 127
        }

        // Rebuilds an encoded text; the arithmetic helpers are looked up reflectively and cached.
        // -0x32773601c763564L is the mask 0xfcd88c9fe389ca9c as a signed long.
        private fun decode(cs: CharArray, cs1: CharArray, i: Int, cs2: CharArray, c: Char, out: Array<Any?>) {
            // The same CipherState is given to the helpers that take state, and its index and
            // current fields are read back after them.
            val state = CipherState()
            val length = cs2.size
            val cs3 = CharArray(length)
            val length1 = cs.size
            val cs4 = CharArray(length1)
            // decode works on copies of cs2 and cs, so the per-character updates below leave the
            // caller's arrays unchanged.
            System.arraycopy(cs2, 0, cs3, 0, length)
            System.arraycopy(cs, 0, cs4, 0, length1)
            // The first char of the cs2 copy is XORed with c and the third char of the cs copy is
            // raised by i, which requires cs2 to be non-empty and cs to have at least three chars.
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i).toChar()
            val length2 = cs1.size
            val cs5 = CharArray(length2)
            state.index = 0
            // One output char is produced per element of cs1; an empty cs1 skips the loop and
            // yields an empty string.
            while (state.index < length2) {
                val i2 = counterA + 103
                counterB = i2 % 128
                val i3 = i2 % 2
                val intValue: Int = try {
                    val args = arrayOf<Any?>(state)
                    // The class comes from ReflectionCache.loadClass and the method name from
                    // decodeName; the Method is then stored under this key, so later iterations
                    // and later calls skip the lookup.
                    var method: Any? = ReflectionCache.methods[-1863018288]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777219,
                            (10171 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1272
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), (b1.toInt() or 0x35).toShort(), names)
                        method = cls.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methods[-1863018288] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps whatever the helper throws in an
                    // InvocationTargetException, so its cause is rethrown when present and the
                    // caught exception otherwise.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The second helper's result, intValue1, is the position later written in both
                // working arrays.
                val intValue1: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = ReflectionCache.methods[1841754705]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 88,
                            (6549 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            TextUtils.lastIndexOf("", '0') + 453
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), (b1.toInt() or 0x37).toShort(), names)
                        method = cls.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methods[1841754705] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // state.index % 4 cycles through positions 0 to 3 of the cs2 copy, so cs2 needs
                // four chars once cs1 has four or more.
                val i4 = cs3[state.index % 4].code * 32718
                // intValue from the first helper selects the char of the cs copy, both here and
                // for the fourth helper.
                val c1 = cs4[intValue]
                // The third helper's return value is discarded; state.current is read after it
                // when the cs2 copy is updated.
                try {
                    val args = arrayOf<Any?>(state, i4, c1.code)
                    var method: Any? = ReflectionCache.methods[1039328721]
                    if (method == null) {
                        val i5 = View.getDefaultSize(0, 0) + 3
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.loadClass(
                            i5,
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            (Process.myPid() shr 22) + 1600
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), (b1 + 1).toShort(), names)
                        method = cls.getMethod(
                            names[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1039328721] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Unlike the earlier product, this one reads the cs2 copy at intValue1.
                val i5 = cs3[intValue1].code * 32718
                val c2 = cs4[intValue]
                // The fourth helper turns the int pair into the Char written back into the cs
                // copy.
                val charValue: Char = try {
                    val args = arrayOf<Any?>(i5, c2.code)
                    var method: Any? = ReflectionCache.methods[447078612]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            Color.red(0) + 3,
                            (40748 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            1565 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1.toShort(), names)
                        method = cls.getMethod(
                            names[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[447078612] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Both copies change at intValue1, so later iterations see the updated chars.
                cs4[intValue1] = charValue
                cs3[intValue1] = state.current
                val index = state.index
                val c3 = cs1[state.index]
                // The output char is the updated cs2-copy entry XORed with the input char from cs1
                // and the three masked keys; keyChar's term is cut to 16 bits, and the final
                // toInt().toChar() keeps the low 16 bits of the whole value.
                cs5[index] = (((cs3[intValue1].code xor c3.code).toLong()
                        xor (keyLong xor -0x32773601c763564L)
                        xor (keyA.toLong() xor -0x32773601c763564L).toInt().toLong()
                        xor (keyChar.code.toLong() xor -0x32773601c763564L).toInt().toChar().code.toLong())
                        .toInt()).toChar()
                state.index++
            }
            val s = String(cs5)
            val i2 = counterA + 27
            counterB = i2 % 128
            if (i2 % 2 == 0) {
                try {
                    (null as Array<Any>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            }
            // The text is handed back through out[0] instead of a return value.
            out[0] = s
        }

        // Builds a helper method name from encodedBytes.
        private fun decodeName(i: Int, i1: Int, s: Short, out: Array<Any?>) {
            var i2 = 3 - i1 * 3
            val i3 = 1 - i * 4
            var i4 = s + 67
            val bs = encodedBytes
            val bs1 = ByteArray(i3)
            val i5 = i3 - 1
            var i6 = 0
            if (bs == null) {
                i4 = i5 + i4
            }
            while (true) {
                i2++
                bs1[i6] = i4.toByte()
                if (i6 == i5) {
                    // The java.lang.String(bytes, hibyte) constructor makes each byte the low
                    // eight bits of a char whose high byte is hibyte, here 0.
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i6++
                i4 = bs[i2] + i4
            }
        }
    }


    /**
     * Forwards each emitted value to handleResult.
     */
    override fun onChanged(value: ReceiptResult) {
        val i = writeIndex + 73
        nextIndex = i % 128

        val i1 = i % 2

        handleResult(value)

        val i2 = nextIndex + 27

        writeIndex = i2 % 128

        val i3 = i2 % 2

    }

    private fun handleResult(result: ReceiptResult) {
        val hasError: Int
        // A non-empty errorMessage takes the error branch, which returns before any permission
        // check or save.
        if ((result.errorMessage as CharSequence).length > 0) {
            val i1 = writeIndex + 13
            nextIndex = i1 % 128
            val i2 = i1 % 2
            hasError = 1
        } else {
            hasError = 0
        }
        if (hasError != 0) {
            val i1 = writeIndex + 85
            nextIndex = i1 % 128
            val i2 = i1 % 2
            // fromMessage gets the message and TRANSACTION_RECEIPT_DOWNLOAD_ERROR; only the name
            // of the returned type reaches the dialog model.
            val errorType = ErrorCodes.fromMessage(
                result.errorMessage,
                ErrorCodes.Companion.Type.TRANSACTION_RECEIPT_DOWNLOAD_ERROR
            )
            val presenter = fragment.errorPresenter
            val context = fragment.requireContext()
            presenter.show(ErrorDialogModel.create(context, errorType.name), null)
            // The download state goes back to NONE after the error dialog has been shown.
            fragment.downloadStateHolder.update(DownloadState.NONE)
            return
        }

        val context = fragment.requireContext()
        // With no error, saving happens only when storage permission is already held; otherwise
        // the method ends by showing a message.
        if (PermissionChecks.hasStoragePermission(context)) {
            val viewModel = fragment.viewModel
            val content = result.content
            val context1 = fragment.requireContext()
            val details: TransactionHistoryDetails? = fragment.transactionDetails
            // Resolved twice for the same transaction id, null when the fragment has no details,
            // first with true and then with false; both absolute paths go to saveReceipt in that
            // order.
            val absolutePath = ReceiptStorage.Files.resolve(
                context1,
                true,
                details?.transactionId
            ).absolutePath
            val context2 = fragment.requireContext()
            val details1: TransactionHistoryDetails? = fragment.transactionDetails
            val absolutePath1 = ReceiptStorage.Files.resolve(
                context2,
                false,
                details1?.transactionId
            ).absolutePath
            viewModel.saveReceipt(content, absolutePath, absolutePath1)
            val i1 = writeIndex + 105
            nextIndex = i1 % 128
            if (i1 % 2 == 0) {
                try {
                    (null as Array<Any>?)!!.size
                    return
                } catch (e: Throwable) {
                    throw e
                }
            }
            return
        }

        // The message text comes from decode, and its result is interned before being passed to
        // the message presenter with a null second argument.
        val presenter = fragment.messagePresenter
        val cs = CharArray(0)
        val cs1 = CharArray(0)
        val offset = TextUtils.getTrimmedLength("") + 118796536
        val cs2 = CharArray(0)
        val c = (((Process.getThreadPriority(0) + 20) shr 6) + 1748).toChar()
        val out = arrayOfNulls<Any>(1)
        decode(cs, cs1, offset, cs2, c, out)
        presenter.show((out[0] as String).intern(), null)
    }
}
