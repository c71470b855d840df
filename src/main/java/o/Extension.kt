/*
 * Runs a single-use suspend block that fetches items from the item repository for a given result
 * code, converts the response list into item models wrapped in a DataResult, and emits that result
 * into a flow collector. FetchBlock is a hand-built coroutine state machine: invoke makes a fresh
 * instance through create, then invokeSuspend moves by label from fetching to emitting to
 * completion. ListConverterStep does the conversion and turns a missing or unconvertible list into
 * a generic network error. An unexpected label throws IllegalStateException with a message built
 * at run time by unpackName, which uses decodeMethodName and methods looked up by reflection and
 * cached in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.ErrorType
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal class Extension {
    /**
     * Two-argument suspend lambda (collector, continuation); resultCode is captured at
     * construction and is handed to the repository fetch unchanged, null included.
     */
    class FetchBlock(private var resultCode: Int?, filter: Continuation<in FetchBlock>?) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
        /**
         * Holds the collector across suspension so it is still available when invokeSuspend
         * resumes after the fetch.
         */
        private var flowCollector: Any? = null
        /**
         * Resume point of the state machine: 0 means not started, 1 means resumed after fetch, 2
         * means resumed after emit; any other value leads to the IllegalStateException branch.
         */
        private var label: Int = 0

        /**
         * Each run gets its own instance carrying the same resultCode, so label and collector
         * state never leak between invocations.
         */
        override fun create(any: Any?, filter: Continuation<*>?): Continuation<Unit>? {
            val block = FetchBlock(resultCode, filter as Continuation<in FetchBlock>?)
            block.flowCollector = any
            stepCountB = (stepCountA + 87) % 128
            return block as Continuation<Unit>
        }

        override fun invoke(p1: Any?, p2: Any?): Any? {
            stepCountB = (stepCountA + 85) % 128
            val result = invokeTyped(p1 as FlowCollector<DataResult<List<ItemModel>>>?, p2 as Continuation<in Unit>?)
            stepCountB = (stepCountA + 85) % 128
            return result
        }

        /**
         * Starts execution by creating a fresh block bound to this collector and continuation,
         * then driving it once with Unit; the return value is either Unit or COROUTINE_SUSPENDED.
         */
        private fun invokeTyped(flowCollector: FlowCollector<DataResult<List<ItemModel>>>?, filter: Continuation<in Unit>?): Any? {
            stepCountB = (stepCountA + 109) % 128
            val result = (create(flowCollector, filter) as FetchBlock).invokeSuspend(Unit)
            stepCountA = (stepCountB + 117) % 128
            return result
        }

        /**
         * Resumption contract: result is the value of the last suspended call or a Result.Failure,
         * and every state that resumes checks for Failure before using the value.
         */
        override fun invokeSuspend(result: Any?): Any? {
            var value = result
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            val state = label
            val collector: FlowCollector<Any?>?
            if (state == 0) {
                // On first entry, a failure passed in is rethrown before any fetch is started.
                if (value is Result.Failure) {
                    throw value.exception
                }
                collector = flowCollector as FlowCollector<Any?>?
                val repository = ItemRepositoryImpl.INSTANCE as ItemRepository
                val code = resultCode
                // The label is set to 1 before the fetch so that, if it suspends, the next resume
                // enters the state-1 branch and reads the collector back from this field.
                flowCollector = collector
                label = 1
                val fetched = ItemRepository.DefaultImpls.fetch(repository, code, this as Continuation<Any?>, null)
                // If the fetch suspends, return the marker now; the fetched value comes back later
                // as the result argument in state 1.
                if (fetched === suspended) {
                    return suspended
                }
                value = fetched
            } else {
                // Labels other than 0 and 1: state 2 finishes after emit, and any other label is
                // treated as invalid.
                if (state != 1) {
                    stepCountA = (stepCountB + 65) % 128
                    if (state == 2) {
                        stepCountA = (stepCountB + 65) % 128
                        if (value is Result.Failure) {
                            throw value.exception
                        }
                        return Unit
                    }
                    // The key, data, length and output slot are computed here and passed to
                    // unpackName, whose decoded string becomes the exception message.
                    val key = (70 - TextUtils.indexOf("", '0')).toByte()
                    val data = charArrayOf()
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val count = 47 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                    val out = arrayOfNulls<Any>(1)
                    unpackName(key, data, count, out)
                    // The decoded message is interned before it is thrown.
                    throw IllegalStateException((out[0] as String).intern())
                }
                // State 1: recover the collector saved before suspension, then fail fast if the
                // fetch resumed with an exception.
                collector = flowCollector as FlowCollector<Any?>?
                if (value is Result.Failure) {
                    throw value.exception
                }
            }
            // The fetched DataResult is passed through map with ListConverterStep, which yields
            // either the converted item models or a generic network error.
            val params = (value as DataResult<Any?>).map(ListConverterStep)
            // The collector field is cleared and label moved to 2 before emit, so a resume after
            // emit only needs to check for failure and return Unit.
            this.flowCollector = null
            label = 2
            // emit is invoked through a function reference with this block as continuation; a
            // suspended emit returns the marker and resumes in state 2.
            if ((collector!!::emit as (Any?, Any?) -> Any?)(params, this as Continuation<Any?>) === suspended) {
                stepCountA = (stepCountB + 63) % 128
                return suspended
            }
            return Unit
        }

        // Decodes an obfuscated string: a digraph lookup in a character table, then an XOR mask.
        private fun unpackName(b: Byte, chars: CharArray, length: Int, out: Array<Any?>) {
            // opt holds per-pair working state: the current index, the two characters, and their
            // rows and columns filled in by the reflective helpers.
            val opt = ExtOpt()
            var table = tableChars
            // When a table is present, each character is first mapped through a reflective
            // char-to-char method, producing the table actually used for lookups.
            if (table != null) {
                decodeCountA = (decodeCountB + 11) % 128
                val size = table.size
                val decoded = CharArray(size)
                decodeCountB = (decodeCountA + 97) % 128
                var index = 0
                while (index < size) {
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is resolved once per cache key and reused; the class is
                        // loaded from three computed arguments and the method name comes from
                        // decodeMethodName.
                        var method = ReflectionCache.cache.get(-270175727)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(3 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    (44459 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 1269) as Class<*>
                            val b1 = (-1).toByte()
                            val b2 = (b1 + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(b1, b2.toShort(), (b2 + 2).toByte().toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps thrown exceptions, so the cause is rethrown
                        // where present to surface the underlying error.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
                table = decoded
            }
            // The seed is passed through the same cached char method, and its code becomes the
            // table width used for row and column arithmetic.
            val c = tableSeed
            val seed = try {
                val args = arrayOf<Any?>(c.code)
                var method = ReflectionCache.cache.get(-270175727)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(3 - Drawable.resolveOpacity(0, 0),
                            (Process.getGidForName("") + 44460).toChar(),
                            1269 - (Process.myTid() shr 22)) as Class<*>
                    val b1 = (-1).toByte()
                    val b2 = (b1 + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(b1, b2.toShort(), (b2 + 2).toByte().toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val width = seed.code
            val values = CharArray(length)
            val end: Int
            // For an odd length the last character is left out of pairing and only shifted by the
            // key; for example length 47 gives end 46, and values[46] is chars[46] minus b.
            if (length % 2 != 0) {
                end = length - 1
                values[end] = (chars[end].code - b).toChar()
            } else {
                end = length
            }
            if (end > 1) {
                decodeCountA = (decodeCountB + 97) % 128
                opt.index = 0
                while (opt.index < end) {
                    opt.first = chars[opt.index]
                    opt.second = chars[opt.index + 1]
                    // A pair of identical characters is not looked up; both characters are just
                    // shifted down by the key.
                    if (opt.first == opt.second) {
                        values[opt.index] = (opt.first.code - b).toChar()
                        values[opt.index + 1] = (opt.second.code - b).toChar()
                    } else {
                        // This reflective helper fills in opt with positions for the pair and
                        // returns a column that is compared with col2 to pick one of three cases.
                        val column = try {
                            val args = arrayOf<Any?>(opt, opt, width, opt, opt, width, opt, opt, width, opt, opt, width, opt)
                            var method = ReflectionCache.cache.get(540449222)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 43,
                                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 50484).toChar(),
                                        Process.getGidForName("") + 321) as Class<*>
                                val b1 = (-1).toByte()
                                val b2 = (b1 + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(b1, b2.toShort(), (b2 + 3).toByte().toShort(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.cache.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == opt.col2) {
                            decodeCountA = (decodeCountB + 53) % 128
                            // Same-column case: the first output index comes from a second
                            // reflective helper, while the second is row2 times width plus col2.
                            val index = try {
                                val args = arrayOf<Any?>(opt, opt, width, width, opt, opt, width, width, opt, width, opt)
                                var method = ReflectionCache.cache.get(-761177570)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(3 - Color.alpha(0),
                                            (12495 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                            1577 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                                    val b1 = (-1).toByte()
                                    val b2 = (b1 + 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(b1, b2.toShort(), b2.toShort(), nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.cache.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val index2 = opt.row2 * width + opt.col2
                            values[opt.index] = table!![index]
                            values[opt.index + 1] = table[index2]
                        } else if (opt.row1 == opt.row2) {
                            // Same-row case: both columns move one step left with wraparound; for
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            decodeCountB = (decodeCountA + 77) % 128
                            opt.col1 = (opt.col1 + width - 1) % width
                            opt.col2 = (opt.col2 + width - 1) % width
                            val index = opt.row1 * width + opt.col1
                            val index2 = opt.row2 * width + opt.col2
                            values[opt.index] = table!![index]
                            values[opt.index + 1] = table[index2]
                        } else {
                            // Otherwise the two characters swap columns: the first takes row1 with
                            // col2 and the second takes row2 with col1.
                            val index = opt.row1 * width + opt.col2
                            val index2 = opt.row2 * width + opt.col1
                            values[opt.index] = table!![index]
                            values[opt.index + 1] = table[index2]
                            decodeCountA = (decodeCountB + 61) % 128
                        }
                    }
                    opt.index += 2
                }
            }
            // Every output character, including an unpaired last one, is XORed with the same
            // 16-bit mask before the string is built.
            for (i in 0 until length) {
                values[i] = (values[i].code xor 0x359a).toChar()
            }
            out[0] = String(values)
        }

        // Builds the name of a reflectively looked-up method from NAME_DATA.
        private fun decodeMethodName(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            // Reading starts at b + 4, and position is advanced before each read, so the first
            // byte read from data is at b + 5.
            var position = b + 4
            val data: ByteArray? = NAME_DATA
            // The output length is s * 2 + 1; with s of 0, as in every call here, the loop stores
            // only the starting byte and returns before reading data.
            val size = s * 2 + 1
            var value = s1 + 107
            val bytes = ByteArray(size)
            var i: Int
            if (data == null) {
                i = 0
                value = position + size
            } else {
                i = 0
            }
            while (true) {
                val next = i + 1
                // Each byte is a running sum: the previous value plus the next data byte,
                // truncated to a byte when stored.
                bytes[i] = value.toByte()
                if (next == size) {
                    // The deprecated String(byte[], hibyte) constructor turns each byte into a
                    // char whose high byte is zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val d = data!![position]
                i = next
                value = d + value
            }
        }

        /**
         * Singleton conversion step given to DataResult.map; the step counters are shared by every
         * use of it.
         */
        object ListConverterStep : Lambda<Any?>(1), Function1<Any?, Any?> {
            // Counters updated alongside each call.
            private var stepA = 0
            private var stepB = 1

            init {
                val step = stepA + 1
                stepB = step % 128
                if (step % 2 == 0) {
                    (null as ListConverterStep?)!!.hashCode()
                }
            }

            /**
             * A null input list gives an error result without calling the converter; a non-null
             * list is converted by listConverter.
             */
            fun invoke2(list: List<ItemResponse.Item>?): DataResult<List<ItemModel>> {
                val result: DataResult<List<ItemModel>>
                var list1: List<ItemModel>? = null
                if (list == null) {
                    stepA = (stepB + 7) % 128
                } else {
                    val step = stepB + 21
                    stepA = step % 128
                    list1 = listConverter.convert(list)
                    if (step % 2 != 0) {
                        (null as Array<Any>?)!!.size
                    }
                }
                // A null from the converter is treated like a missing list and produces a generic
                // network error rather than an empty success.
                if (list1 != null) {
                    result = DataResult.success(list1)
                    stepB = (stepA + 83) % 128
                } else {
                    result = DataResult.error(ErrorType.Network.Generic())
                }
                return result
            }

            /**
             * Untyped entry point used by map; it casts the argument to a list of response items
             * and passes it to invoke2.
             */
            override fun invoke(p1: Any?): Any? {
                stepB = (stepA + 91) % 128
                val result = invoke2(p1 as List<ItemResponse.Item>?)
                stepB = (stepA + 77) % 128
                return result
            }
        }

        companion object {
            /**
             * Bytes that decodeMethodName adds together to build method names; with the sizes used
             * here none of them is read.
             */
            @JvmField
            val NAME_DATA = byteArrayOf()
            const val NAME_KEY = 215

            // Counters updated alongside the decoding and suspension steps.
            private var decodeCountA = 0
            private var decodeCountB = 1
            private var stepCountA = 0
            private var stepCountB = 1

            /**
             * The seed character is mapped reflectively in unpackName, and its code gives the
             * lookup table's width.
             */
            private var tableSeed = '\ub739'
            /**
             * Character table that unpackName maps element by element before its pair lookups; a
             * null table skips that mapping.
             */
            private var tableChars: CharArray? = charArrayOf()
        }
    }
}
