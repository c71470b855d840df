// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")

package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body with two parameters (scope and continuation) and a single suspension point. It
 * awaits SuspendStep.await with SuspendStep.DEFAULT and then completes with Unit. label records
 * progress between calls: 0 before the await and 1 after it. invokeSuspend runs once at start and
 * again on each resume.
 */
internal class DataChannelItemReceiver internal constructor(completion: Continuation<in DataChannelItemReceiver>) : SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    /**
     * Resumption state read by invokeSuspend. Only invokeSuspend writes it, and only to 1, just
     * before the await call.
     */
    private var label: Int = 0

    /**
     * Returns COROUTINE_SUSPENDED while the await is pending, otherwise Unit. A failure carried in
     * result is rethrown on both the first run and the resumed run, so an exception from the
     * awaited step reaches the completion continuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        // Any label other than 0 or 1 is a state this body never enters, and that path throws
        // IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                val offset = (TextUtils.getTrimmedLength("") + 114).toByte()
                val encoded = charArrayOf()
                val length = 47 - TextUtils.indexOf("", "", 0)
                val out = arrayOfNulls<Any>(1)
                // decrypt writes the message text into out[0], and the text is interned before it
                // is thrown.
                decrypt(offset, encoded, length, out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            // Resumed after suspension: the awaited step's outcome arrives in result, and a
            // failure there is rethrown.
            val failure = result.exceptionOrNull()
            if (failure != null) {
                val step = resumeIndex + 123
                createIndex = step % 128
                if (step % 2 != 0) {
                    throw failure
                }
                val zero = 81 / 0
                throw failure
            }
        } else {
            // First run: result only carries the start value, but a failure in it is still
            // rethrown before any work is done.
            val failure = result.exceptionOrNull()
            if (failure != null) {
                throw failure
            }
            val task = SuspendStep.DEFAULT
            val continuation: Continuation<Any?> = this
            // label has to be 1 before await is called. If await suspends and later resumes this
            // object, invokeSuspend must take the resume branch and not start the await again.
            this.label = 1
            // This is an identity check against the suspension marker. If await finished without
            // suspending, control falls through and Unit is returned at once.
            if (SuspendStep.await(task, continuation) === suspended) {
                val step = createIndex + 55
                resumeIndex = step % 128
                val parity = step % 2
                return suspended
            }
        }
        return Unit
    }

    /**
     * Starts a fresh copy of this body for the given completion and runs it up to its first
     * suspension, returning either COROUTINE_SUSPENDED or Unit. Because each call gets a new copy,
     * label on this instance is never shared between calls.
     */
    private fun runBody(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val step = resumeIndex + 55
        createIndex = step % 128
        val parity = step % 2
        // Result.success(Unit) is the start value. invokeSuspend only checks it for a failure and
        // ignores its payload.
        val result = (create(scope, completion) as DataChannelItemReceiver).invokeSuspend(Result.success(Unit))
        val next = resumeIndex + 101
        createIndex = next % 128
        if (next % 2 != 0) {
            return result
        }
        (null as DataChannelItemReceiver?)!!.superHashCode()
        return result
    }

    /**
     * Builds a new instance bound to completion, with label at 0. value (the scope) is not stored,
     * because the body never reads it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = DataChannelItemReceiver(completion as Continuation<in DataChannelItemReceiver>) as Continuation<Unit>
        val step = createIndex + 43
        resumeIndex = step % 128
        if (step % 2 == 0) {
            return continuation
        }
        val zero = 97 / 0
        return continuation
    }

    /**
     * Function2 entry point taking a scope and a continuation. Both arguments are cast to their
     * real types and passed to runBody, and its result is returned unchanged.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val step = resumeIndex + 19
        createIndex = step % 128
        val parity = step % 2
        val result = runBody(scope as CoroutineScope, completion as Continuation<in Unit>)
        val next = resumeIndex + 1
        createIndex = next % 128
        if (next % 2 == 0) {
            val zero = 43 / 0
            return result
        }
        return result
    }

    /**
     * Calls SuspendLambda's hashCode and bypasses any override in this class.
     */
    private fun superHashCode(): Int = super<SuspendLambda>.hashCode()

    companion object {
        @JvmField
        val decodeKeyBytes: ByteArray = byteArrayOf()
        @JvmField
        val magnitude: Int = 179
        // Only read, never written, so in decrypt exponent + 1 is 1 and exponent + 27 is 27, both
        // odd.
        private var exponent: Int = 0
        private var digits: Int = 1
        // Counters shared by all instances. Each is set to another counter plus a constant, mod
        // 128, so it stays within 0..127.
        private var resumeIndex: Int = 0
        private var createIndex: Int = 1
        // Mapped through the same reflective char helper as the alphabet. The result is the row
        // width of the table used for pair positions.
        private var sign: Char = '\ub739'
        // Symbol table that decrypt maps entry by entry before the pair lookups. When it is null,
        // decrypt skips the mapping.
        private var alphabet: CharArray? = charArrayOf()

        // Decodes an encoded string with a two-character table cipher backed by reflectively loaded helpers.
        private fun decrypt(offset: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            // Scratch state for the pair loop. It holds the current index, the two chars and their
            // rows and columns, and the reflective helpers receive it as arguments.
            val opt = PairCipherState()
            var table: CharArray? = alphabet
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                // Each table symbol is replaced by the char the reflective helper returns for its
                // code. The mapped copy then takes the place of table for every lookup below.
                for (index in 0 until size) {
                    val symbol = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(symbol.code)
                        // The Method is resolved once and stored in ReflectionCache.methodCache
                        // under a fixed key. Later calls reuse it, including the sign lookup
                        // below, which uses the same key.
                        var method = ReflectionCache.methodCache.get(-270175727)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() shr 16) + 3,
                                    (44459 - Color.red(0)).toChar(), 1269 - View.resolveSizeAndState(0, 0, 0)) as Class<*>
                            val first = (magnitude and 0xe).toByte()
                            val second = (first - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // decodeName writes the method name into name[0]. With count 0 the
                            // name is one byte long, and no key bytes are read.
                            decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // A reflective call wraps what the helper throws. Rethrowing the cause
                        // surfaces the helper's own exception, and a throwable without a cause is
                        // rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[index] = charValue
                }
                table = decodedTable
            }
            val key = sign
            // charValue is the row width of the table: every position below is row times charValue
            // plus column.
            val charValue = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methodCache.get(-270175727)
                if (method == null) {
                    val loaded = ReflectionCache.loadClass(2 - TextUtils.lastIndexOf("", '0', 0, 0),
                            ((ViewConfiguration.getTouchSlop() shr 8) + 44459).toChar(),
                            1268 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>
                    val first = (magnitude and 0xe).toByte()
                    val second = (first - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val result = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one trailing char with no partner, and it is only shifted back
            // by offset. For length 47, pairedLength is 46 and result[46] is encoded[46] minus
            // offset.
            if (length % 2 != 0) {
                val step = exponent + 123
                digits = step % 128
                val parity = step % 2
                pairedLength = length - 1
                result[pairedLength] = (encoded[pairedLength].code - offset).toChar()
            } else {
                pairedLength = length
            }
            // Pairs are handled only when at least two chars remain. A length of 0 or 1 goes
            // straight to the final XOR pass.
            if (pairedLength > 1) {
                val step = exponent + 1
                digits = step % 128
                // With exponent at 0, step is 1 and odd, so the pair loop starts at index 0.
                if (step % 2 != 0) {
                    opt.index = 0
                } else {
                    opt.index = 1
                }
                while (opt.index < pairedLength) {
                    val next = exponent + 27
                    digits = next % 128
                    // next is 27 here, so the else branch reads the pair at index and index + 1.
                    if (next % 2 == 0) {
                        opt.first = encoded[opt.index]
                        opt.second = encoded[opt.index shl 0]
                    } else {
                        opt.first = encoded[opt.index]
                        opt.second = encoded[opt.index + 1]
                    }
                    // Two identical chars skip the table. Each is shifted back by offset, like the
                    // unpaired trailing char.
                    if (opt.first == opt.second) {
                        result[opt.index] = (opt.first.code - offset).toChar()
                        result[opt.index + 1] = (opt.second.code - offset).toChar()
                        val same = exponent + 27
                        digits = same % 128
                        val sameParity = same % 2
                    } else {
                        val position = try {
                            // The helper receives opt and the row width and returns a position.
                            // That position is compared with opt.secondColumn to choose among the
                            // three cases below.
                            val args = arrayOf<Any?>(opt, opt, charValue.code, opt, opt, charValue.code, opt, opt,
                                    charValue.code, opt, opt, charValue.code, opt)
                            var method = ReflectionCache.methodCache.get(540449222)
                            if (method == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val loaded = ReflectionCache.loadClass(44
                                        - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                        (Drawable.resolveOpacity(0, 0) + 50484).toChar(),
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 320) as Class<*>
                                val first = (magnitude and 0xf).toByte()
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                                method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Matching-column case: another reflective helper gives the first char's
                        // slot, while the second char uses its own row and column unchanged.
                        if (position == opt.secondColumn) {
                            val column = exponent + 67
                            digits = column % 128
                            val columnParity = column % 2
                            val firstPosition = try {
                                val args = arrayOf<Any?>(opt, opt, charValue.code, charValue.code, opt, opt,
                                        charValue.code, charValue.code, opt, charValue.code, opt)
                                var method = ReflectionCache.methodCache.get(-761177570)
                                if (method == null) {
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val loaded = ReflectionCache.loadClass(4
                                            - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                            (12495 - (Process.myTid() shr 22)).toChar(),
                                            1577 - TextUtils.indexOf("", "")) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first.toInt(), second.toInt(), second.toShort(), name)
                                    method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondPosition = opt.secondRow * charValue.code + opt.secondColumn
                            result[opt.index] = table!![firstPosition]
                            result[opt.index + 1] = table[secondPosition]
                        } else if (opt.firstRow == opt.secondRow) {
                            opt.firstColumn = (opt.firstColumn + charValue.code - 1) % charValue.code
                            opt.secondColumn = (opt.secondColumn + charValue.code - 1) % charValue.code
                            val firstPosition = opt.firstRow * charValue.code + opt.firstColumn
                            val secondPosition = opt.secondRow * charValue.code + opt.secondColumn
                            result[opt.index] = table!![firstPosition]
                            result[opt.index + 1] = table[secondPosition]
                        } else {
                            val firstPosition = opt.firstRow * charValue.code + opt.secondColumn
                            val secondPosition = opt.secondRow * charValue.code + opt.firstColumn
                            result[opt.index] = table!![firstPosition]
                            result[opt.index + 1] = table[secondPosition]
                        }
                    }
                    // Advances by a full pair. The loop ends once index reaches pairedLength,
                    // which leaves any trailing odd char as already set.
                    opt.index += 2
                }
            }
            // As the last step, every output char, paired or not, is XORed with 0x359a.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The text is passed back through out[0], because the method returns nothing.
            out[0] = String(result)
        }

        // Builds a string of count * 4 + 1 bytes. The first byte is base + 107, and each later
        // byte adds decodeKeyBytes[index] to the previous value, starting at index 4 - start * 3.
        // Each value wraps when cast to a byte, and ISO-8859-1 maps each byte to one char.
        private fun decodeName(base: Int, count: Int, start: Short, out: Array<Any?>) {
            var index = 4 - start * 3
            var value = base + 107
            val length = count * 4 + 1
            val source: ByteArray = decodeKeyBytes
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                value += index
                index++
                position = 0
            } else {
                position = 0
            }
            // Key bytes are read only after a byte is written and the length is not yet reached,
            // so a one-byte name never reads decodeKeyBytes.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[index]
                index++
                position = next
            }
        }
    }
}
