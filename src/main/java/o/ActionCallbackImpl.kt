/*
 * Implements ActionRepository: getStatus answers at once with fixed counts, observeExtensionPoint
 * and updateOrder return cold flows whose work is done by ExtensionPointCallback and
 * writeFlowState, and fetchDetails and submitChanges decode a message and throw what getSeeAlso
 * builds from it. Companion counters are stepped modulo 128 on most calls and pick branches, so
 * every instance shares them. decodeString is a pair-substitution decoder: it maps the writeChars
 * table and the readChars seed through reflected methods, turns input two characters at a time
 * into grid lookups, then XORs every character. decodeName builds the reflected method names as a
 * running byte sum over encodedBytes, and ReflectionCache.methods keeps each resolved Method under
 * an integer key so the lookup runs once.
 */
package o

import app.Resource
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
class ActionCallbackImpl(context: Context) : ActionRepository {
    /**
     * Reported as all three counts by getStatus; being a val set to -1, it cannot change.
     */
    private val lookupId: Int = -1

    /** The context that o/ActionCallbackImplRead.kt runs its request set in (its `deleteItems()`). */
    fun deleteItems(): Context = context

    /** The same context, under the name o/ActionCallbackImplWrite.kt reads it by. */
    fun target(): Context = context

    /**
     * Every read, including those through deleteItems and target, steps stateStep from stateIndex
     * as a side effect, so reading the context is not free of state changes.
     */
    val context: Context = context
        get() {
            // Rolling counters steer the opaque branches.
            val step = stateIndex + 125
            stateStep = step % 128
            val result: Context
            if (step % 2 == 0) {
                result = field
                33 / 0
            } else {
                result = field
            }
            // This write replaces the one above, so after the getter stateStep is (stateIndex +
            // 39) % 128; with stateIndex 0 that is 39, not 125.
            val next = stateIndex + 39
            stateStep = next % 128
            return result
        }

    /**
     * Returns the Resource directly instead of suspending, so the caller gets it without a resume;
     * key and continuation are not read, and the result does not depend on the counters.
     */
    override fun getStatus(key: String, continuation: Continuation<in Resource<ActionStatus.Counts>>): Any? {
        val status = Resource.success(ActionStatus.Counts(lookupId, lookupId, lookupId))
        // Only the shared counter moves: with stateStep 39, stateIndex becomes 54.
        val step = stateStep + 15
        stateIndex = step % 128
        return status
    }

    /**
     * Nothing runs until the flow is collected; each collection builds a new callbackFlow from
     * ExtensionPointCallback, seeded with StringUtils2.emptyString() and this repository, and
     * forwards every item to the downstream collector through ResultForwarder. id and key are not
     * passed on.
     */
    override fun observeExtensionPoint(id: Int?, key: String): Flow<Resource<ExtensionPoint>> {
        val flow = flow<Resource<ExtensionPoint>> {
            val currentId = StringUtils2.emptyString()
            // flowOn(Dispatchers.IO) moves only the upstream producer to the IO pool; collection
            // into ResultForwarder stays in the collector's context.
            callbackFlow(ExtensionPointCallback(currentId, null, this@ActionCallbackImpl)
                    as suspend ProducerScope<Resource<ExtensionPoint>>.() -> Unit)
                .flowOn(Dispatchers.IO)
                .collect(ResultForwarder(this))
        }
        // With stateStep 1 this sets stateIndex to 50; the parity of the sum picks the branch
        // below.
        val step = stateStep + 49
        stateIndex = step % 128
        if (step % 2 != 0) {
            (null as ActionCallbackImpl?)!!.hashCode()
        }
        return flow
    }

    /**
     * The flow body comes from writeFlowState with the two lists and this repository, so ordering
     * work happens per collection, not when updateOrder is called; id and key go unused.
     */
    override fun updateOrder(id: Int?, current: List<SimpleSortable>, previous: List<SimpleSortable>, key: String): Flow<Resource<SortingResult.Payload>> {
        val flow = flow(writeFlowState(current, previous, this, null)
                as suspend FlowCollector<Resource<SortingResult.Payload>>.() -> Unit)
        // With stateIndex 54 this sets stateStep to 59.
        val step = stateIndex + 5
        stateStep = step % 128
        if (step % 2 == 0) {
            (null as ActionCallbackImpl?)!!.hashCode()
        }
        return flow
    }

    /**
     * Never returns a value: the call always ends by throwing the exception getSeeAlso builds from
     * the decoded message.
     */
    override fun fetchDetails(id: Int?, key: String, continuation: Continuation<in Resource<DetailResponse.Payload>>): Any? {
        // Color.rgb(0, 0, 0) is opaque black, -16777216 as an Int, so the shift works out to 79.
        val shift = (Color.rgb(0, 0, 0) + 16777295).toByte()
        val encoded = charArrayOf()
        // TextUtils.indexOf with an empty needle returns the start index 0, making the length 32.
        val length = TextUtils.indexOf("", "", 0) + 32
        val out = arrayOfNulls<Any>(1)
        decodeString(shift, encoded, length, out)
        val message = (out[0] as String).intern()
        throw getSeeAlso(message)
    }

