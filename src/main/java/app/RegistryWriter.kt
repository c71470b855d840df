/*
 * Runs as a two-argument suspend lambda on a coroutine producer scope. It registers a change
 * listener under a given name, writes one money-request record built from a MoneyRequest through
 * the repository's connection, and then suspends until the producer channel closes, when the
 * listener is unregistered. invoke makes a fresh instance bound to the scope through create and
 * drives invokeSuspend, whose label field records whether the body has already run. Keys and an
 * error message are produced at run time by decode, which finds its helper methods reflectively
 * and caches them in ReflectionCache.methodCache. Static counters in the companion are stepped
 * modulo 128 along these paths.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package app

import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.ContentValues
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.channels.ProducerScope
import o.BridgeExtension
import o.CipherState
import o.ReflectionCache

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
/**
 * Holds the listener name, the repository and the request, so every copy made by create carries
 * the same inputs. Arity 2 matches the (scope, continuation) pair that invoke receives.
 */
class RegistryWriter(
    private var `$name`: String,
    completion: Continuation<*>,
    private var `$accountProfileRepository`: AccountProfileRepository,
    private var `$args`: MoneyRequest
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Position in the state machine: 0 means the body has not run yet and 1 means it has reached
     * awaitClose. invokeSuspend throws for any other value.
     */
    private var label: Int = 0
    /**
     * Set only by create from its value argument. invokeSuspend casts it back to ProducerScope
     * when it builds the listener.
     */
    private var producerScope: Any? = null

    /**
     * Returns a new instance rather than reusing this one, so each start has its own label and
     * scope. The counter update here does not affect the returned value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = RegistryWriter(`$name`, completion, `$accountProfileRepository`, `$args`)
        copy.producerScope = value
        val result = copy as Continuation<Unit>
        val step = branchCounter + 27
        branchSeed = step % 128
        return result
    }

    /**
     * Called when the lambda is used as a Function2. The first argument must be a ProducerScope
     * and the second a continuation, otherwise the casts throw ClassCastException.
     */
    override fun invoke(value: Any?, p1: Any?): Any {
        val step = branchSeed + 111
        branchCounter = step % 128
        val scope = value as ProducerScope<in ChangeEvent>
        val completion = p1 as Continuation<in Unit>
        val result = runWith(scope, completion)
        val next = branchSeed + 93
        branchCounter = next % 128
        return result
    }

    /**
     * Starts the body on a fresh copy with Unit as the resume value. The result is
     * COROUTINE_SUSPENDED when awaitClose parks, otherwise Unit.
     */
    private fun runWith(scope: ProducerScope<in ChangeEvent>, completion: Continuation<in Unit>): Any {
        val step = branchCounter + 113
        branchSeed = step % 128
        val result = (create(scope, completion) as RegistryWriter).invokeSuspend(Unit)
        val next = branchCounter + 109
        branchSeed = next % 128
        return result
    }

    /**
     * On label 0 it registers the listener and inserts the record, then sets label to 1 before
     * awaitClose. That way a later resumption goes to the resume branch instead of inserting the
     * record a second time.
     */
    override fun invokeSuspend(`$result`: Any?): Any {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                // Any label other than 0 or 1 is an invalid resume. The exception message is built
                // by decode before the throw.
                val messageOut = arrayOfNulls<Any>(1)
                decode(
                    charArrayOf(), charArrayOf(), -204519289 - Color.rgb(0, 0, 0), charArrayOf(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), messageOut
                )
                throw IllegalStateException((messageOut[0] as String).intern())
            }
            // On resumption the counter is stepped, and its parity picks the branch that checks
            // the resume value for a Result.Failure.
            val step = branchSeed + 35
            branchCounter = step % 128
            if (step % 2 == 0) {
                if (`$result` is Result.Failure) {
                    throw `$result`.exception
                }
            } else {
                val failed = `$result` is Result.Failure
                (null as RegistryWriter?)!!.hashCode()
                if (failed) {
                    throw (`$result` as Result.Failure).exception
                }
            }
        } else {
            // A failure delivered to the first run is rethrown before any listener is registered
            // or any record is written.
            if (`$result` is Result.Failure) {
                val step = branchSeed + 25
                branchCounter = step % 128
                if (step % 2 == 0) {
                    throw `$result`.exception
                }
                val error = `$result`.exception
                (null as Array<Any>?)!!.size
                throw error
            }
            val scope = producerScope as ProducerScope<*>
            // The listener is bound to both the name and the scope. This same instance is later
            // handed to UnregisterListenerAction, so the object registered here is the one removed
            // on close.
            val listener = NamedChangeListener(`$name`, scope)
            ChangeNotifier.getInstance().register(listener)
            // Six entries are added, each under a key computed by decode and interned. The values
            // come from requestMoneyId, amount, currency, description, receiverPhoneNumber and
            // requestDate of $args.
            val values = ContentValues()

            val keyOut = arrayOfNulls<Any>(1)
            // The offset and mask arguments are computed from platform calls rather than written
            // as literals. decode adds the offset to key[2] and XORs the mask into seed[0].
            decode(
                charArrayOf(), charArrayOf(), 1293972426 - TextUtils.indexOf("", "", 0, 0), charArrayOf(),
                TextUtils.getTrimmedLength("").toChar(), keyOut
            )
            values.put((keyOut[0] as String).intern(), `$args`.requestMoneyId)

            val keyOut1 = arrayOfNulls<Any>(1)
            decode(
                charArrayOf(), charArrayOf(), TextUtils.indexOf("", ""), charArrayOf(),
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 20437).toChar(), keyOut1
            )
            values.put((keyOut1[0] as String).intern(), `$args`.amount)

            val keyOut2 = arrayOfNulls<Any>(1)
            decode(
                charArrayOf(), charArrayOf(), Color.red(0), charArrayOf(),
                (MotionEvent.axisFromString("") + 1).toChar(), keyOut2
            )
            values.put((keyOut2[0] as String).intern(), `$args`.currency)

            val keyOut3 = arrayOfNulls<Any>(1)
            decode(
                charArrayOf(), charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 1, charArrayOf(),
                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(), keyOut3
            )
            values.put((keyOut3[0] as String).intern(), `$args`.description)

            val keyOut4 = arrayOfNulls<Any>(1)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            decode(
                charArrayOf(), charArrayOf(), -410278879 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(),
                (1 - elapsedRealtime.compareTo(0L)).toChar(), keyOut4
            )
            values.put((keyOut4[0] as String).intern(), `$args`.receiverPhoneNumber)

            val keyOut5 = arrayOfNulls<Any>(1)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            decode(
                charArrayOf(), charArrayOf(), -1 - packedPositionForChild.compareTo(0L), charArrayOf(),
                (Color.rgb(0, 0, 0) + 16777216).toChar(), keyOut5
            )
            values.put((keyOut5[0] as String).intern(), `$args`.requestDate)

            // The record goes through BridgeExtension.insert on the repository's connection under
            // EventCatalog.Type.REQUEST_MONEY. The null, true and 8 arguments are passed through
            // as they stand.
            BridgeExtension.insert(
                `$accountProfileRepository`.connection(),
                EventCatalog.Type.REQUEST_MONEY, values, null, true, 8
            )
            val onClose: Function0<Unit> = UnregisterListenerAction(listener) as Function0<Unit>
            label = 1
            // awaitClose suspends until the producer channel is closed or the scope is cancelled,
            // then runs onClose, which unregisters the listener. If it returns the suspension
            // marker, that marker is returned so the caller knows the coroutine is parked.
            if ((ProducerScope<*>::awaitClose as (Any?, Any?, Any?) -> Any?)(scope, onClose, this) === suspended) {
                val step = branchCounter + 73
                branchSeed = step % 128
                return suspended
            }
        }
        // Reached when awaitClose completes without suspending, or on a resume that carries no
        // failure.
        return Unit
    }

    companion object {
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()
        const val METHOD_NAME_SEED = 57
        /**
         * Both values are stepped inside decode. Because each update is taken modulo 128, they
         * stay in 0..127 after any update.
         */
        private var decodeCounter = 0
        private var decodeSeed = 1
        /**
         * Stepped by create, invoke, runWith and invokeSuspend. Also modulo 128; in invokeSuspend
         * the parity of the new value selects a branch.
         */
        private var branchCounter = 0
        private var branchSeed = 1
        /**
         * intKey, charKey and longKey are each XORed with KEY_MASK inside decode, and the results
         * are XORed into every output char. Changing any of them changes every string decode
         * produces.
         */
        private var intKey = -477508964
        private var charKey = '\uca9c'
        private var longKey = 5714149141918352441L
        private val KEY_MASK: Long = 0xfcd88c9fe389ca9cuL.toLong()

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(
            keyChars: CharArray,
            encoded: CharArray,
            offset: Int,
            seedChars: CharArray,
            seedMask: Char,
            out: Array<Any?>
        ) {
            // CipherState carries the running index and a value field. The reflective helpers read
            // and update it, and the loop uses state.index as the output position.
            val state = CipherState()
            val length = seedChars.size
            val seed = CharArray(length)
            val keyLength = keyChars.size
            val key = CharArray(keyLength)
            // Working copies are made so the caller's arrays stay untouched while seed and key are
            // rewritten during the loop.
            System.arraycopy(seedChars, 0, seed, 0, length)
            System.arraycopy(keyChars, 0, key, 0, keyLength)
            // Applying seedMask and offset before the loop means the same char arrays yield
            // different text for different mask and offset arguments.
            seed[0] = (seed[0].code xor seedMask.code).toChar()
            key[2] = (key[2].code + offset).toChar()
            val outLength = encoded.size
            val decoded = CharArray(outLength)
            state.index = 0
            // Each pass produces one output char. The loop ends when state.index reaches the
            // length of encoded, and the chars are then stored as a String in out[0].
            while (true) {
                if (state.index >= outLength) {
                    val text = String(decoded)
                    val step = decodeCounter + 63
                    decodeSeed = step % 128
                    out[0] = text
                    return
                }
                val step = decodeSeed + 17
                decodeCounter = step % 128

                val firstIndex: Int
                try {
                    // Each helper is looked up once by its integer id in
                    // ReflectionCache.methodCache. On a miss, the holder class is loaded, the name
                    // is built by methodName, and the Method is stored under the same id, so later
                    // passes and calls skip the lookup. It is invoked with a null receiver, so the
                    // target must be static.
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val holder = ReflectionCache.loadClass(
                            2 - TextUtils.indexOf("", '0', 0),
                            (10171 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            1273 - currentThreadTimeMillis.compareTo(-1L)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(0, 0, 2, nameOut)
                        method = holder.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    firstIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // secondIndex selects the seed and key slots that are overwritten at the end of
                // this pass.
                val secondIndex: Int
                try {
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val holder = ReflectionCache.loadClass(
                            88 - zoomControlsTimeout.compareTo(0L),
                            (View.getDefaultSize(0, 0) + 6549).toChar(),
                            View.MeasureSpec.getMode(0) + 452
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, nameOut)
                        method = holder.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    secondIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // The index modulo 4 cycles through seed slots 0 to 3; for example, index 5 reads
                // seed[1]. Its product with 32718 and key[firstIndex] are handed to the third
                // helper, which updates state.
                val mixed = seed[state.index % 4].code * 32718
                val keyChar = key[firstIndex]
                try {
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val holder = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3,
                            packedPositionForGroup.compareTo(0L).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1600
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0x36, nameOut)
                        method = holder.getMethod(
                            nameOut[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // The fourth helper combines seed[secondIndex] times 32718 with key[firstIndex]
                // into one char, which becomes the new key[secondIndex].
                val mixedSecond = seed[secondIndex].code * 32718
                val keyCharSecond = key[firstIndex]
                val mixedChar: Char
                try {
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            3 - View.resolveSizeAndState(0, 0, 0),
                            (40796 - AndroidCharacter.getMirror('0').code).toChar(),
                            1565 - View.MeasureSpec.getMode(0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0x37, nameOut)
                        method = holder.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    mixedChar = (method as Method).invoke(null, mixedSecond, keyCharSecond.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // Writing back into key and seed makes each char depend on all earlier passes.
                // Chars must therefore be decoded in order from index 0.
                key[secondIndex] = mixedChar
                seed[secondIndex] = state.value
                val position = state.index
                val encodedChar = encoded[state.index]
                // The output char is the encoded char XORed with the updated seed slot and with
                // the three masked static keys, then cut back to 16 bits by toChar.
                decoded[position] = ((seed[secondIndex].code xor encodedChar.code).toLong()
                        xor (longKey xor KEY_MASK)
                        xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
        }

        // Builds a reflective method name from methodNameBytes and stores it in out[0].
        private fun methodName(offset: Int, count: Int, base: Short, out: Array<Any?>) {
            // count times 3 plus 1 bytes are produced; count 0 gives one byte and count 2 gives
            // seven. The first byte is 122 minus base. Each later byte is the previous one minus
            // the next byte of methodNameBytes, read from index 4 minus twice offset onward.
            val length = count * 3 + 1
            val source = methodNameBytes
            var position = 4 - offset * 2
            val first = 122 - base
            val result = ByteArray(length)
            var value = length - 1
            run {
                var delta: Int
                val last: Int
                var next: Int
                if (source == null) {
                    delta = position
                    last = value
                    next = 0
                } else {
                    val current = 0
                    result[current] = first.toByte()
                    next = current + 1
                    // With count 0 the length is one, so only the first byte is written and the
                    // loop is skipped.
                    if (current == value) {
                        return@run
                    }
                    delta = source[position].toInt()
                    last = value
                    value = first
                }
                while (true) {
                    position++
                    val current = next
                    value += -delta
                    result[current] = value.toByte()
                    next = current + 1
                    if (current == last) {
                        break
                    }
                    delta = source[position].toInt()
                }
            }
            // The String(byte[], int hibyte) constructor with 0 turns each byte into the char with
            // the same low 8 bits. Negative bytes therefore become chars 0x80 to 0xFF.
            out[0] = java.lang.String(result, 0).toString()
        }
    }
}
