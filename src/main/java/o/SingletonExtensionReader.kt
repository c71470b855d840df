/*
 * A suspend lambda that fetches data for a name from SingletonExtensionRepository and emits the
 * resulting ResultState to a FlowCollector. invoke goes through write and create to make a fresh
 * instance that holds the collector in pendingResult, then runs invokeSuspend. invokeSuspend is a
 * state machine keyed by label: it starts the fetch, continues when the fetch resumes, and
 * finishes after the emit. Any other label builds a message with decodeBytes and throws it.
 * decodeBytes calls helpers that are resolved by reflection and cached by fixed ids in
 * ReflectionCache.methodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * name is the value passed to the repository fetch. filter becomes the completion continuation of
 * the SuspendLambda, whose arity of two covers the collector and the continuation.
 */
internal class SingletonExtensionReader(private val name: String, filter: Continuation<*>?) :
    SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Holds the collector from create until the fetch result is handled, across a suspension.
     * finishRead clears it.
     */
    private var pendingResult: Any? = null
    /**
     * Marks the point where the next call to invokeSuspend continues: 0 starts the work, 1 follows
     * the fetch, 2 follows the emit.
     */
    private var label: Int = 0

    // State machine: 0 = fetch, 1 = fetched and emitting, 2 = emitted
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // On a fresh start o is the Unit passed by write. A failure value here means the
                // resume carried an exception, so it is rethrown.
                if (o is Result.Failure) {
                    throw o.exception
                }
                val flowCollector: FlowCollector<Any?> = pendingResult as FlowCollector<Any?>
                val repository = SingletonExtensionRepository.INSTANCE
                val suffix = name
                pendingResult = flowCollector
                // label moves to 1 before fetch is called, so that if fetch suspends, its later
                // resume lands in branch 1 with the fetched value as o.
                label = 1

                val data = repository.fetch(suffix, this)
                // The suspension marker means fetch will resume this continuation later, so the
                // marker is passed up to the caller.
                if (data === suspended) {
                    return suspended
                }

                // fetch returned synchronously, so the emit happens right away without a second
                // resume.
                return finishRead(flowCollector, data, suspended)
            }
            1 -> {
                // The collector is read back from pendingResult because local values do not
                // survive a suspension.
                val flowCollector: FlowCollector<Any?> = pendingResult as FlowCollector<Any?>
                if (o is Result.Failure) {
                    throw o.exception
                }

                return finishRead(flowCollector, o, suspended)
            }
            // Reached only when the emit suspended and was later resumed.
            2 -> {
                if (o is Result.Failure) {
                    throw o.exception
                }
                return Unit
            }
            else -> {
                // Runs for any label other than 0, 1 or 2. The exception message is produced by
                // decodeBytes from these arrays and values read from the platform, then interned.
                val empty1 = CharArray(0)
                val empty2 = CharArray(0)
                val cpuTime = android.os.Process.getElapsedCpuTime()
                val size00 = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1515989818
                val empty3 = CharArray(0)
                val encodeType = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                val output00 = arrayOfNulls<Any>(1)

                decodeBytes(empty1, empty2, size00, empty3, encodeType, output00)
                val info = output00[0]
                val value = (info as String).intern()

                throw IllegalStateException(value)
            }

        }
    }

    /**
     * Casts the fetched value to ResultState and clears pendingResult. label is set to 2 before
     * emitting so that a suspended emit resumes into branch 2. Returns either the suspension
     * marker or Unit.
     */
    private fun finishRead(flowCollector: FlowCollector<Any?>, o: Any?, suspended: Any): Any? {
        val data = o as ResultState<*>
        pendingResult = null
        label = 2
        // emit is called through a function reference cast to a two-argument function, with the
        // value and this instance as the continuation.
        if ((flowCollector::emit as (Any?, Any?) -> Any?)(data, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Each collection gets its own instance with the same name and a new completion, so its label
     * and pendingResult stay separate from other runs.
     */
    override fun create(o: Any?, filter: Continuation<*>?): Continuation<Unit> {
        val reader = SingletonExtensionReader(name, filter)
        reader.pendingResult = o
        return reader as Continuation<Unit>
    }

    /**
     * Entry point used by the flow: p1 is the collector and p2 the continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return write(p1 as FlowCollector<ResultState<Boolean>>, p2 as Continuation<in Unit>?)
    }

    /**
     * The fresh instance starts with Unit as its input, which sends it through branch 0.
     */
    private fun write(flowCollector: FlowCollector<ResultState<Boolean>>, filter: Continuation<in Unit>?): Any? {
        return (create(flowCollector, filter) as SingletonExtensionReader)
            .invokeSuspend(Unit)
    }

    // Decodes an encoded string; the helper methods are resolved by reflection and cached by id.
    private fun decodeBytes(
        input0: CharArray,
        input1: CharArray,
        input2: Int,
        input3: CharArray,
        key: Char,
        output: Array<Any?>
    ) {
        // state carries the write index and keyChar, which the reflective helpers receive and read
        // or update.
        val state = DecodeState()
        // Both inputs are cloned so the caller's arrays stay unchanged. The first slot of e3 is
        // then xored with key, and the third slot of e2 is shifted by input2.
        val e3 = input3.clone() as CharArray
        val e2 = input0.clone() as CharArray
        e3[0] = (e3[0].code xor key.code).toChar()
        e2[2] = (e2[2].code + input2.toChar().code).toChar()
        val result = CharArray(input1.size)
        state.write = 0

        // Produces one output char for each char of input1.
        while (state.write < result.size) {
            val arg = arrayOf<Any?>(state)
            val keyB = decodeBytesHelperB(arg)
            val keyA = decodeBytesHelperA(arg)
            // Helper C receives the state along with values from e3 and e2. The keyChar stored
            // into e3 below is read from the state afterwards.
            decodeBytesHelperC(e3, e2, state, keyB)
            val c1 = e3[keyA].code * 32718
            val c2 = e2[keyB]
            val diffCode = decodeBytesHelperD(c2, c1)
            e2[keyA] = diffCode
            e3[keyA] = state.keyChar
            // Each output char is the e3 char xored with the input1 char and three seeds, each
            // first xored with XOR_MASK. The int seed is narrowed to 32 bits and the char seed to
            // 16 bits before mixing.
            result[state.write] = (e3[keyA].code.toLong()
                    xor input1[state.write].code.toLong()
                    xor (seedLong xor XOR_MASK)
                    xor (seedInt.toLong() xor XOR_MASK).toInt().toLong()
                    xor (seedChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.write += 1
        }

        // The string is handed back through output[0], which acts as an out parameter.
        output[0] = String(result)
    }

    /**
     * Returns the char from a static method called with (c1, code of c2). On a cache miss, the
     * method's class comes from ReflectionCache.read, its name from decodeString, and the method
     * is stored under the same id.
     */
    private fun decodeBytesHelperD(
        c2: Char,
        c1: Int
    ): Char {
        try {
            val arg = arrayOf<Any?>(c1, c2.code)
            var method: Any? = ReflectionCache.methodCache.get(447078612)
            if (method == null) {
                val klass = ReflectionCache.read(
                    2 - TextUtils.indexOf("", '0'),
                    (40748 - Color.blue(0)).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1565
                ) as Class<*>
                val output = arrayOfNulls<Any>(1)
                decodeString(0, 0, 0x37, output)
                method = klass.getMethod(output[0] as String, Int::class.java, Int::class.java)
                ReflectionCache.methodCache.put(447078612, method)
            }
            val result = (method as Method).invoke(null, *arg) as Char

            return result
        } catch (e: Throwable) {
            // Method.invoke wraps failures from the called method, so the cause is rethrown to
            // show the caller the original exception.
            throw e.cause ?: e
        }
    }

    /**
     * Resolves and caches its method the same way as helper D, but takes the state plus two ints
     * and ignores the return value.
     */
    private fun decodeBytesHelperC(e3: CharArray, e2: CharArray, state: DecodeState, keyB: Int) {
        val arg = arrayOf<Any?>(state, e3[state.write % 4].code * 32718, e2[keyB].code)
        try {
            var method: Any? = ReflectionCache.methodCache.get(1039328721)
            if (method == null) {
                val klass = ReflectionCache.read(
                    3 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (-1 - TextUtils.indexOf("", '0')).toChar(),
                    1600 - Color.alpha(0)
                ) as Class<*>
                val output = arrayOfNulls<Any>(1)
                decodeString(0, 0, 0x36, output)
                method = klass.getMethod(output[0] as String, Any::class.java, Int::class.java, Int::class.java)
                ReflectionCache.methodCache.put(1039328721, method)
            }
            (method as Method).invoke(null, *arg)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Returns the index used for the e3 read, the e2 write and the keyChar store in the loop.
     */
    private fun decodeBytesHelperA(arg: Array<Any?>): Int {
        try {
            var method: Any? = ReflectionCache.methodCache.get(1841754705)
            if (method == null) {
                val klass = ReflectionCache.read(
                    TextUtils.indexOf("", "", 0) + 87,
                    (TextUtils.indexOf("", '0') + 6550).toChar(),
                    android.os.Process.getGidForName("") + 453
                ) as Class<*>
                val output = arrayOfNulls<Any>(1)
                decodeString(0, 0, 0, output)
                method = klass.getMethod(output[0] as String, Any::class.java)
                ReflectionCache.methodCache.put(1841754705, method)
            }
            val c2 = (method as Method).invoke(null, *arg) as Int
            return c2
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Returns the index used for the e2 read and passed to helper C. It is resolved and cached in
     * the same way as the other helpers.
     */
    private fun decodeBytesHelperB(arg: Array<Any?>): Int {
        try {
            var method: Any? = ReflectionCache.methodCache.get(-1863018288)
            if (method == null) {
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val klass = ReflectionCache.read(
                    3 - Gravity.getAbsoluteGravity(0, 0),
                    (10171 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)).toChar(),
                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1271
                ) as Class<*>
                val output = arrayOfNulls<Any>(1)
                decodeString(0, 0, 2, output)
                method = klass.getMethod(output[0] as String, Any::class.java)
                ReflectionCache.methodCache.put(-1863018288, method)
            }
            val result = (method as Method).invoke(null, *arg) as Int

            return result
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds length bytes, where length is 1 - 3·size. The first byte is 122 - start, and each
     * later byte subtracts the next ENCODED_BYTES entry, starting at index str·2+4. With size 0,
     * only the first byte is written and the loop returns before reading the table.
     */
    private fun decodeString(str: Short, size: Int, start: Int, output: Array<Any?>) {
        var value = 122 - start
        val bytes: ByteArray? = ENCODED_BYTES
        var index = str * 2 + 4
        val length = 1 - size * 3
        val bArr = ByteArray(length)
        val last = length - 1
        val i: Int
        if (bytes == null) {
            i = 0
            value = index - last
            index += 1
        } else {
            i = 0
        }
        var pos = i
        while (true) {
            bArr[pos] = value.toByte()
            // The loop ends once the last slot has been filled.
            if (pos == last) {
                // Each byte becomes one char in the range 0..255
                output[0] = String(bArr, Charsets.ISO_8859_1)
                return
            }
            pos += 1
            val b = bytes!![index]
            index += 1
            value += -b
        }
    }

    /**
     * XOR_MASK and the three seeds are mixed into every char that decodeBytes produces.
     * ENCODED_BYTES is the table that decodeString subtracts from.
     */
    companion object {
        // 0xfcd88c9fe389ca9c as a signed long
        private const val XOR_MASK = -0x32773601c763564L

        private var seedInt = -1201647183
        private var seedChar = '\uca9c'

        private var seedLong = -227277162837063012L

        @JvmField
        val ENCODED_BYTES: ByteArray = byteArrayOf()

        @JvmField
        val KEY_SEED = 113

    }
}
