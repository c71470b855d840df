/*
 * Handles the reply to an account balance request, turning a successful payload or an error into
 * stored state and EventBus posts. notifyBuilder is the success path and notifyPair the failure
 * path; both call launchWork, which saves or clears balances on the IO dispatcher and posts a
 * StoreResultEvent, and then post a BalanceEvent tagged with requestId. The constructor sets tag
 * from a string produced by decryptChars. decryptChars maps a character table and an input array
 * through methods looked up by reflection and cached in ReflectionCache, and buildName produces
 * those method names from NAME_BYTES. The companion counters stateToken and ratingState are shared
 * by every instance and are stepped modulo 128 along each path.
 */
package app

import org.greenrobot.eventbus.EventBus

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import com.calmetra.configurationmanager.entities.ConfigActionSet
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.BalanceEvent
import o.CharDecodeState
import o.EventRecord
import o.NativeCallOnInvokePoint
import o.RemoteReplyHandler
import o.ReflectionCache

/**
 * Handles an account balance reply: marks the balances as successful, stores them
 * and posts the outcome events.
 */
class AccountBalanceReplyHandler(
    listener: EventCatalog.Type?,
    name: String?,
    value: String?,
    actionSet: ConfigActionSet,
    context: Context?
) : RemoteReplyHandler(listener, name, value, actionSet, context) {
    /**
     * With useByteInput at its initial true, this takes the byte path with an empty array.
     * Gravity.getAbsoluteGravity(0, 0) returns 0, so the offset n is 127. The decoded string comes
     * back through obj[0] and is interned before it is stored in tag.
     */
    init {
        val bs = byteArrayOf()
        val n = 127 - Gravity.getAbsoluteGravity(0, 0)
        val obj = arrayOfNulls<Any>(1)
        decryptChars(null, bs, n, null, obj)
        this.tag = (obj[0] as String).intern()
    }

    /**
     * The success entry point. It casts the reply to NativeCallOnInvokePoint, so a reply of any
     * other type throws ClassCastException before any work is done.
     */
    override fun notifyBuilder(reply: BaseResponse) {
        val step = stateToken + 67
        ratingState = step % 128
        val balanceReply: NativeCallOnInvokePoint
        if (step % 2 == 0) {
            balanceReply = reply as NativeCallOnInvokePoint
            ViewConfiguration.getGlobalActionKeyTimeout()
            // A reply without a payload returns here, so no store work runs and no BalanceEvent is
            // posted for it.
            if (balanceReply.payload == null) {
                TextUtils.getCapsMode("", 0, 0)
                return
            }
        } else {
            balanceReply = reply as NativeCallOnInvokePoint
            ViewConfiguration.getGlobalActionKeyTimeout()
            if (balanceReply.payload == null) {
                TextUtils.getCapsMode("", 0, 0)
                return
            }
        }
        val balances = balanceReply.payload.accountBalances
        // A null or empty balance list skips this block and ends at the counter step below, so
        // nothing is stored or posted for it either.
        if (!balances.isNullOrEmpty()) {
            val listStep = stateToken + 109
            ratingState = listStep % 128
            // Every balance is marked SUCCESS before launchWork starts. The objects handed to
            // saveBalances therefore already carry that status.
            for (balance in balances) {
                val loopStep = stateToken + 69
                ratingState = loopStep % 128
                balance.status = AccountBalance.Status.SUCCESS
            }
            launchWork(balances, null, null)
            Logger.log(balances.toString())
            // matches is computed from the action of the actionSet given to the constructor and is
            // carried in the event.
            val matches = ActionFilter.matches(actionSet.action)
            TextUtils.getOffsetAfter("", 0)
            // This is posted right after the store coroutine is launched, so subscribers may
            // receive this BalanceEvent before the StoreResultEvent that the IO work posts.
            EventBus.getDefault()
                .post(BalanceEvent(EventRecord.Status.SUCCESS, matches, requestTag = requestId))
            return
        }
        KeyEvent.normalizeMetaState(0)
        val endStep = ratingState + 33
        stateToken = endStep % 128
    }

    /**
     * The failure entry point. Passing null balances makes launchWork clear the stored balances
     * instead of saving them. The error code and message go both into the StoreResultEvent and
     * into the FAILURE BalanceEvent.
     */
    override fun notifyPair(errorCode: String, errorMessage: String) {
        TextUtils.getOffsetAfter("", 0)
        ViewConfiguration.getMinimumFlingVelocity()
        View.MeasureSpec.getSize(0)
        launchWork(null, errorCode, errorMessage)
        val matches = ActionFilter.matches(actionSet.action)
        SystemClock.elapsedRealtimeNanos()
        val dispatcher = EventBus.getDefault()
        val status = EventRecord.Status.FAILURE
        val tag = requestId
        dispatcher.post(BalanceEvent(status, matches, errorCode, errorMessage, tag))
        val step = ratingState + 71
        stateToken = step % 128
    }

    // Runs the store work on the IO dispatcher and posts a StoreResultEvent with its outcome.
    private fun launchWork(balances: List<AccountBalance>?, errorCode: String?, errorMessage: String?): Job {
        // The coroutine runs on a fresh scope tied to no lifecycle, so it keeps running after the
        // caller returns.
        val job = CoroutineScope(Dispatchers.IO).launch {
            if (balances != null) {
                // initialize is called before getStore on both branches, every time the work runs.
                BalanceStoreProvider.initialize()
                BalanceStoreProvider.getStore().saveBalances(balances)
                Color.red(0)
                // StoreResultEvent is posted from the IO thread. Code 0 goes with a save, and code
                // 2, together with the error details, goes with a clear.
                EventBus.getDefault().post(StoreResultEvent(0, null, null))
            } else {
                BalanceStoreProvider.initialize()
                BalanceStoreProvider.getStore().clearBalances()
                TextUtils.indexOf("", "", 0)
                EventBus.getDefault().post(StoreResultEvent(2, errorCode, errorMessage))
            }
        }
        val step = stateToken + 99
        ratingState = step % 128
        return job
    }

    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()

        @JvmField
        val NAME_SEED = 144

        /**
         * decryptChars steps decodeStep and decodeBase modulo 128, so they stay in 0 to 127. In
         * the byte loop, the parity of decodeBase plus 81 picks the branch.
         */
        private var decodeStep = 0
        private var decodeBase = 1
        private var stateToken = 0
        private var ratingState = 1
        /**
         * useByteInput and useCharInput choose which input array decryptChars reads. When both are
         * false, it reads ints.
         */
        private var useByteInput = true
        private var charOffsetKey = 1750094032
        private var useCharInput = true
        /**
         * decryptChars maps this table into a local copy and leaves the field unchanged, so the
         * mapping runs again on every call.
         */
        private var charTable: CharArray? = charArrayOf()
        private var tableKey = 240736187011633274L

        // Decodes an encoded string into out[0] using the character table and reflectively loaded helpers.
        private fun decryptChars(ints: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            val state = CharDecodeState()
            var table = charTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        // Reflected methods are cached in ReflectionCache.methods under fixed
                        // integer keys, so loading a class and looking up a method happen only
                        // when no entry exists yet.
                        var method = ReflectionCache.methods[898008510]
                        if (method == null) {
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            // The sign of the elapsed CPU time is added to 19, so a positive time
                            // gives 20.
                            val classIndex = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 19
                            val classKey = KeyEvent.keyCodeFromString("").toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(classIndex, classKey,
                                1687 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[898008510] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions from the target method in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception, falling back to the caught one when there is no
                        // cause.
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                }
                table = decoded
            }
            // shift comes from passing charOffsetKey to a reflected static method. It is later
            // subtracted from each table character, or in one branch shifted out of it without
            // sign.
            val key = charOffsetKey
            val shift = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methods[-13824172]
                if (method == null) {
                    val type = ReflectionCache.loadClass(3 - TextUtils.indexOf("", "", 0),
                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 53771).toChar(),
                        1562 - TextUtils.getTrimmedLength("")) as Class<*>
                    val first = (NAME_BYTES[0] - 1).toByte()
                    val second = NAME_BYTES[0]
                    val names = arrayOfNulls<Any>(1)
                    buildName(first.toInt(), second.toInt(), (second - 1).toByte().toShort(), names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-13824172] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                val step = decodeBase + 29
                decodeStep = step % 128
                // With no null check before it, this throws if the byte path is reached with null
                // bytes.
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                // The loop body never changes state.index directly. It advances only if the
                // reflected method, which receives the state object, updates it.
                while (state.index < state.length) {
                    val loopStep = decodeBase + 81
                    decodeStep = loopStep % 128
                    if (loopStep % 2 != 0) {
                        decoded[state.index] =
                            (table!![bytes[(state.length - 1) / state.index] * offset].code ushr shift).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods[15937872]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    (View.getDefaultSize(0, 0) + 44459).toChar(),
                                    1269 - TextUtils.indexOf("", "")) as Class<*>
                                val first = (NAME_BYTES[0] - 1).toByte()
                                val second = first
                                val names = arrayOfNulls<Any>(1)
                                buildName(first.toInt(), second.toInt(), second.toShort(), names)
                                method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods[15937872] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Reading from the end reverses the input. With length 4, the first output
                        // char uses bytes[3] plus offset as the table index.
                        decoded[state.index] =
                            (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods[15937872]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(3 - (ViewConfiguration.getTapTimeout() shr 16),
                                    (44458 - MotionEvent.axisFromString("")).toChar(),
                                    1269 - KeyEvent.normalizeMetaState(0)) as Class<*>
                                val first = (NAME_BYTES[0] - 1).toByte()
                                val second = first
                                val names = arrayOfNulls<Any>(1)
                                buildName(first.toInt(), second.toInt(), second.toShort(), names)
                                method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods[15937872] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val endStep = decodeStep + 121
                    decodeBase = endStep % 128
                }
                // The result is returned through out[0], so the other input arrays are never read
                // once the byte path runs.
                out[0] = String(decoded)
                return
            }
            if (useCharInput) {
                // The char path reads chars from the end as well, using each char's code minus
                // offset as the table index.
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (true) {
                    // The exit check comes at the top of the loop, so an empty chars array returns
                    // an empty string without calling the reflected method.
                    if (state.index >= state.length) {
                        val result = String(decoded)
                        val endStep = decodeBase + 97
                        decodeStep = endStep % 128
                        out[0] = result
                        return
                    }
                    val loopStep = decodeStep + 83
                    decodeBase = loopStep % 128
                    decoded[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods[15937872]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 4,
                                (44459 - Color.alpha(0)).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1269) as Class<*>
                            val first = (NAME_BYTES[0] - 1).toByte()
                            val second = first
                            val names = arrayOfNulls<Any>(1)
                            buildName(first.toInt(), second.toInt(), second.toShort(), names)
                            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[15937872] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // With neither flag set, ints are read from the end and the index is advanced here
            // directly. With length 3, position 0 uses ints[2] minus offset as the table index and
            // subtracts shift from the character found there.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        // Builds a method name from NAME_BYTES into out[0].
        private fun buildName(first: Int, second: Int, lengthKey: Short, out: Array<Any?>) {
            // size is 1 minus 2 times lengthKey, so a lengthKey of -3 gives 7 bytes. The first
            // byte is 73 minus 8 times second. Each later byte adds the next NAME_BYTES entry,
            // starting at index 2 times first plus 4, to the previous byte.
            val size = 1 - lengthKey * 2
            var value = 73 - second * 8
            val source = NAME_BYTES
            var index = first * 2 + 4
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                index++
                value += last
            }
            // Each byte is written before the last-position check, so exactly size bytes are
            // written while size minus 1 entries are read from source.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into one
                    // char from 0 to 255, so negative bytes map above 127.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                val b = source[index]
                index++
                value = b + value
            }
        }
    }
}
