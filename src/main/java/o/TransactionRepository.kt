/*
 * Routes payment and request actions to flows of Resource<SimpleSorter>, each tagged with an
 * EventCatalog.Type chosen from the ActionMeta. Most actions pick a specific type only when the
 * meta reports a number that is non-null and non-empty, and otherwise fall back to
 * requestTransaction with REQUEST_TRANSACTION. One text value, categoryKey, is built once in the
 * constructor by decode, and only buyBundles reads it. decode slices a character table and passes
 * each character through helpers that are found by reflection and cached. It then rotates,
 * reverses and shifts the result, while methodName builds the helper names from nameData.
 */
package o

import app.EventCatalog

import android.content.Context
import app.Resource
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.lang.reflect.Method

class TransactionRepository(context: Context) : DefaultExtensionManager {
    private val context: Context
    /**
     * Set once in init and interned; buyBundles compares it with ==, which for Kotlin strings
     * calls equals, so the interning does not change that comparison.
     */
    private val categoryKey: String

    init {
        this.context = context
        val out = arrayOfNulls<Any>(1)
        // decode writes its result into out[0] instead of returning it; passing true for reverse
        // makes it flip the character order after any rotation.
        decode(true, intArrayOf(), byteArrayOf(), out)
        categoryKey = (out[0] as String).intern()
    }

    fun getContext(): Context {
        return context
    }

    /**
     * Three outcomes: a non-empty number with isLuku true gives CUSTOMER_BILL_PAYMENT_LUKU, a
     * non-empty number without Luku gives CUSTOMER_BILL_PAYMENT, and anything else goes to
     * requestTransaction.
     */
    override fun payUtilityBill(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        val token = meta.hasNumber()
        if (token) {
            val topUpNumber = meta.number()
            // Both checks are needed: hasNumber true with a null or empty number still falls
            // through to the generic request below.
            if (topUpNumber != null && topUpNumber.length != 0) {
                if (meta.isLuku()) {
                    return write(meta, EventCatalog.Type.CUSTOMER_BILL_PAYMENT_LUKU)
                } else {
                    return write(meta, EventCatalog.Type.CUSTOMER_BILL_PAYMENT)
                }
            }
        }
        return requestTransaction(this, meta)
    }

    /**
     * Same guard as payUtilityBill, with a single specific type; withdrawFromAgent, buyAirtime,
     * payBill and buyGoods repeat this shape with their own types.
     */
    override fun payMerchant(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        val token = meta.hasNumber()
        if (token) {
            val msisdn = meta.number()
            if (msisdn != null && msisdn.length != 0) {
                return write(meta, EventCatalog.Type.CUSTOMER_PAY_MERCHANT)
            }
        }
        return requestTransaction(this, meta)
    }

    override fun withdrawFromAgent(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        val token = meta.hasNumber()
        if (token) {
            val amount = meta.number()
            if (amount != null && amount.length != 0) {
                return write(meta, EventCatalog.Type.CUSTOMER_WITHDRAW_AGENT)
            }
        }
        return requestTransaction(this, meta)
    }

    override fun buyAirtime(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        val token = meta.hasNumber()
        if (token) {
            val phoneNumber = meta.number()
            if (phoneNumber != null && phoneNumber.length != 0) {
                return write(meta, EventCatalog.Type.CUSTOMER_AIRTIME_PAYMENT)
            }
        }
        return requestTransaction(this, meta)
    }

    override fun payBill(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        val token = meta.hasNumber()
        if (token) {
            val topUpNumber = meta.number()
            if (topUpNumber != null && topUpNumber.length != 0) {
                return write(meta, EventCatalog.Type.CUSTOMER_BILL_PAYMENT)
            }
        }
        return requestTransaction(this, meta)
    }

    /**
     * No number check here, so the ATM type is used for every meta.
     */
    override fun withdrawFromAtm(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        return write(meta, EventCatalog.Type.WITHDRAW_FROM_ATM)
    }

    /**
     * The type depends only on the category; a category equal to categoryKey gives
     * BUNDLES_INTERNAL_BUY, and any other value, including null, gives BUNDLES_TRANSACTION.
     */
    override fun buyBundles(
        meta: ActionMeta,
        backClose: Boolean
    ): Flow<Resource<SimpleSorter>> {
        val matches = meta.category() == categoryKey
        return if (matches) {
            write(meta, EventCatalog.Type.BUNDLES_INTERNAL_BUY)
        } else {
            write(meta, EventCatalog.Type.BUNDLES_TRANSACTION)
        }
    }

    /**
     * Unlike the number-checked actions above, the fallback here is PAY_PERSON rather than
     * requestTransaction; CUSTOMER_INDIVIDUAL_PAYMENT also needs a non-null recipient besides the
     * non-empty number.
     */
    override fun payPerson(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        val token = meta.hasNumber()
        if (token) {
            val msisdn = meta.number()
            if (msisdn != null && msisdn.length != 0) {
                if (meta.recipient() != null)
                    return write(meta, EventCatalog.Type.CUSTOMER_INDIVIDUAL_PAYMENT)
            }
        }
        return write(meta, EventCatalog.Type.PAY_PERSON)
    }

    /**
     * requestGeneric, requestDefault, requestFallback, requestStandard and requestBasic all
     * resolve to the same REQUEST_TRANSACTION flow.
     */
    override fun requestGeneric(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        return requestTransaction(this, meta)
    }

    override fun requestDefault(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        return requestTransaction(this, meta)
    }

    override fun buyP2pBundles(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        return write(meta, EventCatalog.Type.PURCHASE_P2P_BUNDLES)
    }

    override fun requestFallback(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        return requestTransaction(this, meta)
    }

