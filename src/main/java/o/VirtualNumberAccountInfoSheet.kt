/*
 * Builds an informational bottom sheet that shows the user's virtual number and lets them copy it.
 * Its title, message, icon and button labels are lazy values. Each is resolved from localized
 * resources the first time the base sheet reads that property, and the message is formatted around
 * the number returned by the injected Binder. The companion holds a character cipher: decode maps
 * character pairs through a table whose entries, like its column count, pass through
 * transformChar. Three reflective helpers locate and index those pairs, and each caches its Method
 * after the first lookup. The companion's init must run before decodedName, which supplies the
 * name passed to the base constructor.
 */
package o

import core.LocalizedStrings
import android.graphics.Color
import android.media.AudioTrack
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import org.koin.java.KoinJavaComponent

/**
 * The base-class argument is computed by decodedName while the super constructor is evaluated, so
 * the companion and its cipher state are initialized before any instance field below.
 */
class VirtualNumberAccountInfoSheet private constructor() : BaseInfoBottomSheet(decodedName()) {
    /**
     * Resolved from Koin once per sheet instance; both the message and the copy action read the
     * virtual number through it.
     */
    private val resultBinder: Binder = KoinJavaComponent.get(Binder::class.java)
    private val accountInfoTitle: Lazy<String> = lazy {
        LocalizedStrings.getString(this, R.string.virtual_number_account_info_title)
    }
    private val accountInfoMessage: Lazy<Spanned> = lazy {
        // The number is substituted into the resource's format argument first, and only the
        // resulting string is parsed as HTML into a Spanned.
        StringUtils2.decodeHtml(LocalizedStrings.getString(this, R.string.virtual_number_account_info_message, resultBinder.getVirtualNumber()))
    }
    /**
     * Uses the supplier object as the initializer, so the drawable id is fetched only when iconRes
     * is first read.
     */
    private val virtualNumberIcon: Lazy<Int> = lazy(VirtualNumberIconSupplier)
    private val copyNumberLabel: Lazy<String> = lazy {
        LocalizedStrings.getString(this, R.string.virtual_number_account_button_copy_number)
    }
    private val notNowLabel: Lazy<String> = lazy {
        LocalizedStrings.getString(this, R.string.virtual_number_account_button_not_now)
    }

    override val title: String
        get() = accountInfoTitle.value

    override val message: Spanned
        get() = accountInfoMessage.value

    override val iconRes: Int?
        get() = virtualNumberIcon.value

    override val primaryButtonText: String
        get() = copyNumberLabel.value

    override val secondaryButtonText: String
        get() = notNowLabel.value

    override fun onPrimaryButtonClick(view: View) {
        val context = view.context
        // The number is passed as the second argument and again, cast to CharSequence, as the
        // third; the confirmation snackbar is attached to the sheet dialog's window decor view and
        // shown before dismiss() closes that dialog.
        Clipboard.copyText(context, resultBinder.getVirtualNumber(), resultBinder.getVirtualNumber() as CharSequence)
        (requireSheetDialog().window!!.decorView).showSnackbar(LocalizedStrings.getString(this, R.string.settings_page_number_copied_to_clipboard))
        dismiss()
    }

    companion object {
        @JvmField
        val methodNameData: ByteArray = byteArrayOf()

        @JvmField
        val cipherSeed: Int = 18

        private var cipherKey: Char = '\u0000'
        /**
         * Filled by initCipher; decode runs every entry through transformChar on each call rather
         * than keeping the transformed table.
         */
        private var cipherTable: CharArray? = null

        /**
         * Placed after the field declarations, so the values set by initCipher are not replaced by
         * those initializers, which run in declaration order.
         */
        init {
            initCipher()
        }

        /**
         * The constructor is private, so this factory is the only way to create the sheet.
         */
        fun newInstance(): VirtualNumberAccountInfoSheet = VirtualNumberAccountInfoSheet()

        internal fun initCipher() {
            cipherKey = '\ub739'
            cipherTable = charArrayOf()
        }

        private fun decodedName(): String {
            // The sign of minVolume picks -1, 0 or 1, which is added to 52 to form the shift; the
            // length is 24 minus the mode bits of a zero measure spec.
            val minVolume = AudioTrack.getMinVolume()
            val result = arrayOfNulls<Any>(1)
            decode(
                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 52).toByte(),
                24 - View.MeasureSpec.getMode(0),
                charArrayOf(),
                result
            )
            // Interning makes repeated calls return the same String instance.
            return (result[0] as String).intern()
        }

