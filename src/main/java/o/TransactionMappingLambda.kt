/*
 * Maps a list of TransactionRecord values into TransactionListItem.Transaction rows and publishes
 * them once as a TransactionsUiState.Success through postValue on
 * TransactionListViewModel.transactionsStateOf(viewModel). The coroutine machinery calls invoke
 * with a scope and continuation, and invoke goes through start. start uses create to build a fresh
 * instance over the same transactions and viewModel and runs its invokeSuspend once. Each row gets
 * a currency-formatted amount, empty strings in place of a null description or reference, and a
 * label built by decodeBytes. decodeBytes calls helper methods found by reflection, whose names
 * decodeString reads from encodedBytes. Counters in the companion object are shared by every
 * instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import android.graphics.drawable.Drawable
import app.AmountFormatter
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.repository.movemoney.models.TransactionOperationType
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import o.TransactionsUiState as UiState

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * transactions and viewModel are captured once and copied into each instance that create makes;
 * arity 2 matches invoke(scope, continuation).
 */
internal class TransactionMappingLambda(
    private val transactions: List<TransactionRecord>,
    private val viewModel: TransactionListViewModel,
    completion: Continuation<in TransactionMappingLambda>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any {
        // A failure passed in on resume is rethrown before any mapping starts, so no state is
        // posted for it.
        if (result is Result.Failure) {
            throw result.exception
        }
        val records = transactions
        val owner = viewModel
        val items = ArrayList<TransactionListItem.Transaction>()
        // An empty list skips the loop and still posts Success, with an empty item list.
        if (records.isNotEmpty()) {
            // sortedWith returns a sorted copy, so the caller's list keeps its order while the
            // rows follow TransactionOrderComparator.
            for (record in records.sortedWith(TransactionOrderComparator())) {
                val id = record.id
                val title = record.title
                // The operation type is derived from the amount alone, via
                // TransactionListViewModel.operationTypeOf.
                val type: TransactionOperationType = TransactionListViewModel.operationTypeOf(
                    record.amount
                )
                val date: Date = record.date
                val amount = record.amount
                val amountText = record.amountText
                // Currency is read from the view model's session anew for every record; a null
                // currency becomes an empty string before formatting.
                var currency = owner.session.currency
                if (currency == null) {
                    val step = flowSeed + 101
                    flowState = step % 128
                    currency = ""
                }
                // The text form of the amount, not the numeric amount, is what gets formatted,
                // with null as the third argument.
                val formattedAmount = AmountFormatter.formatString(
                    amountText,
                    currency,
                    null
                )
                // Null description and reference become empty strings, so the item is never built
                // with null in those two fields.
                var description = record.description
                if (description == null) {
                    val step = flowSeed + 27
                    flowState = step % 128
                    if (step % 2 != 0) {
                        (null as TransactionMappingLambda?)!!.superHashCode()
                    }
                    description = ""
                }
                var reference = record.reference
                if (reference == null) {
                    val step = flowSeed + 15
                    flowState = step % 128
                    reference = ""
                }
                val table = charArrayOf()
                val encoded = charArrayOf()
                val shift = AndroidCharacter.getMirror('0').code - 1759197856
                val key = charArrayOf()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val decodedOut = arrayOfNulls<Any>(1)
                decodeBytes(
                    table,
                    encoded,
                    shift,
                    key,
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                    decodedOut
                )
                // decodeBytes leaves its String in decodedOut[0]; intern makes equal labels share
                // one String instance across rows.
                val label = (decodedOut[0] as String).intern()
                // Positional arguments follow the item's constructor order, and the last three are
                // passed by name.
                val item = TransactionListItem.Transaction(
                    id, title, type, date, amount, formattedAmount,
                    description = description,
                    reference = reference,
                    label = label
                )
                items.add(item)
            }
        }
        // The state is posted once, after every row is built, so observers never see a partly
        // mapped list.
        val state = UiState.Success(items)
        TransactionListViewModel.transactionsStateOf(viewModel).postValue(
            state
        )
        return Unit
    }

    /**
     * Runs the body directly on a fresh instance. invokeSuspend has no suspension points, so the
     * outcome is Unit unless the body throws.
     */
    private fun start(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val step = flowState + 61
        flowSeed = step % 128
        val outcome = (create(scope, continuation) as TransactionMappingLambda).invokeSuspend(Unit)
        val next = flowSeed + 109
        flowState = next % 128
        return outcome
    }

    /**
     * value is ignored: the new instance reuses the captured transactions and viewModel and only
     * takes the new completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = TransactionMappingLambda(
            transactions,
            viewModel,
            completion as Continuation<in TransactionMappingLambda>
        ) as Continuation<Unit>
        val step = flowSeed + 105
        flowState = step % 128
        if (step % 2 == 0) {
            return created
        }
        val length = (null as Array<Any?>?)!!.size
        return created
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation, otherwise the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = flowSeed + 33
        flowState = step % 128
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<in Unit>
        val outcome = start(scope, continuation)
        val next = flowState + 45
        flowSeed = next % 128
        if (next % 2 != 0) {
            return outcome
        }
        val unused = 31 / 0
        return outcome
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {

        // Byte source for decodeString; decodeBytes also reads its first byte as a seed for one
        // method name.
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        @JvmField
        val ArrayTable = 180

        // 0xfcd88c9fe389ca9c as a signed long
        private const val SEED_MASK = -0x32773601C763564L

        // decodeState and decodeSeed are rewritten on every pass of the decodeBytes loop; they
        // stay in 0..127 and none of their values reach the output.
        private var decodeState = 0
        private var decodeSeed = 1
        // invoke, start, create and the null-field branches of invokeSuspend update these two
        // counters. Each update stores a non-negative sum modulo 128, so both stay in 0..127, and
        // they are shared by all instances.
        private var flowState = 0
        private var flowSeed = 1
        // These three seeds, each xored with SEED_MASK, enter every output char built in
        // decodeBytes.
        private var seedInt = -477508964
        private var seedChar = '\u85d5'
        private var seed = -227277162837063012L

        // Decodes a string from the packed character tables, using helper methods loaded by reflection.
        private fun decodeBytes(
            table: CharArray,
            encoded: CharArray,
            shift: Int,
            key: CharArray,
            mask: Char,
            out: Array<Any?>
        ) {
            // The reflective helpers that take state as their first argument read it, and the loop
            // reads back index and keyChar from it, so state links the loop with those helpers.
            val state = ReflectionState()
            // key and table are cloned, so the edits below never reach the caller's arrays.
            val keyCopy = key.clone()
            val tableCopy = table.clone()
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val decoded = CharArray(encoded.size)
            state.index = 0
            // One output char is produced per encoded char, so the result has the same length as
            // encoded.
            while (state.index < encoded.size) {
                val step = decodeSeed + 97
                decodeState = step % 128
                val firstIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    // Each helper Method is looked up once and cached in ReflectionCache.methods
                    // under a fixed key. Its class comes from ReflectionCache.loadClass and its
                    // name from decodeString. It is invoked with a null receiver, so it must be
                    // static.
                    var method = ReflectionCache.methods[-1863018288]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            51 - AndroidCharacter.getMirror('0').code,
                            (MotionEvent.axisFromString("") + 10172).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1272
                        ) as Class<*>
                        val seedByte = encodedBytes[0]
                        val nameByte = (seedByte - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(seedByte.toShort(), nameByte.toInt(), nameByte, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-1863018288] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                val secondIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methods[1841754705]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            86 - TextUtils.indexOf("", '0'),
                            (6549 - KeyEvent.normalizeMetaState(0)).toChar(),
                            452 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val nameByte: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(nameByte.toShort(), nameByte.toInt(), nameByte, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[1841754705] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Key chars cycle with period 4, e.g. index 5 reads keyCopy[1], so keyCopy needs
                // at least four entries.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                // This call gets state, the scaled key char and the table char; its return value
                // is discarded.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = keyProduct
                    args[0] = state
                    var method = ReflectionCache.methods[1039328721]
                    if (method == null) {
                        val timeoutShift = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionCache.loadClass(
                            timeoutShift,
                            (java.lang.Long.signum(globalActionKeyTimeout) - 1).toChar(),
                            1599 - java.lang.Long.signum(packedPositionForChild)
                        ) as Class<*>
                        val nameByte: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(54, nameByte.toInt(), nameByte, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java
                        )
                        ReflectionCache.methods[1039328721] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[secondIndex].code * 32718
                val secondTableChar = tableCopy[firstIndex]
                val replacement: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondTableChar.code
                    args[0] = secondProduct
                    var method = ReflectionCache.methods[447078612]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0) + 3,
                            (40748 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1565
                        ) as Class<*>
                        val nameByte: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(55, nameByte.toInt(), nameByte, name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods[447078612] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both copies are updated at secondIndex before the output char is built, so the
                // expression below and all later passes see the new values.
                tableCopy[secondIndex] = replacement
                keyCopy[secondIndex] = state.keyChar
                val position = state.index
                val current = encoded[state.index]
                // The combined 64-bit xor is cut down by toInt().toChar(), so only its low 16 bits
                // become the output char.
                decoded[position] = (keyCopy[secondIndex].code.toLong()
                        xor current.code.toLong()
                        xor (seed xor SEED_MASK)
                        xor (seedInt.toLong() xor SEED_MASK).toInt().toLong()
                        xor (seedChar.code.toLong() xor SEED_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val next = decodeSeed + 91
                decodeState = next % 128
            }
            // The decoded chars become a new String left in out[0]; nothing is returned.
            out[0] = String(decoded)
        }

        // Decodes a method name from encodedBytes; each byte becomes one char (high byte 0).
        private fun decodeString(
            key: Short, i: Int, j: Byte, objArr: Array<Any?>
        ) {
            // Reading starts at i * 4 + 4, e.g. i = 0 starts at index 4.
            var index = i * 4 + 4
            val source: ByteArray? = encodedBytes
            var value = 122 - key
            // Length is 1 - 3 * j: j = 0 gives one char and j = -1 gives four. A positive j makes
            // the size negative, and ByteArray then throws NegativeArraySizeException.
            val length = 1 - j * 3
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                value = index + -value
                index++
                position = 0
            } else {
                position = 0
            }
            // Each pass stores the running value and returns once length bytes are stored;
            // otherwise it subtracts the next source byte. With length 1, no source byte is read.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    objArr[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source!![index]
                index++
                position = next
            }
        }
    }
}
