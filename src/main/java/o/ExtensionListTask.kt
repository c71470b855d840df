/*
 * Runs a suspendable task that asks the repository from ServiceLocator.extensionRepository() for
 * the extension list matching ExtensionPage's query, and feeds each emitted ApiResult to the
 * shared ExtensionListCollector. The coroutine machinery calls create to get a fresh instance and
 * then invokeSuspend on it. invoke does both in one step through runSuspend. The state field
 * records whether collection has started, so a resume after suspension goes straight to the result
 * check instead of collecting again. The companion holds static counters that each method updates,
 * plus helpers that build text from chars or bytes for the error raised on an unexpected state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.Resource as ApiResult

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Implements Function2 so callers can start it as a two-argument function: invoke treats the first
 * argument as the CoroutineScope and the second as the Continuation that receives the final value.
 */
internal class ExtensionListTask(completion: Continuation<in ExtensionListTask>) : SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before collection starts and 1 once collect has been called. invokeSuspend throws
     * IllegalStateException for any other value.
     */
    private var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Binds the new task to completion and ignores value, because the body captures no input.
        val task = ExtensionListTask(completion as Continuation<in ExtensionListTask>)
        // Advances the shared counter by 115 modulo 128. For example, from 1 it stores 116 in
        // guardState.
        val i = guardStateNext + 115
        guardState = i % 128
        if (i % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO")
            val quotient = 86 / 0
        }
        return task as Continuation<Unit>
    }

    /**
     * Both arguments are cast before delegating to runSuspend, so an argument of the wrong type
     * ends in ClassCastException.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val i = guardStateNext + 119
        guardState = i % 128
        val result: Any?
        if (i % 2 == 0) {
            result = runSuspend(scope as CoroutineScope, completion as Continuation<in Unit>)
        } else {
            result = runSuspend(scope as CoroutineScope, completion as Continuation<in Unit>)
            (null as Array<Any?>?)!!.size
        }
        val i3 = guardState + 119
        guardStateNext = i3 % 128
        if (i3 % 2 != 0) {
            return result
        }
        (null as Array<Any?>?)!!.size
        return result
    }

    /**
     * Starts a fresh instance with Unit, so this instance's own state is never touched. The return
     * is either Unit or COROUTINE_SUSPENDED.
     */
    private fun runSuspend(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val i = guardState + 57
        guardStateNext = i % 128
        val result = (create(scope, completion) as ExtensionListTask).invokeSuspend(Unit)
        val i3 = guardStateNext + 57
        guardState = i3 % 128
        return result
    }

    /**
     * Serves as the resumption point. Label 0 starts collection. Label 1 means collect already
     * ran, and result carries what it finished with.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.state
        if (label != 0) {
            val i1 = guardStateNext + 71
            guardState = i1 % 128
            // Reached only for labels other than 0 and 1, which this class never sets itself.
            if (label != 1) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                // The sign of the converted value adds to a fixed base to give the seed handed to
                // decodeChars.
                val seed = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 18947
                // With an empty array, both loops in decodeChars are skipped and no reflective
                // call is made.
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeChars(seed, chars, out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            // A failed resume rethrows the exception stored in the Result, so errors raised while
            // collecting reach the caller of invokeSuspend.
            if (result is Result.Failure) {
                val i4 = guardState + 37
                guardStateNext = i4 % 128
                if (i4 % 2 != 0) {
                    throw result.exception
                }
                val error = result.exception
                (null as ExtensionListTask?)!!.superHashCode()
                throw error
            }
            val i4 = guardState + 75
            guardStateNext = i4 % 128
        } else {
            // A failure passed into the very first resume is rethrown before any work starts.
            if (result is Result.Failure) {
                throw result.exception
            }
            val repository = ServiceLocator.extensionRepository()
            // Builds the flow from the repository with ExtensionPage's current query. Nothing runs
            // until collect is called.
            val flow: Flow<ApiResult<List<ExtensionEntry>>> = repository.observeExtensions(ExtensionPage.extensionQuery())
            val collector = ExtensionListCollector.instance as FlowCollector<ApiResult<List<ExtensionEntry>>>
            // Set before collect so that, if collect suspends, the later resume with label 1
            // reaches the result branch instead of collecting a second time.
            this.state = 1
            // collect is called through a cast to a plain two-argument function so that this task
            // itself serves as the continuation. A return of COROUTINE_SUSPENDED means collection
            // will resume this task later.
            if ((flow::collect as (Any?, Any?) -> Any?)(collector, this) == suspended) {
                val i1 = guardStateNext + 41
                guardState = i1 % 128
                if (i1 % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
                val i2 = guardState + 103
                guardStateNext = i2 % 128
                // Propagates suspension to the caller. The final outcome arrives later through
                // invokeSuspend with label 1.
                return suspended
            }
        }
        // Reached when collect finished without suspending, or after a successful resume.
        return Unit
    }

    /**
     * Returns the supertype's hashCode directly, bypassing this class.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * Empty table that decodeBytes reads its step amounts from.
         */
        @JvmField
        val emptyBytes = ByteArray(0)
        @JvmField
        val blockSize = 19

        // Counters for the parity checks; some of the branches they pick throw on purpose
        private var cipherRound = 0
        private var cipherRoundNext = 1
        private var guardState = 0
        private var guardStateNext = 1
        /**
         * Combined with a fixed mask and XORed into each raw value in decodeChars. One path ORs it
         * with the mask and the other XORs it.
         */
        private var cipherKey = 7764222989902669043L

        // Decodes the chars through reflectively resolved steps and stores the text in out[0]
        @JvmStatic
        private fun decodeChars(seed: Int, chars: CharArray, out: Array<Any?>) {
            // DecodeState carries the seed and the current index, and it is shared with the
            // reflected step methods. The loops never increment index themselves, so progress
            // depends on those methods advancing state.index.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // The parity of cipherRound plus 55 picks one of two paths. They differ only in
                // how cipherKey meets the mask and in the expressions fed to resolveClass.
                val i2 = cipherRound + 55
                cipherRoundNext = i2 % 128
                if (i2 % 2 == 0) {
                    val index = state.index
                    val c = chars[state.index]
                    val value: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        // Methods are cached under a fixed int key, so the class lookup and the
                        // name decoding happen only on the first miss.
                        var method = ReflectionCache.methodCache.get(-551805195)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(View.resolveSizeAndState(0, 0, 0) + 3,
                                    (39134 - Drawable.resolveOpacity(0, 0)).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 234) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b, b1, b1.toInt(), name)
                            // Resolved with the signature (int, Object, Object) and invoked
                            // statically with the char code and the state twice. The Long it
                            // returns is the raw value for this index.
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-551805195, method)
                        }
                        value = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    values[index] = value xor (cipherKey or 0xf5bf9adbd83219c1uL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        // The second cached method takes the state twice and is called once per
                        // char after its value is stored.
                        var method = ReflectionCache.methodCache.get(1149731116)
                        if (method == null) {
                            val classIndex = KeyEvent.getModifierMetaStateMask().toByte() + 42
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.resolveClass(classIndex,
                                    (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1707) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                        // Restarts the loop, which rereads state.index as updated by the step just
                        // invoked.
                        continue
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val index = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    var method = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        // On this path the resolveClass arguments come from platform calls, mixed
                        // into fixed bases.
                        val classIndex = 3 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val classKey = (Color.blue(0) + 39134).toChar()
                        val complex = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.resolveClass(classIndex, classKey,
                                233 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[index] = value xor (cipherKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(TextUtils.indexOf("", "") + 41,
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1707) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                    continue
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass narrows each long to its low 16 bits and stores the result as a char
            // at the same index.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Reuses the same cached step method to advance state.index, so both passes
                    // depend on it for termination.
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(KeyEvent.normalizeMetaState(0) + 41,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 1707) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The text goes into out[0] because the function returns nothing. Callers read it from
            // there.
            val text = String(decoded)
            val i2 = cipherRound + 63
            cipherRoundNext = i2 % 128
            if (i2 % 2 == 0) {
                (null as ExtensionListTask?)!!.superHashCode()
                out[0] = text
                return
            }
            out[0] = text
        }

        @JvmStatic
        private fun decodeBytes(offset: Byte, count: Byte, start: Int, out: Array<Any?>) {
            // Starts from a value derived from start and walks position through the table,
            // subtracting each entry in turn.
            var value = 111 - start * 3
            var position = 4 - offset * 2
            val table = emptyBytes
            // With count 0 the array holds one byte, and the loop returns before reading the
            // table.
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            var index: Int
            if (table == null) {
                val previous = position
                position++
                value = previous + -size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (++index == size) {
                    // Uses the String constructor that takes a high byte, so each byte becomes one
                    // char whose high byte is 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = table[position]
                position++
                value += -delta
            }
        }
    }
}