        // Pair-wise table cipher: each pair of characters is mapped through the decoded table, then xor-ed.
        private fun decode(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    decodedTable[index] = transformChar(table[index])
                }
                table = decodedTable
            }
            // The table is read as rows of this many columns, so a character at a given row and
            // column sits at index row * columns + column.
            val columns = transformChar(cipherKey).code
            val result = CharArray(length)
            var pairedLength = length
            // An odd length leaves one trailing character outside any pair, and it is only shifted
            // down; for example, length 5 gives pairedLength 4 and result[4] = encoded[4] - shift.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (encoded[pairedLength].code - shift).toChar()
            }
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // Two identical characters are not looked up as a pair; both are simply
                    // shifted down by shift.
                    if (state.first != state.second) {
                        // When locatePair returns the second column, the first index comes from
                        // columnIndex and the second from the stored second row and column.
                        if (locatePair(state, columns) == state.secondColumn) {
                            val firstIndex = columnIndex(state, columns)
                            val secondIndex = state.secondRow * columns + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns step one to the left with wraparound; for
                            // example, with 5 columns, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + columns - 1) % columns
                            state.secondColumn = (state.secondColumn + columns - 1) % columns
                            val firstIndex = state.firstRow * columns + state.firstColumn
                            val secondIndex = state.secondRow * columns + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        } else {
                            // Different row and column: each character takes the other's column
                            // within its own row, giving the opposite corners of the rectangle the
                            // pair spans.
                            val firstIndex = state.firstRow * columns + state.secondColumn
                            val secondIndex = state.secondRow * columns + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        }
                    } else {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    }
                    state.position += 2
                }
            }
            // The xor runs over every position, including an unpaired last character, after all
            // table lookups are done.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        private fun transformChar(value: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code)
                // Looked up by a fixed key; on a miss, the class and method name are resolved once
                // and stored under the same key for later calls.
                var method = ReflectionCache.methods.get(-270175727)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val type = ReflectionCache.loadClass(
                        4 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        (44459 - View.MeasureSpec.getSize(0)).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 1269
                    ) as Class<*>
                    val nameStart: Byte = -1
                    val nameSeed = (nameStart + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(nameStart.toInt(), nameSeed, (nameSeed - 2).toByte().toInt(), name)
                    // The target is a static method taking one int; it is invoked with the char's
                    // code, and its result is cast to Char.
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-270175727, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException,
                // so rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
        }

        private fun locatePair(state: CipherState, columns: Int): Int {
            try {
                // The same state object and column count are repeated to fill the
                // thirteen-parameter signature looked up below; decode reads state's row and
                // column fields right after this call.
                val args = arrayOf<Any?>(state, state, columns, state, state, columns, state, state, columns, state, state, columns, state)
                var method = ReflectionCache.methods.get(540449222)
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = ReflectionCache.loadClass(
                        Color.rgb(0, 0, 0) + 16777259,
                        (50483 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        320 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    ) as Class<*>
                    val nameStart: Byte = -1
                    val nameSeed = (nameStart + 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(nameStart.toInt(), nameSeed, (nameSeed - 3).toByte().toInt(), name)
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = type.getMethod(
                        name[0] as String,
                        objectType, objectType, intType, objectType, objectType, intType, objectType,
                        objectType, intType, objectType, objectType, intType, objectType
                    )
                    ReflectionCache.methods.put(540449222, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun columnIndex(state: CipherState, columns: Int): Int {
            try {
                // Eleven arguments matching the signature below; the returned int is used directly
                // as a table index.
                val args = arrayOf<Any?>(state, state, columns, columns, state, state, columns, columns, state, columns, state)
                var method = ReflectionCache.methods.get(-761177570)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        Color.alpha(0) + 3,
                        (TextUtils.indexOf("", '0') + 12496).toChar(),
                        1576 - TextUtils.indexOf("", '0')
                    ) as Class<*>
                    val nameStart: Byte = -1
                    val nameSeed = (nameStart + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildMethodName(nameStart.toInt(), nameSeed, nameSeed.toInt(), name)
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = type.getMethod(
                        name[0] as String,
                        objectType, objectType, intType, intType, objectType, objectType,
                        intType, intType, objectType, intType, objectType
                    )
                    ReflectionCache.methods.put(-761177570, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun buildMethodName(start: Int, seed: Byte, length: Int, out: Array<Any?>) {
            val data = methodNameData
            // Each call yields length * 3 + 1 bytes, so length 2 gives 7. The first byte is seed +
            // 107, and each later byte adds the next methodNameData entry, starting at index start
            // + 5.
            val size = length * 3 + 1
            var value = seed + 107
            var index = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                // toByte keeps only the low eight bits, and ISO-8859-1 maps each byte to exactly
                // one char.
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += data[index]
                position++
            }
        }
    }
}
