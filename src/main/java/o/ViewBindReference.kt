/*
 * Builds a one-argument function reference that turns a `View` into a `LayoutBinding`, with the
 * reference's name and signature strings produced at construction time by `decodeBlock`. `invoke`
 * casts its argument to `View` and hands it to `resolveType`, which null-checks it and calls
 * `LayoutBinding.bind`. The companion object holds the shared instance, a key schedule and
 * counters, all shared by every call. `decodeBlock` first passes each key-schedule entry through a
 * reflectively found static int-to-int method, then runs a 16-round Feistel network over pairs of
 * ints and writes four chars per pair. Every reflective `Method` is looked up once and then reused
 * from `ReflectionCache.methods` under a fixed integer key.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlin.jvm.internal.Intrinsics
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
/**
 * Passes arity 1, `LayoutBinding` as the owner, the decoded name and signature, and flags 0 to the
 * `FunctionReferenceImpl` constructor; both strings are interned, so equal strings share one
 * instance.
 */
internal class ViewBindReference : FunctionReferenceImpl(
    1,
    LayoutBinding::class.java,
    run {
        /**
         * `decodeBlock` keeps only the first `nameLength` chars of its output, so this length must
         * not exceed twice the number of ints passed in.
         */
        val nameLength = 4 - TextUtils.indexOf("", "", 0, 0)
        val result = arrayOfNulls<Any>(1)
        /**
         * Two ints form one Feistel block, which yields at most four chars.
         */
        decodeBlock(nameLength, intArrayOf(-2082750916, 1039142528), result)
        (result[0] as String).intern()
    },
    run {
        val signatureLength = 84 - TextUtils.indexOf("", '0', 0)
        val result = arrayOfNulls<Any>(1)
        decodeBlock(signatureLength, intArrayOf(), result)
        (result[0] as String).intern()
    },
    0
), Function1<Any?, Any?> {

    // Takes the same path in both branches: `checkNotNullParameter` rejects a null view before
    // `LayoutBinding.bind` runs.
    fun resolveType(view: View): LayoutBinding? {
        // The step counters only steer branches whose outcome is fixed.
        val step = callStepB + 103
        callStepA = step % 128
        val type: LayoutBinding?
        if (step % 2 != 0) {
            Intrinsics.checkNotNullParameter(view, "")
            type = LayoutBinding.bind(view)
            5 / 0
        } else {
            Intrinsics.checkNotNullParameter(view, "")
            type = LayoutBinding.bind(view)
        }
        return type
    }

    // A non-`View` argument fails the cast with `ClassCastException` before `resolveType` is
    // reached; a null argument is rejected inside `resolveType`.
    override fun invoke(arg: Any?): Any? {
        val step = callStepB + 95
        callStepA = step % 128
        val parity = step % 2
        val type = resolveType(arg as View)
        // Advances `callStepB` from the `callStepA` value that `resolveType` just wrote, so the
        // two counters feed each other across calls.
        val nextStep = callStepA + 43
        callStepB = nextStep % 128
        val nextParity = nextStep % 2
        return type
    }

    companion object {

        /**
         * Byte table that `decodeName` subtracts, entry by entry, from its running value.
         */
        @JvmField
        val encodedBytes = byteArrayOf()

        const val keyOffset = 47

        /**
         * Holds the raw key schedule, which `decodeBlock` never changes; each call builds
         * converted copies of it.
         */
        private var keySchedule: IntArray? = null

        private var decodeStepA = 0
        private var decodeStepB = 1
        private var callStepA = 0
        private var callStepB = 1

        @JvmField
        val instance: ViewBindReference

        internal fun initKeySchedule() {
            keySchedule = IntArray(0)
        }

        /**
         * `initKeySchedule` must run before the instance is built, because the constructor runs
         * `decodeBlock`, which reaches `schedule!!` and would throw if `keySchedule` were still
         * null.
         */
        init {
            initKeySchedule()
            instance = ViewBindReference()
            val step = callStepB + 81
            callStepA = step % 128
            val parity = step % 2
        }

        // Builds a one-byte-per-char string from the encoded byte table.
        private fun decodeName(start: Short, keyOffset: Int, length: Short, result: Array<Any?>) {
            val encodedBytes = encodedBytes
            // Every call in this file passes length 0, so `size` is 1 and `last` is 0; the first
            // write then ends the loop before `encodedBytes` is read, giving a one-char string
            // built from `105 - keyOffset`.
            val size = 1 - length * 2
            var current = 105 - keyOffset
            var encodedByteIndex = 4 - start * 2
            val decoded = ByteArray(size)
            val last = size - 1
            var position: Int
            if (encodedBytes == null) {
                current = -encodedByteIndex + last
                encodedByteIndex++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = current.toByte()
                if (position == last) {
                    // The hibyte-0 `String` constructor maps each byte to a char in 0..255, so the
                    // result holds one char per decoded byte.
                    result[0] = java.lang.String(decoded, 0) as String
                    return
                }
                position++
                val b = encodedBytes[encodedByteIndex]
                encodedByteIndex++
                current = -b + current
            }
        }

        // Decrypts pairs of ints with a 16-round Feistel cipher whose steps are looked up by reflection.
        private fun decodeBlock(i: Int, iss: IntArray, os: Array<Any?>) {
            val state = CipherState()
            val cs = CharArray(4)
            val cs1 = CharArray(iss.size * 2)
            var schedule = keySchedule
            if (schedule != null) {
                val scheduleSize = schedule.size
                val converted = IntArray(scheduleSize)
                var index = 0
                while (index < scheduleSize) {
                    val step = decodeStepA + 49
                    decodeStepB = step % 128
                    if (step % 2 == 0) {
                        val entry = schedule[index]
                        val value = try {
                            val args = arrayOf<Any?>(entry)
                            // The first lookup loads the class through
                            // `ReflectionCache.loadClass`, gets the method name from `decodeName`
                            // and caches the `Method`; all three lookups for this method share key
                            // -499357890, so whichever runs first fills the cache for the others.
                            var method: Any? = ReflectionCache.methods.get(-499357890)
                            if (method == null) {
                                val offset = 3 - TextUtils.indexOf("", "", 0)
                                val key = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val type = ReflectionCache.loadClass(
                                    offset,
                                    key,
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 866
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 1, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        converted[index] = value
                        index = index shl 1
                        continue
                    }
                    val entry = schedule[index]
                    val value = try {
                        val args = arrayOf<Any?>(entry)
                        var method: Any? = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - View.resolveSize(0, 0),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                TextUtils.indexOf("", '0', 0) + 866
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[index] = value
                    index++
                }
                schedule = converted
            }
            // The rounds read `keys[0]` through `keys[17]`, so the schedule needs at least 18
            // entries.
            val keyLength = schedule!!.size
            val keys = IntArray(keyLength)
            // Second pass converts `keySchedule` again through the same cached method, and this
            // copy is the one placed into `keys`.
            var source = keySchedule
            if (source != null) {
                val step = decodeStepB + 113
                decodeStepA = step % 128
                val parity = step % 2
                val sourceSize = source.size
                val converted = IntArray(sourceSize)
                var index = 0
                while (true) {
                    if ((if (index < sourceSize) 0 else 1) != 0) {
                        source = converted
                        break
                    }
                    val entry = source!![index]
                    val value = try {
                        val args = arrayOf<Any?>(entry)
                        var method: Any? = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val offset = TextUtils.indexOf("", '0', 0) + 4
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.loadClass(
                                offset,
                                (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                865 - Color.alpha(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 1, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[index] = value
                    index++
                }
            }
            // `source` and `schedule` both come from `keySchedule` and have the same length, so
            // `keyLength` entries fit.
            System.arraycopy(source, 0, keys, 0, keyLength)
            state.index = 0
            // The loop ends only when `state.index` reaches `iss.size`; `state.index` is not
            // advanced in this method's own code, and `state` is passed to the reflective call at
            // the end of each block.
            while (state.index < iss.size) {
                val step = decodeStepA + 57
                decodeStepB = step % 128
                val parity = step % 2
                // Each int is split into high and low 16-bit chars and then rebuilt; for example,
                // 0x12345678 gives 0x1234 and 0x5678, and `left` becomes 0x12345678 again.
                cs[0] = (iss[state.index] shr 16).toChar()
                cs[1] = iss[state.index].toChar()
                cs[2] = (iss[state.index + 1] shr 16).toChar()
                cs[3] = iss[state.index + 1].toChar()
                state.left = (cs[0].code shl 16) + cs[1].code
                state.right = (cs[2].code shl 16) + cs[3].code
                // `CipherState.prepareKeys` runs on `keys` before the rounds and again after each
                // block's output is formed.
                CipherState.prepareKeys(keys)
                // Each round XORs `left` with the round key and mixes it through `roundFunction`.
                // A reflective call then combines the mixed value with `state`, after which `left`
                // takes the old `right` and `right` takes the result.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value = try {
                        // The argument order `state`, `mixed`, `state`, `state` must match the
                        // `getMethod` parameter types `Object`, `int`, `Object`, `Object`.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0', 0) + 42,
                                (View.MeasureSpec.getSize(0) + 806).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 671
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 2, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Undoes the swap from the last round, then XORs the halves with `keys[16]` and
                // `keys[17]`.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val leftCopy = state.left
                val rightCopy = state.right
                // `ushr` keeps the high half unsigned; the block's four chars land at
                // `cs1[index*2]` to `cs1[index*2+3]`, so an int pair starting at index n fills
                // chars 2n to 2n+3.
                cs[0] = (state.left ushr 16).toChar()
                cs[1] = state.left.toChar()
                cs[2] = (state.right ushr 16).toChar()
                cs[3] = state.right.toChar()
                CipherState.prepareKeys(keys)
                cs1[state.index * 2] = cs[0]
                cs1[state.index * 2 + 1] = cs[1]
                cs1[state.index * 2 + 2] = cs[2]
                cs1[state.index * 2 + 3] = cs[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Called once per block with `state` as both arguments; the cached `Method` is
                    // found under key -735829337.
                    var method: Any? = ReflectionCache.methods.get(-735829337)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.loadClass(
                            42 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            870 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-735829337, method)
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
            // Keeps only the first `i` chars of the decoded output; with the two-int name block,
            // `i` can be at most 4.
            os[0] = String(cs1, 0, i)
        }
    }
}
