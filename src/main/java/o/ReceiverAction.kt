/*
 * Runs one session-processing call for a given coroutine scope, then removes from the shared
 * registry every entry whose coroutine context equals that scope's. invoke passes through start,
 * which calls create to build a fresh instance holding the scope in savedScope, then runs
 * invokeSuspend with Unit. invokeSuspend is a state machine over label. At 0 it calls process when
 * primary is true and processAlt otherwise, first recording which call might suspend: 2 for
 * process, 1 for processAlt. On resume the matching branch takes the result. Cleanup runs under
 * SessionRegistry.lock() only once a result is in hand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
/**
 * The four constructor values are passed unchanged into every instance that create builds, so each
 * run sees the same session, request and fieldInfo.
 */
internal class ReceiverAction(
    private val primary: Boolean,
    private val session: SessionRegistry.Session?,
    private val request: SessionRequest?,
    private val fieldInfo: Function0<Any?>?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Holds the scope from create until the first run and across suspension; every branch that
     * reaches cleanup casts it back to CoroutineScope.
     */
    private var savedScope: Any? = null
    /**
     * 0 before the first run, 1 while suspended in processAlt, 2 while suspended in process; any
     * other value reaches the else branch, which throws.
     */
    private var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        var current = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val scope: CoroutineScope
        val outcome: SessionResult?
        when (label) {
            0 -> {
                // At label 0, a Result.Failure passed in is rethrown before collectList or any
                // registry work.
                if (current is Result.Failure) {
                    throw current.exception
                }
                scope = savedScope as CoroutineScope
                if (primary) {
                    // collectList runs before savedScope and label are written, so if it throws
                    // the state stays at label 0.
                    val list = SessionRegistry.Session.collectList(session)
                    savedScope = scope
                    // label must be 2 before process sees this continuation, so that a resumption
                    // lands in the branch that reads process's result.
                    label = 2
                    val next = SessionRegistry.Session.process(session, request, list, fieldInfo, this)
                    // On suspension nothing is removed from the registry yet; cleanup happens in
                    // the later call that resumes at label 2.
                    if (next === suspended) {
                        return suspended
                    }
                    current = next
                    outcome = current as SessionResult?
                } else {
                    val list = SessionRegistry.Session.collectList(session)
                    savedScope = scope
                    // Same ordering as the primary branch, but resumption lands in branch 1 for
                    // processAlt's result.
                    label = 1
                    val next = SessionRegistry.Session.processAlt(session, request, list, fieldInfo, this)
                    // Suspending here likewise defers the registry cleanup to the resumed call.
                    if (next === suspended) {
                        return suspended
                    }
                    current = next
                    outcome = current as SessionResult?
                }
            }
            1 -> {
                // The scope is read back from savedScope because the local is gone after
                // suspension.
                scope = savedScope as CoroutineScope
                // A failed resumption throws here and skips the registry cleanup, so this scope's
                // entries stay registered.
                if (current is Result.Failure) {
                    throw current.exception
                }
                outcome = current as SessionResult?
            }
            2 -> {
                scope = savedScope as CoroutineScope
                // Same rule for process: a failure is rethrown before any entries are removed.
                if (current is Result.Failure) {
                    throw current.exception
                }
                outcome = current as SessionResult?
            }
            else -> {
                // The message text for this exception is produced by decrypt; offset and mask are
                // computed from ViewConfiguration values at run time.
                val keyChars = charArrayOf()
                val data = charArrayOf()
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // The sign of the timeout is -1, 0 or 1, so offset is 976868403, 976868402 or
                // 976868401.
                val offset = 976868402 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                val seedChars = charArrayOf()
                val mask = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                val out = arrayOfNulls<Any>(1)
                decrypt(keyChars, data, offset, seedChars, mask, out)
                // intern returns the canonical String instance for the decoded text.
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        // Drops the registry entries that belong to this scope.
        synchronized(SessionRegistry.lock()) {
            val entries = SessionRegistry.entries()
            // A null list makes throwUninitializedPropertyAccessException throw, so removeAll only
            // ever runs on a non-null list.
            if (entries == null) {
                Intrinsics.throwUninitializedPropertyAccessException("")
            }
            // The matcher compares each entry's context with scope.coroutineContext; removeAll
            // drops every match inside the lock.
            val matcher: Function1<ScopedEntry, Boolean> = ScopeEntryMatcher(scope)
            entries.removeAll(matcher)
        }
        // Can be null, since every branch casts the call result to SessionResult?.
        return outcome
    }

    /**
     * Starts a fresh copy directly with Unit, so execution begins at label 0 without going through
     * a dispatcher.
     */
    private fun start(scope: CoroutineScope?, completion: Continuation<*>): Any? {
        val step = counter + 39
        counterMirror = step % 128
        val marker = if (step % 2 == 0) 7 else 53
        val outcome = (create(scope, completion) as ReceiverAction).invokeSuspend(Unit)
        if (marker != 53) {
            val crash = 93 / 0
        }
        return outcome
    }

    /**
     * Each call yields a separate instance with label 0 and the given value as savedScope, so runs
     * do not share state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val action = ReceiverAction(primary, session, request, fieldInfo, completion as Continuation<Any?>)
        action.savedScope = value
        val continuation: Continuation<Any?> = action
        val step = counterMirror + 43
        counter = step % 128
        if ((if (step % 2 != 0) 84 else 21) != 84) {
            return continuation
        }
        val size = (null as Array<Any?>?)!!.size
        return continuation
    }

    /**
     * Casts p1 to a nullable CoroutineScope and p2 to a Continuation, and returns whatever start
     * returns, including COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = counter + 19
        counterMirror = step % 128
        val parity = step % 2
        val outcome = start(p1 as CoroutineScope?, p2 as Continuation<*>)
        val next = counter + 105
        counterMirror = next % 128
        val nextParity = next % 2
        return outcome
    }

    companion object {
        /**
         * Holds the per-step byte increments that decodeName adds up to build a method name.
         */
        @JvmField
        val NAME_BYTES = byteArrayOf()

        @JvmField
        val NAME_SEED = 131

        private var opaqueResult = 0
        private var opaqueSeed = 1
        private var counter = 0
        private var counterMirror = 1
        /**
         * The three cipher keys are each XORed with the same 64-bit mask inside decrypt before
         * being mixed into every output char.
         */
        private var cipherIntKey = 1851572281
        private var cipherCharKey = '\uca9c'
        private var cipherLongKey = -227277162837063012L

        // Decodes an obfuscated string into out[0].
        private fun decrypt(
            keyChars: CharArray,
            data: CharArray,
            offset: Int,
            seedChars: CharArray,
            mask: Char,
            out: Array<Any?>
        ) {
            // The cursor carries index and value; the reflectively called methods read and update
            // it during each step.
            val cursor = CipherCursor()
            val length = seedChars.size
            val seeds = CharArray(length)
            val keyLength = keyChars.size
            val keys = CharArray(keyLength)
            // Working copies keep the caller's arrays unchanged; only seeds[0] and keys[2] are
            // adjusted before the loop.
            System.arraycopy(seedChars, 0, seeds, 0, length)
            System.arraycopy(keyChars, 0, keys, 0, keyLength)
            seeds[0] = (seeds[0].code xor mask.code).toChar()
            keys[2] = (keys[2].code + offset).toChar()
            val dataLength = data.size
            val decoded = CharArray(dataLength)
            cursor.index = 0
            // One output char is produced per data char, in index order, because each step changes
            // keys and seeds for later steps.
            while (cursor.index < dataLength) {
                val step = opaqueSeed + 83
                opaqueResult = step % 128
                val parity = step % 2
                val first: Int
                try {
                    // Each reflective Method is looked up once, stored in
                    // ReflectionCache.methodCache under a fixed int key, and reused on later
                    // iterations and calls.
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            -16777213 - Color.rgb(0, 0, 0),
                            (10171 - Color.blue(0)).toChar(),
                            1271 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1.toInt() or 0x35).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    first = (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps InvocationTargetException, so the invoked
                    // method's own exception reaches the caller.
                    throw e.cause ?: e
                }
                val second: Int
                try {
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            86 - TextUtils.indexOf("", '0', 0),
                            (6549 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            451 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1.toInt() or 0x37).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    // Like first, this index comes from a static method that receives the cursor.
                    second = (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed index cycles with cursor.index % 4; for example, index 5 uses seeds[1].
                val mixed = seeds[cursor.index % 4].code * 32718
                val keyChar = keys[first]
                try {
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            View.resolveSizeAndState(0, 0, 0) + 3,
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            MotionEvent.axisFromString("") + 1601
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1 + 1).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, cursor, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses keys[first] again, not keys[second], as the key argument for this step.
                val mixedSecond = seeds[second].code * 32718
                val secondKeyChar = keys[first]
                val nextChar: Char
                try {
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val first4 = 4 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val typeChar = (40748 - KeyEvent.normalizeMetaState(0)).toChar()
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            first4,
                            typeChar,
                            1566 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), b1.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    // The reflective call returns a boxed Char, which is unboxed here.
                    nextChar = (method as Method).invoke(null, mixedSecond, secondKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into keys and seeds makes later output chars depend on earlier
                // ones.
                keys[second] = nextChar
                // seeds[second] takes the cursor value that the earlier reflective call on the
                // cursor has set.
                seeds[second] = cursor.value
                val position = cursor.index
                val dataChar = data[cursor.index]
                val mask64 = 0xfcd88c9fe389ca9cuL.toLong()
                // The output char is the updated seed XOR the data char XOR the three masked keys;
                // the Int and Char casts cut the key terms to 32 and 16 bits before they are mixed
                // in.
                decoded[position] = ((seeds[second].code xor dataChar.code).toLong()
                        xor (cipherLongKey xor mask64)
                        xor (cipherIntKey.toLong() xor mask64).toInt().toLong()
                        xor (cipherCharKey.code.toLong() xor mask64).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index++
                val nextStep = opaqueSeed + 11
                opaqueResult = nextStep % 128
                val nextParity = nextStep % 2
            }
            // out[0] gets a string of exactly data.size chars.
            out[0] = String(decoded)
        }

        // Builds a reflective method name from NAME_BYTES into out[0].
        private fun decodeName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            // index starts at 4 - 3i, so i = 0 begins reading NAME_BYTES at position 4; length is
            // 1 - 2b, so b = 0 yields a one-byte name.
            var index = 4 - i * 3
            val source = NAME_BYTES
            // The first byte is s + 67, truncated to a byte when stored.
            var value = s + 67
            val length = 1 - b * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                // With a null source, index is added into the start value and skipped past before
                // the loop.
                value = index + value
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val nextPosition = position + 1
                // The check comes before reading source, so a one-byte name returns without
                // touching NAME_BYTES.
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the running sum of the previous value and the next NAME_BYTES
                // entry.
                value += source[index]
                index++
                position = nextPosition
            }
        }
    }
}
