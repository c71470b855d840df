/*
 * Applies a ResultState to the UiState held in PermissionDialogViewModel's state flow, as a
 * suspend lambda of two arguments. invoke casts its arguments and hands them to read, which calls
 * create to build a fresh coroutine holding the ResultState and then runs that coroutine's
 * invokeSuspend directly. invokeSuspend picks a replacement state by whether the result is
 * loading, a success with non-empty text, or otherwise, and retries with compareAndSet until no
 * concurrent write intervenes. The error branch also writes the result's message to AppLogUtils
 * under a key string that decodeChars builds, with its per-character steps run through methods
 * resolved by reflection and cached in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Suspend lambda that folds a [ResultState] into the state flow of [PermissionDialogViewModel].
 */
internal class PermissionStateCoroutine(
    private val dialog: PermissionDialogViewModel,
    private val text: String,
    private val context: Context,
    filter: Continuation<in PermissionStateCoroutine>?
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * These counters are shared by every instance. Each write to flagA, flagB or sequenceA takes
     * the result modulo 128, so they stay in 0..127, and flagC is only ever read, as the second
     * argument to invokeCharMethod.
     */
    companion object {
        private var sequenceA = 0
        private var sequenceB = 1
        private var flagA = 0
        private var flagB = 1
        private var flagC = 1972952953
        val EMPTY_BYTES = byteArrayOf()
        const val KEY_SEED = 132
    }

    /**
     * create sets this to the ResultState that the new instance will apply, and invokeSuspend
     * casts it back, so create must run before invokeSuspend.
     */
    private var result: Any? = null
    private var label: Int = 0

    override fun invokeSuspend(outcome: Any?): Any? {
        // A failed resume rethrows the wrapped exception before any state is read or written.
        if (outcome is Result.Failure) {
            flagB = (flagA + 63) % 128
            throw outcome.exception
        }
        // The input comes from the field set by create, not from outcome, which read passes as
        // Unit.
        val paramsArg = result as ResultState<*>
        val permissionDialogState = PermissionDialogViewModel.getStateFlow(dialog)
        val reason = text
        val appContext = context
        var current: PermissionDialogViewModel.UiState
        var next: PermissionDialogViewModel.UiState
        // This is an optimistic update. next is derived from the snapshot current, and
        // compareAndSet succeeds only if no other writer replaced the value in between; otherwise
        // the branch is recomputed from the fresh value.
        do {
            current = permissionDialogState.value
            // A loading result is checked first, so it wins over the success and failure cases.
            next = if (paramsArg.isLoading()) {
                PermissionDialogViewModel.UiState.copyWith(
                    current,
                    true,
                    null,
                    false,
                    null,
                    false,
                    null,
                    false,
                    false,
                    254
                )
            } else if (paramsArg.isSuccess()) {
                flagA = (flagB + 33) % 128
                // For example, a text of "x" has length 1 and yields the state carrying that text.
                // An empty text falls through to buildDenied, which, since the result is a
                // success, builds the state from the result's data instead.
                val hasReason = reason.length > 0
                if (hasReason) {
                    flagB = (flagA + 63) % 128
                    PermissionDialogViewModel.UiState.copyWith(
                        current,
                        false,
                        null,
                        true,
                        reason,
                        false,
                        null,
                        false,
                        false,
                        242
                    )
                } else {
                    buildDenied(paramsArg, appContext, current)
                }
            } else {
                // Results that are neither loading nor successful reach the logging branch of
                // buildDenied.
                buildDenied(paramsArg, appContext, current)
            }
        } while (!permissionDialogState.compareAndSet(current, next))
        flagA = (flagB + 5) % 128
        return Unit
    }

    /**
     * This builds the state for every case except loading and success with text. A success
     * converts its data with BridgePermission.from, and anything else logs the message and carries
     * it into the state.
     */
    private fun buildDenied(
        result: ResultState<*>,
        context: Context,
        current: PermissionDialogViewModel.UiState
    ): PermissionDialogViewModel.UiState {
        return if (result.isSuccess()) {
            PermissionDialogViewModel.UiState.copyWith(
                current,
                false,
                null,
                false,
                null,
                true,
                BridgePermission.from(result.data()),
                false,
                false,
                206
            )
        } else {
            val logger = AppLogUtils.INSTANCE
            // A missing message becomes an empty string, so the logger never receives null.
            val message = (result.message() as String?) ?: ""
            val decoded = arrayOfNulls<Any>(1)
            // The numeric arguments come from platform calls, and decodeChars leaves the resulting
            // key string in decoded[0].
            decodeChars(
                true,
                charArrayOf(),
                1 - View.getDefaultSize(0, 0),
                -16777057 - Color.rgb(0, 0, 0),
                31 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                decoded
            )
            // Interning means equal keys share one String instance.
            logger.putValue(context, (decoded[0] as String).intern(), message)
            // message() is read a second time here, so the stored text matches the logged text
            // only if message() returns the same value on each call.
            PermissionDialogViewModel.UiState.copyWith(
                current,
                false,
                null,
                true,
                (result.message() as String?) ?: "",
                false,
                null,
                false,
                false,
                242
            )
        }
    }

    /**
     * This runs the body of a fresh coroutine synchronously, without suspending, and returns Unit
     * or propagates the body's exception.
     */
    private fun read(params: ResultState<String>, filter: Continuation<in Unit>): Any? {
        // counter is flagB + 45 before the modulo, so its parity depends on flagB. For example,
        // flagB 1 gives 46, which is even, and the odd branch is skipped.
        val counter = flagB + 45
        flagA = counter % 128
        val value = (create(params, filter) as PermissionStateCoroutine).invokeSuspend(Unit)
        if (counter % 2 != 0) {
            // Throws a NullPointerException when the counter is odd.
            (null as PermissionStateCoroutine?)!!.superHashCode()
        }
        return value
    }

    /**
     * Each call copies dialog, text and context into a new instance and stores value as its input,
     * so this instance is left unchanged and can be invoked again.
     */
    override fun create(value: Any?, filter: Continuation<*>): Continuation<Unit> {
        val coroutine = PermissionStateCoroutine(dialog, text, context, filter as Continuation<in PermissionStateCoroutine>)
        coroutine.result = value
        flagA = (flagB + 49) % 128
        return coroutine as Continuation<Unit>
    }

    /**
     * This is the Function2 entry point. param must be a ResultState and filter a Continuation, or
     * the casts throw ClassCastException.
     */
    override fun invoke(param: Any?, filter: Any?): Any? {
        flagB = (flagA + 15) % 128
        val value = read(param as ResultState<String>, filter as Continuation<in Unit>)
        flagB = (flagA + 25) % 128
        return value
    }

    private fun superHashCode(): Int = super.hashCode()

    /**
     * Shifts, maps, rotates and optionally reverses [input], storing the resulting string in `out[0]`.
     */
    private fun decodeChars(
        reverse: Boolean,
        input: CharArray,
        rotation: Int,
        offset: Int,
        length: Int,
        out: Array<Any?>
    ) {
        val decodeState3 = DecodeState3()
        var tmp = CharArray(length)
        decodeState3.index = 0
        // The index is advanced by the reflectively invoked helper.
        while (decodeState3.index < length) {
            sequenceA = (sequenceB + 25) % 128
            decodeState3.currentChar =
                input[decodeState3.index]
            // Each char is shifted by offset, wrapping at 16 bits, so offset 3 turns 'a' (97) into
            // 'd' (100), and the shifted char is then passed with flagC to invokeCharMethod.
            tmp[decodeState3.index] =
                (offset + decodeState3.currentChar.code).toChar()
            tmp[decodeState3.index] =
                invokeCharMethod(tmp[decodeState3.index], flagC)
            invokeVoidMethod(decodeState3)
        }
        // This is a left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
        // rotation larger than length gives a negative count and makes arraycopy throw.
        if (rotation > 0) {
            decodeState3.rotation = rotation
            val tmpCs = CharArray(length)
            // The snapshot is needed because both copies must read the original order while
            // writing into tmp.
            System.arraycopy(tmp, 0, tmpCs, 0, length)
            System.arraycopy(
                tmpCs,
                0,
                tmp,
                length - decodeState3.rotation,
                decodeState3.rotation
            )
            System.arraycopy(
                tmpCs,
                decodeState3.rotation,
                tmp,
                0,
                length - decodeState3.rotation
            )
        }
        // The reversal writes into a second buffer, so "cdeab" becomes "baedc". The helper
        // advances the index here as well.
        if (reverse) {
            sequenceA = (sequenceB + 11) % 128
            val tmpCs2 = CharArray(length)
            decodeState3.index = 0
            while (decodeState3.index < length) {
                tmpCs2[decodeState3.index] =
                    tmp[length - decodeState3.index - 1]
                invokeVoidMethod(decodeState3)
            }
            tmp = tmpCs2
        }
        out[0] = String(tmp)
    }

    /**
     * The char's code and value are boxed as two Int arguments, a static method taking two ints is
     * called, and its result is cast back to Char. The Method is resolved on first use and then
     * read from ReflectionCache.methodCache under a fixed key.
     */
    private fun invokeCharMethod(c: Char, value: Int): Char {
        val args = arrayOf<Any?>(c.code, value)
        val key = 1275234762
        return invokeReflective(args) {
            ReflectionCache.methodCache[key]
                ?: run {
                    val declaringClass =
                        ReflectionCache.loadClass(
                            15 - TextUtils.getTrimmedLength(""),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0') + 1839
                        ) as Class<*>
                    val method = declaringClass.getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[key] = method
                    method
                }
        } as Char
    }

    /**
     * The same DecodeState3 goes in as both arguments to a static method taking two Objects, and
     * both loops in decodeChars rely on it to move index forward.
     */
    private fun invokeVoidMethod(state: DecodeState3) {
        val args = arrayOf<Any?>(state, state)
        val key = -682232408
        invokeReflective(args) {
            ReflectionCache.methodCache[key]
                ?: run {
                    val declaringClass =
                        ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            1248 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                    val methodName = decodeBytes(0, 0, 0)
                    val method = declaringClass.getMethod(
                        methodName,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methodCache[key] = method
                    method
                }
        }
    }

    /**
     * This invokes the looked-up Method statically and unwraps the cause, so callers see the
     * target's own exception rather than InvocationTargetException. A throwable with no cause is
     * rethrown as it is.
     */
    private fun invokeReflective(args: Array<Any?>, lookup: () -> Any): Any? {
        return try {
            (lookup() as Method).invoke(null, *args)
        } catch (up: Throwable) {
            throw up.cause ?: up
        }
    }

    private fun decodeBytes(
        sourceStep: Byte,
        halfLength: Int,
        base: Short
    ): String {
        // Each output byte is a running sum that starts at 98 + base * 4. The output length is
        // always odd, 2 * halfLength + 1, and steps are read from src starting at 4 - sourceStep *
        // 4.
        var idx = 98 + (base * 4)
        val src = EMPTY_BYTES
        val len = halfLength * 2 + 1
        var srcIdx = 4 - (sourceStep * 4)
        val dst = ByteArray(len)
        val lastIndex = len - 1
        var current = 0
        while (true) {
            // toByte keeps only the low 8 bits of the running sum, so 300 becomes 44.
            dst[current] = idx.toByte()
            // Breaking before the increment means len bytes are written but only len - 1 steps are
            // read from src.
            if (current == lastIndex) break
            current++
            val step = src[srcIdx]
            srcIdx++
            idx += step
        }
        // Each byte becomes the char with the same unsigned value.
        return String(dst, Charsets.ISO_8859_1)
    }
}