    override fun requestStandard(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        return requestTransaction(this, meta)
    }

    override fun requestLoan(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        return write(meta, EventCatalog.Type.LOAN_REQUEST)
    }

    override fun confirmOpenApiPayment(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        return write(meta, EventCatalog.Type.OPEN_API_CONFIRM_PAYMENT)
    }

    /**
     * A non-empty reference selects the one-argument write overload, which takes no event type; a
     * null or empty reference sends E_STATEMENTS_REQUEST.
     */
    override fun requestStatement(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        val docUpload = meta.reference()
        return if (docUpload != null && docUpload.length != 0) {
            write(meta)
        } else write(meta, EventCatalog.Type.E_STATEMENTS_REQUEST)
    }

    override fun buyGoods(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        val tillNumber: String?
        val token = meta.hasNumber()
        if (token) {
            tillNumber = meta.number()
            if (tillNumber != null && tillNumber.length != 0) {
                return write(meta, EventCatalog.Type.CUSTOMER_BUY_GOODS)
            }
        }
        return requestTransaction(this, meta)
    }

    override fun requestBasic(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        return requestTransaction(this, meta)
    }

    override fun payBetting(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        return write(meta, EventCatalog.Type.PAY_BETTING)
    }

    private fun write(meta: ActionMeta, feature: EventCatalog.Type): Flow<Resource<SimpleSorter>> {
        return flow {
        }
    }

    private fun write(meta: ActionMeta): Flow<Resource<SimpleSorter>> {
        return flow {
            // awaitClose suspends until the callbackFlow's channel is closed or the collector is
            // cancelled, so the collect call stays suspended for that whole time.
            val key = StringUtils2.emptyString()
            // The statement lookup runs on the IO dispatcher
            callbackFlow<Any?> {
                awaitClose()
            }.flowOn(Dispatchers.IO).collect { }
        }
    }

    companion object {
        val nameData: ByteArray = byteArrayOf()
        /**
         * When non-null, every character of this table is first mapped through a reflected helper
         * before decode slices it.
         */
        private var encoded: CharArray? = charArrayOf()

        /**
         * Lives in the companion, so the repository is passed in explicitly to reach the private
         * write overload.
         */
        private fun requestTransaction(
            repository: TransactionRepository,
            meta: ActionMeta
        ): Flow<Resource<SimpleSorter>> {
            return repository.write(meta, EventCatalog.Type.REQUEST_TRANSACTION)
        }

        // Decodes a string from the character table using reflected helper methods
        private fun decode(reverse: Boolean, keys: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // The flag loop below never increments state.index itself; it moves forward only
            // through the reflected call that receives state twice.
            val state = DecodeState()
            // keys gives offset, length, shift and rotation in that order; offset plus length must
            // stay within the table, or System.arraycopy throws.
            val offset = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var source = encoded
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val value = try {
                        val args = arrayOf<Any?>(source[i].code)
                        // Each reflected Method is looked up once and then cached in
                        // ReflectionCache.methods under a fixed integer key, so later characters
                        // skip the class and name lookup.
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                41 - KeyEvent.keyCodeFromString(""),
                                Color.argb(0, 0, 0, 0).toChar(),
                                1755 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // error, or the wrapper itself if it has no cause.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                source = mapped
            }
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // Without flags, the sliced characters skip this pass and go straight to rotation.
            if (flags != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    // A flag of 1 picks one two-argument helper and any other value picks a second
                    // one; flags must have at least length entries, or indexing throws.
                    if (flags[state.index].toInt() == 1) {
                        val position = state.index
                        val current = chars[state.index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val classIndex = TextUtils.getOffsetAfter("", 0) + 3
                                val classKey = KeyEvent.getDeadChar(0, 0).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    classIndex,
                                    classKey,
                                    865 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // The helper's name comes from methodName, here with seed 0; the
                                // branches below use seeds 1 and 5.
                                methodName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val type = ReflectionCache.loadClass(
                                    4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 10170).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 1272
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                methodName(1, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = value
                    }
                    // The decoded character, not the source character, is carried forward as
                    // previous for the next step.
                    previous = decoded[state.index]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 4
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                classIndex,
                                (17998 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1415
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(5, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Left rotation by rotation places: with length 5 and rotation 2, split is 3, so
            // "abcde" becomes "cdeab"; rotation must not exceed length, or split turns negative
            // and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so with both set "abcde" becomes "cdeab" and then
            // "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index = state.index + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    // Subtracts the shift from each character code; for example, 'd' (100) with
                    // shift 3 becomes 'a' (97).
                    chars[state.index] = (chars[state.index].code - keys[2]).toChar()
                    state.index = state.index + 1
                }
            }
            // A fresh String built from the final char array, returned through the one-slot out
            // array.
            out[0] = String(chars)
        }

        // Builds a reflected method name from the byte table
        private fun methodName(seed: Int, position: Int, size: Byte, out: Array<Any?>) {
            // Produces size * 3 + 1 bytes; with size 0, as every call here passes, the loop writes
            // one byte and returns without reading the table.
            val length = size * 3 + 1
            var value = seed + 112
            val data = nameData
            // The table index starts at 3 - position * 4 and is incremented before each read, so
            // the first byte read is at 4 - position * 4.
            var index = 3 - position * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var i: Int
            if (data == null) {
                value += last
                i = 0
            } else {
                i = 0
            }
            while (true) {
                // Each byte after the first is the running sum of the earlier value and the next
                // table entry, truncated to a byte.
                bytes[i] = value.toByte()
                if (i == last) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b
                    // into the char (b and 0xff), so every character falls in the range 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val next = data[index]
                i++
                value += next
            }
        }
    }
}