    override fun submitChanges(id: Int?, added: List<out PluginItem>, keys: List<String>, removed: List<out PluginItem>, key: String, continuation: Continuation<in Resource<SortingResult.Payload>>): Any? {
        // indexOf finds no '0' in an empty string and returns -1, so this shift is also 79.
        val shift = (78 - TextUtils.indexOf("", '0', 0)).toByte()
        val encoded = charArrayOf()
        // axisFromString returns -1 for a name it cannot parse, so the length is again 32,
        // matching fetchDetails.
        val length = MotionEvent.axisFromString("") + 33
        val out = arrayOfNulls<Any>(1)
        decodeString(shift, encoded, length, out)
        val message = (out[0] as String).intern()
        throw getSeeAlso(message)
    }

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        @JvmField
        val seedValue: Int = 185

        /**
         * All four counters are only ever set to a sum taken modulo 128, so they stay within
         * 0..127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var stateIndex: Int = 0
        private var stateStep: Int = 1
        /**
         * Seed that decodeString maps through a reflected char method to get the grid width.
         */
        private var readChars: Char = '\ub738'
        /**
         * Substitution table; decodeString maps a copy char by char and leaves this field
         * unchanged.
         */
        private var writeChars: CharArray? = charArrayOf()

        // Decodes a string through a pair-substitution table and a final XOR mask.
        private fun decodeString(shift: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // state carries the pair position, the two characters and their rows and columns; the
            // row and column fields are read only after state has been handed to the reflected
            // method at the pairCode step.
            val state = PairState()
            var table = writeChars
            if (table != null) {
                val step = counterB + 7
                counterA = step % 128
                val size = table.size
                val decoded = CharArray(size)
                for (position in 0 until size) {
                    val symbol = table[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(symbol.code)
                        // The Method is resolved and stored under this key on first use; later
                        // characters and calls reuse it, and the width lookup below shares the
                        // same key.
                        var method = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 3,
                                (KeyEvent.keyCodeFromString("") + 44459).toChar(),
                                1269 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>
                            val nameShift: Byte = 0
                            val nameBase = (nameShift + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameShift, nameBase.toInt(), (nameBase - 2).toByte().toShort(), name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so callers see the exception thrown
                        // inside the invoked method; one with no cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                }
                table = decoded
            }
            val seedChar = readChars
            // width.code is the row length of the grid: a cell at row r and column c sits at
            // table[r * width + c].
            val width = try {
                val args = arrayOf<Any?>(seedChar.code)
                var method = ReflectionCache.methods.get(-270175727)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val target = ReflectionCache.loadClass(
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2,
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 44458).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1269
                    ) as Class<*>
                    val nameShift: Byte = 0
                    val nameBase = (nameShift + 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameShift, nameBase.toInt(), (nameBase - 2).toByte().toShort(), name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd length leaves the last character without a partner, so it is only shifted:
            // for length 5, limit is 4 and result[4] = input[4] - shift.
            val result = CharArray(length)
            val odd = length % 2
            val limit: Int
            if (odd != 0) {
                limit = length - 1
                result[limit] = (input[limit].code - shift).toChar()
            } else {
                limit = length
            }
            if (limit > 1) {
                state.index = 0
                while (state.index < limit) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A doubled character cannot be looked up as a pair, so both halves are just
                    // shifted down.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val pairCode = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methods.get(540449222)
                            if (method == null) {
                                val classId = View.resolveSize(0, 0) + 43
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val target = ReflectionCache.loadClass(
                                    classId,
                                    (50485 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                    320 - TextUtils.getCapsMode("", 0, 0)
                                ) as Class<*>
                                val nameShift: Byte = 0
                                val nameBase = (nameShift + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameShift, nameBase.toInt(), (nameBase - 3).toByte().toShort(), name)
                                method = target.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the reflected code equals the second column, the first output comes
                        // from an index computed by another reflected method and the second from
                        // the second character's own cell.
                        if (pairCode == state.secondColumn) {
                            val step = counterB + 51
                            counterA = step % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methods.get(-761177570)
                                if (method == null) {
                                    val classId = 3 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                    val marker = (12495 - KeyEvent.keyCodeFromString("")).toChar()
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val target = ReflectionCache.loadClass(
                                        classId, marker,
                                        1578 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val nameShift: Byte = 0
                                    val nameBase = nameShift
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameShift, nameBase.toInt(), nameBase.toShort(), name)
                                    method = target.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val step = counterA + 123
                            counterB = step % 128
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            val step = counterB + 41
            counterA = step % 128
            for (position in 0 until length) {
                // The mask covers every position, including the odd tail, and runs after all pair
                // work, so it is the last step before the String is built.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from encodedBytes.
        private fun decodeName(shift: Byte, base: Int, count: Short, out: Array<Any?>) {
            // Output length is count * 3 + 1; with count 0, as at each call site here, the loop
            // writes only the starting value and stops.
            val size = count * 3 + 1
            val data: ByteArray? = encodedBytes
            // The index is raised before each read, so the first byte added is data[4 - 2 * shift]
            // and each later byte follows in order.
            var index = 3 - shift * 2
            var value = base + 107
            val bytes = ByteArray(size)
            var position = 0
            // A null table raises the starting value by the output size.
            if (data == null) {
                value += size
            }
            while (true) {
                // value is a running sum of base + 107 and the bytes read so far, truncated to a
                // byte on each write.
                bytes[position] = value.toByte()
                if (++position == size) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, one
                    // to one.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += data!![index]
            }
        }
    }
}
