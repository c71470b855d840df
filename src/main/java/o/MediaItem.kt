/*
 * Suspend lambda that runs the account repository's fetch by collecting its flow to the end, plus
 * a companion that rebuilds strings from packed int data. invokeSuspend is a two-step state
 * machine keyed on label: step 0 starts the collection and step 1 handles the resumption. The
 * companion's decrypt first converts the stored keys through a static method found by reflection.
 * It then runs each pair of input ints through a sixteen-round Feistel loop whose mixing and
 * bookkeeping also go through reflected methods cached in ReflectionCache.methodCache.
 * decodeString supplies the member names for those lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import app.Resource

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent
import kotlinx.coroutines.flow.Flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.collect
/**
 * Collects the account balance flow, ignoring the emitted values.
 */
internal class MediaItem(filter: Continuation<in MediaItem>?) : SuspendLambda(2, filter as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before the collection starts and 1 once it has been
     * started. Any other value is rejected.
     */
    private var label: Int = 0
    override fun create(
        objectType: Any?, filter: Continuation<*>?): Continuation<Unit> {
        // The scope argument is not stored, because the body never reads it; only the continuation
        // is passed on.
        val any = MediaItem(filter as Continuation<in MediaItem>?)
        return any as Continuation<Unit>
    }

    private fun read(scope: CoroutineScope?, filter: Continuation<*>?) = (create(scope, filter) as MediaItem).invokeSuspend(
        Unit)
    override fun invoke(objectType: Any?, paramIterator: Any?): Any? = read(objectType as CoroutineScope?,
        paramIterator as Continuation<*>?)
    override fun invokeSuspend(entry: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (entry is Result.Failure) {
                    throw entry.exception
                }
                // The account repository (the Koin single o.RVClassLoaderFactory, the library-names row on its
                // `X.repository()` accessors): its fetch, collected only to run it.
                val balances: Flow<Resource<List<AccountBalance>>> =
                    KoinJavaComponent.get<RVClassLoaderFactory>(RVClassLoaderFactory::class.java).accounts()
                val kotlinProxySettable = this as Continuation<Any?>
                // label is set to 1 before collecting. When the collection later resumes this
                // continuation, invokeSuspend then takes the second branch instead of starting a
                // new fetch.
                label = 1
                // The no-argument Flow.collect extension is called as a raw two-argument function
                // so this object can be passed as its continuation. Emitted values are discarded.
                // COROUTINE_SUSPENDED means the outcome will arrive later through resumption.
                if (((Flow<*>::collect as suspend Flow<*>.() -> Unit) as (Any?, Any?) -> Any?)(balances, kotlinProxySettable) === suspended) {
                    return suspended
                }
            }
            // Reached on resumption after the collection ends. A failure from it is rethrown;
            // otherwise the lambda finishes with Unit.
            1 -> {
                if (entry is Result.Failure) {
                    throw entry.exception
                }
            }
            else -> {
                // An unexpected label builds its exception message through decrypt. The length is
                // a platform timeout shifted right by 16, plus 47, and the resulting string is
                // interned.
                val message = arrayOfNulls<Any>(1)
                decrypt((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 47, intArrayOf(), message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
        /**
         * Masked with small constants to derive the seeds and offsets passed to decodeString.
         */
        const val CHUNK_SIZE = 131

        /** Key material for [decrypt]. */
        private var keys: IntArray? = intArrayOf()

        /** Decodes an obfuscated string of [length] characters from [data] into out[0]. */
        private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
            // state carries the block position (write) and the two 32-bit halves (left, right),
            // which are shared with the reflected helpers. chars receives two characters per input
            // int.
            val state = CipherBlock()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // First pass: each stored key goes through a static int-to-int method looked up by
            // reflection. This pass only supplies keyCount.
            var schedule = keys
            if (schedule != null) {
                val converted = IntArray(schedule.size)
                for (index in schedule.indices) {
                    val args = arrayOf<Any?>(schedule[index])
                    converted[index] = try {
                        // The method is cached under a fixed key that the second key pass also
                        // uses. Whichever pass fills the cache first therefore decides the method
                        // both passes call.
                        var method = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val classIndex = KeyEvent.keyCodeFromString("") + 3
                            val maxVolume = AudioTrack.getMaxVolume()
                            // The class is found at run time: ReflectionCache.read takes three
                            // values computed from platform calls. decodeString supplies the
                            // method name.
                            val type = ReflectionCache.read(
                                classIndex,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                Color.red(0) + 865
                            ) as Class<*>
                            val nameSeed = (CHUNK_SIZE and 5).toByte()
                            val nameOffset = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                }
                schedule = converted
            }
            val keyCount = schedule!!.size
            val roundKeys = IntArray(keyCount)
            // The keys are converted a second time, and these values, not the first pass, become
            // roundKeys.
            var source = keys
            if (source != null) {
                val converted = IntArray(source.size)
                for (index in source.indices) {
                    val args = arrayOf<Any?>(source[index])
                    converted[index] = try {
                        var method = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val classIndex = KeyEvent.getModifierMetaStateMask().toByte() + 4
                            val position = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.read(
                                classIndex,
                                ((if (position < 0L) -1 else if (position == 0L) 0 else 1) + 1).toChar(),
                                913 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>
                            val nameSeed = (CHUNK_SIZE and 5).toByte()
                            val nameOffset = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = converted
            }
            // Copies keyCount converted keys into roundKeys. The round loop below reads indices 0
            // to 17, so it needs at least eighteen entries.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.write = 0
            // Each block consumes the two ints at state.write and state.write + 1, so data must
            // have an even length. Nothing in this method advances state.write; the loop relies on
            // the reflected call after each block to move it on.
            while (state.write < data.size) {
                // Example: data[i] = 0x00030007 splits into chars 0x0003 and 0x0007, and left is
                // rebuilt from them as 0x00030007.
                block[0] = (data[state.write] shr 16).toChar()
                block[1] = data[state.write].toChar()
                block[2] = (data[state.write + 1] shr 16).toChar()
                block[3] = data[state.write + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // CipherBlock.prepare is called with the round keys before the rounds start and
                // again after each block is unpacked.
                CipherBlock.prepare(roundKeys)
                var round = 0
                while (true) {
                    // After sixteen rounds the halves are swapped back and combined with
                    // roundKeys[16] and roundKeys[17]. Only then are they split into four output
                    // chars.
                    if (round >= 16) {
                        val swap = state.left
                        state.left = state.right
                        state.right = swap
                        state.right = state.right xor roundKeys[16]
                        state.left = state.left xor roundKeys[17]
                        block[0] = (state.left ushr 16).toChar()
                        block[1] = state.left.toChar()
                        block[2] = (state.right ushr 16).toChar()
                        block[3] = state.right.toChar()
                        CipherBlock.prepare(roundKeys)
                        // Output goes to positions write*2 through write*2+3, matching the two
                        // chars each input int yields.
                        chars[state.write * 2] = block[0]
                        chars[state.write * 2 + 1] = block[1]
                        chars[state.write * 2 + 2] = block[2]
                        chars[state.write * 2 + 3] = block[3]
                        try {
                            // This call receives state twice and its return value is ignored. It
                            // is the only step here that can change state.write between blocks.
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache.get(-735829337)
                            if (method == null) {
                                val classIndex = ImageFormat.getBitsPerPixel(0) + 42
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val type = ReflectionCache.read(
                                    classIndex,
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                    871 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                ) as Class<*>
                                val nameSeed = 0.toByte()
                                val nameOffset = nameSeed
                                val name = arrayOfNulls<Any>(1)
                                decodeString(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-735829337, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        break
                    }
                    // One round: XOR the left half with roundKeys[round] and pass it through
                    // CipherBlock.write. The reflected four-argument method then produces the new
                    // right half, while the old right half becomes the new left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherBlock.write(state.left)
                    val result = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.methodCache.get(222621426)
                        if (method == null) {
                            val type = ReflectionCache.read(
                                TextUtils.indexOf("", '0', 0, 0) + 42,
                                (806 - View.MeasureSpec.getSize(0)).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 671
                            ) as Class<*>
                            // This lookup masks CHUNK_SIZE with a different constant than the
                            // key-conversion lookups, giving a different seed and offset.
                            val nameSeed = (CHUNK_SIZE and 0xe).toByte()
                            val nameOffset = (nameSeed - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round++
                }
            }
            // Only the first length chars are kept. length may trim the decoded output but must
            // not exceed data.size * 2.
            out[0] = String(chars, 0, length)
        }

        /** Builds a member name from [EMPTY_BYTES] into out[0]. */
        private fun decodeString(seed: Byte, offset: Int, size: Int, out: Array<Any?>) {
            // Output is size * 4 + 1 bytes. The first byte is 105 - seed, and each later byte adds
            // the next source byte, read from index offset * 4 + 4, to the running value. Example:
            // seed 5 with source bytes 2 and -1 gives 100, 102, 101.
            val length = size * 4 + 1
            val source: ByteArray? = EMPTY_BYTES
            var index = offset * 4 + 4
            var value = 105 - seed
            val result = ByteArray(length)
            var position = 0
            if (source == null) {
                val start = index
                index++
                value = start + length
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so every byte value yields a
                    // character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source!![index]
                index++
                position = next
            }
        }
    }
}
