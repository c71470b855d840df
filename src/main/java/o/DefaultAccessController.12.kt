package o

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import com.ixvoza.mpesa.network.logic.entities.QrCodeData
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

abstract class DefaultAccessController {
    private var isQueued = false
    private var cachedAmount: Double? = null
    private var isConfirmed = false
    private var customAction: String? = null
    private var qrCodeData: QrCodeData? = null
    private var isMenuEnabled = false
    private val dataMapper: DataMapper
    private val records: LiveData<List<RecordItem>>
    private val label: String
    private var groups: HashMap<String, GroupEntry>? = null
    private var isCompleted = false

    companion object {
        // Byte table from which reflected method names are rebuilt
        @JvmField
        val decodeTable = byteArrayOf()
        private var decodeCounterOut = 0
        private var decodeCounterIn = 0
        // Shared counters whose parity drives the branches below
        private var callCounter = 0
        private var branchCounter = 0
        private var decodeKey = 0L
        private var encodedChars: CharArray? = null

        // Decodes a run of encodedChars into a string through reflectively loaded helpers
        @JvmStatic
        private fun deClickInput(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.read = 0
            var step = decodeCounterIn + 21
            decodeCounterOut = step % 128
            while (cursor.read < length) {
                val position = cursor.read
                val encoded = encodedChars!![offset + cursor.read]
                val mixed: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.methodCache[45042844]
                    if (method == null) {
                        val type = ReflectionCache.read(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                            KeyEvent.normalizeMetaState(0).toChar(),
                            1571 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), (second - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[45042844] = method
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.read.toLong()
                val keyValue = decodeKey
                val decoded: Long
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = index
                    args[0] = mixed
                    var method = ReflectionCache.methodCache[1271561666]
                    if (method == null) {
                        val classIndex = 3 - (android.os.Process.myPid() shr 22)
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.read(
                            classIndex,
                            (10171 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            View.resolveSize(0, 0) + 1272
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1271561666] = method
                    }
                    decoded = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        val firstFloat = TypedValue.complexToFloat(0)
                        val classIndex = (if (firstFloat > 0.0f) 1 else if (firstFloat == 0.0f) 0 else -1) + 26
                        val classKey = (26877 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        val secondFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.read(
                            classIndex,
                            classKey,
                            1812 - (if (secondFloat > 0.0f) 1 else if (secondFloat == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.read = 0
            step = decodeCounterIn + 35
            decodeCounterOut = step % 128
            while (cursor.read < length) {
                val branch = decodeCounterIn + 117
                decodeCounterOut = branch % 128
                if (branch % 2 != 0) {
                    chars[cursor.read] = values[cursor.read].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache[-214946341]
                        if (method == null) {
                            method = (ReflectionCache.read(
                                ExpandableListView.getPackedPositionGroup(0L) + 26,
                                (26878 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                1812 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-214946341] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    50 / 0
                    continue
                }
                chars[cursor.read] = values[cursor.read].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.read(
                            26 - (android.os.Process.myTid() shr 22),
                            (26878 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Rebuilds a method name from decodeTable
        @JvmStatic
        private fun decodeName(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
            val table = decodeTable
            val length = first * 3 + 1
            var tableIndex = third * 4 + 4
            var value = 121 - second * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                tableIndex++
                position = 0
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val next = table[tableIndex]
                tableIndex++
                value = next + value
            }
        }
    }

    fun isAmountUnchanged(): Boolean {
        var step = branchCounter + 81
        callCounter = step % 128
        val data = qrCodeData
        val compareTo = AmountParser.parse(data?.read(EventTracker.AMOUNT.fieldName))
            .compareTo(AmountParser.parse(getCFMomoScreenTitle()))
        var unchanged = false
        if (compareTo == 0) {
            step = callCounter + 61
            branchCounter = step % 128
            unchanged = step % 2 != 0
            step = callCounter + 9
            branchCounter = step % 128
        }
        step = callCounter + 77
        branchCounter = step % 128
        return unchanged
    }

    fun hasCustomType(): Boolean {
        val step = branchCounter + 121
        callCounter = step % 128
        val custom = controllerType() != ControllerType.DEFAULT
        val next = callCounter + 27
        branchCounter = next % 128
        if (next % 2 == 0) {
            66 / 0
        }
        return custom
    }

    open fun write(list: List<ActionMeta>): List<Flow<ResultState<SimpleSorter>>> {
        val step = callCounter + 61
        branchCounter = step % 128
        val result: List<Flow<ResultState<SimpleSorter>>> = emptyList()
        if (step % 2 == 0) {
            (null as DefaultAccessController?)!!.baseHashCode()
        }
        return result
    }

    open fun actionList(): List<ActionMeta> {
        val step = callCounter + 65
        branchCounter = step % 128
        val result: List<ActionMeta> = emptyList()
        val next = branchCounter + 61
        callCounter = next % 128
        if (next % 2 != 0) {
            (null as DefaultAccessController?)!!.baseHashCode()
        }
        return result
    }

    open fun isFeatureActive(): Boolean {
        val step = branchCounter + 119
        callCounter = step % 128
        return step % 2 != 0
    }

    open fun requiresConfirmation(): Boolean {
        val step = callCounter + 11
        branchCounter = step % 128
        return false
    }

    open fun onInitialPaymentData(data: InitialPaymentData) {
        val step = callCounter + 109
        branchCounter = step % 128
        if (step % 2 == 0) {
            (null as DefaultAccessController?)!!.baseHashCode()
        }
        val next = branchCounter + 59
        callCounter = next % 128
    }

    open fun acceptsInput(value: String): Boolean {
        val step = branchCounter + 77
        callCounter = step % 128
        val accepted = step % 2 != 0
        val next = callCounter + 15
        branchCounter = next % 128
        return accepted
    }

    abstract fun controllerType(): ControllerType

    abstract fun primaryText(): String

    open fun queueLabel(): String {
        val step = callCounter + 17
        branchCounter = step % 128
        val next = branchCounter + 77
        callCounter = next % 128
        if (next % 2 != 0) {
            (null as DefaultAccessController?)!!.baseHashCode()
        }
        return ""
    }

    abstract fun controllerConfig(): ControllerConfig

    abstract fun referenceText(): String

    abstract fun refresh()

    abstract fun actionText(): String

    abstract fun submit(callback: ApiCallback<ExtensionPointResult>)

    open fun isResultReady(): Boolean {
        val step = callCounter + 21
        branchCounter = step % 128
        return step % 2 == 0
    }

    open fun isValidInput(value: String): Boolean {
        val step = callCounter + 13
        branchCounter = step % 128
        return false
    }

    open fun isLocked(): Boolean {
        val step = branchCounter + 19
        callCounter = step % 128
        val next = branchCounter + 121
        callCounter = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return false
    }

    open fun showsContent(): Boolean {
        val step = callCounter + 119
        branchCounter = step % 128
        val next = branchCounter + 15
        callCounter = next % 128
        if (next % 2 != 0) {
            1 / 0
        }
        return false
    }

    open fun hasMenu(): Boolean {
        val step = callCounter + 53
        branchCounter = step % 128
        val next = callCounter + 57
        branchCounter = next % 128
        return false
    }

    open fun supportsMultiWindow(): Boolean {
        val step = branchCounter + 43
        callCounter = step % 128
        val next = callCounter + 47
        branchCounter = next % 128
        return false
    }

    open fun isFullyDrawn(): Boolean {
        val step = branchCounter + 109
        callCounter = step % 128
        return false
    }

    open fun isDefaultEnabled(): Boolean {
        val step = branchCounter + 75
        callCounter = step % 128
        val next = callCounter + 119
        branchCounter = next % 128
        if (next % 2 != 0) {
            return true
        }
        93 / 0
        return true
    }

    abstract fun initialize()

    abstract fun read(): Addressee

    open fun amountOptions(): List<BigDecimal>? {
        val step = callCounter + 117
        branchCounter = step % 128
        if (step % 2 == 0) {
            31 / 0
        }
        val next = callCounter + 9
        branchCounter = next % 128
        return null
    }

    abstract fun write(): String

    open fun isExpanded(): Boolean {
        val step = branchCounter + 75
        callCounter = step % 128
        val next = callCounter + 79
        branchCounter = next % 128
        return false
    }

    private fun baseHashCode(): Int {
        return super.hashCode()
    }
}
