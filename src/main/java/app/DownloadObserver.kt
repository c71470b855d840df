/*
 * Turns each download-state update into one of three outcomes: an error message, a
 * missing-permission message, or a request to the fragment's view model to start work with a title
 * and two storage paths. onChanged casts the update and hands it to write, which reaches the
 * fragment's listeners and view model through static accessors on DownloadFragment. The companion
 * keeps two pairs of counters that are updated on every call. It also builds message strings from
 * char pairs, running each pair through sixteen rounds of a method that is looked up by reflection
 * and cached in ReflectionCache.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache
import androidx.lifecycle.Observer

/**
 * Every branch calls requireContext on this fragment, so updates must only arrive while it is
 * attached, or that call throws IllegalStateException.
 */
internal class DownloadObserver(private var cache: DownloadFragment) : Observer<Any?> {

    /**
     * The value is cast straight to DownloadState, so a null or any other type throws before write
     * runs.
     */
    override fun onChanged(value: Any?) {
        // The two counters feed each other modulo 128 and stay in 0..127. Starting from sequenceA
        // 0, sequenceB becomes 73 and step becomes 172, which leaves sequenceA at 44; step keeps
        // the unreduced sum.
        var step = sequenceA + 73
        sequenceB = step % 128
        write(value as DownloadState)
        step = sequenceB + 99
        sequenceA = step % 128
        // Deliberately fails with a NullPointerException when the counter ends up odd.
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    private fun write(invoker: DownloadState) {
        val step = sequenceA + 87
        sequenceB = step % 128
        // A non-empty error code takes precedence, and the permission check below is skipped
        // entirely.
        if (invoker.errorCode().isNotEmpty()) {
            // The raw code is passed together with TRANSACTION_RECEIPT_DOWNLOAD_ERROR, and the
            // name of the returned code picks the localized text.
            val code = ErrorCodes.Lookup.find(
                invoker.errorCode(),
                ErrorCodes.Lookup.Code.TRANSACTION_RECEIPT_DOWNLOAD_ERROR
            )
            val listener = DownloadFragment.read(cache)
            val context = cache.requireContext()

            listener.write(
                ErrorMessages.read(
                    context,
                    code.name,
                ), null,
            )
            // The status is reset to LoadState.NONE after the error is shown, so the screen does
            // not stay in a loading state.
            DownloadFragment.viewModel(cache).status().read(LoadState.NONE)
        } else {
            val context = cache.requireContext()

            if (!PermissionChecker.hasPermission(context)) {
                val listener = DownloadFragment.deniedCallback(cache)
                val message = arrayOfNulls<Any>(1)
                // Color.green(0) is 0, so the requested length is 41; the decoded text comes back
                // in message[0].
                decodeName(41 - Color.green(0), charArrayOf(), message)
                listener.write((message[0] as String).intern(), null)
            } else {
                val viewModel = DownloadFragment.viewModel(cache)
                // The title, the working directory and the output directory are all gathered
                // before the single viewModel.read call.
                val title = invoker.read()

                val context2 = cache.requireContext()
                val profile = DownloadFragment.viewModel(cache).profile()
                // When there is no profile, a null id is passed to Storage.Directories.read.
                val profileId: String?
                if (profile != null) {
                    profileId = profile.id()
                } else {
                    val nullStep = sequenceA + 109
                    sequenceB = nullStep % 128
                    profileId = null
                }
                // The working directory is requested with true and the output directory with
                // false; the context and the profile-id rule are otherwise the same.
                val dir = Storage.Directories.read(
                    context2,
                    true,
                    profileId,
                ).absolutePath

                val context3 = cache.requireContext()
                // The profile is fetched a second time here, so both paths reflect the view model
                // at the moment each one is built.
                val outputProfile = DownloadFragment.viewModel(cache).profile()
                var outputProfileId: String? = null
                if (outputProfile != null) {
                    val presentStep = sequenceA + 13
                    sequenceB = presentStep % 128
                    outputProfileId = outputProfile.id()
                }
                val output = Storage.Directories.read(
                    context3,
                    false,
                    outputProfileId,
                ).absolutePath

                viewModel.read(title, dir, output)
            }
        }
    }

    companion object {
        const val NAME_SEED = 38

        /**
         * This is the byte source that decodeMethodName reads; it is only touched when more than
         * one output byte is needed.
         */
        val METHOD_NAME_BYTES: ByteArray? = byteArrayOf()

        /**
         * These counters are separate from sequenceA and sequenceB and follow the same modulo-128
         * stepping inside decodeName.
         */
        private var decodeSequenceA = 0
        private var decodeSequenceB = 1
        private var sequenceA = 0
        private var sequenceB = 1

        /**
         * A and D go directly into the helper as its fourth argument. B and C are first XORed with
         * a long constant and truncated to a char, and that result is added to the shifted input.
         */
        private var charKeyA = '\u875c'
        private var charKeyB = '\ue198'
        private var charKeyC = '\u6d03'
        private var charKeyD = '\uc8ef'

        /**
         * Decodes an obfuscated string two chars at a time; each of the 16 rounds
         * runs through a reflectively loaded helper method.
         */
        private fun decodeName(length: Int, name: CharArray, dest: Array<Any?>) {
            // state.index is advanced by the reflective call at the end of each pass, so the
            // loop's progress depends on that method.
            val state = DecodeState()
            val decoded = CharArray(name.size)

            state.index = 0

            val buffer = CharArray(2)
            var step = decodeSequenceA + 89
            decodeSequenceB = step % 128

            // Chars are read in pairs, so name must have an even size, or name.get(state.index +
            // 1) throws.
            while (state.index < name.size) {
                step = decodeSequenceB + 97
                decodeSequenceA = step % 128
                buffer[0] = name.get(state.index)
                buffer[1] = name.get(state.index + 1)

                // minuend starts at 58224 and drops by 40503 each round, so it ends at -589824
                // after the sixteenth round.
                var minuend = 40732 + 17492

                // In each round, buffer[1] is recomputed from buffer[0], and then buffer[0] is
                // recomputed from the new buffer[1].
                for (i in 0..15) {
                    val right = buffer[1]
                    val t = (buffer[0].code + minuend) xor
                        ((buffer[0].code shl 4) + (charKeyB.code.toLong() xor -0x4C03118AA6E3C168L).toInt().toChar().code)
                    val shifted = buffer[0].code ushr 5
                    val key = charKeyD
                    buffer[1] = try {
                        // On a cache miss, the owner class and the method name are resolved once
                        // and stored under this key, so later rounds skip the lookup.
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val classIndex = 3 - Color.argb(0, 0, 0, 0)
                            val elapsed = SystemClock.elapsedRealtime()
                            val owner = ReflectionCache.read(
                                classIndex,
                                ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 40747).toChar(),
                                1565 - (KeyEvent.getMaxKeyCode() shr 16),
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, methodName)
                            method = owner.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, right.code, t, shifted, key.code) as Char
                    } catch (e: Throwable) {
                        // The cause is rethrown so the helper's own exception surfaces instead of
                        // the reflection wrapper.
                        throw e.cause ?: e
                    }

                    val left = buffer[0]
                    val o = (buffer[1].code + minuend) xor
                        ((buffer[1].code shl 4) + (charKeyC.code.toLong() xor -0x4C03118AA6E3C168L).toInt().toChar().code)
                    val shifted2 = buffer[1].code ushr 5
                    val key2 = charKeyA
                    buffer[0] = try {
                        // This uses the same key as the first half, so it normally reuses the
                        // method cached there.
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val owner = ReflectionCache.read(
                                3 - (KeyEvent.getMaxKeyCode() shr 16),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 40748).toChar(),
                                1565 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, methodName)
                            method = owner.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, left.code, o, shifted2, key2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    minuend -= 40489 + 14
                }

                // Only the final values after all sixteen rounds are stored.
                decoded[state.index] = buffer[0]
                decoded[state.index + 1] = buffer[1]

                // Advances state.index to the next pair.
                try {
                    var method = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.read(
                            22 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            KeyEvent.normalizeMetaState(0).toChar(),
                            1603 - (ViewConfiguration.getScrollBarSize() shr 8),
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, methodName)
                        // The advancing method takes two Object parameters and is invoked with
                        // state as both arguments.
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Only the first length chars are kept, so length must not exceed name.size.
            val result = String(decoded, 0, length)
            step = decodeSequenceA + 79
            decodeSequenceB = step % 128

            // Results come back through dest[0], and callers cast it to String.
            dest[0] = result
        }

        private fun decodeMethodName(offset: Short, base: Int, count: Int, dest: Array<Any?>) {
            // With count 0, size is 1. For example, arguments 0, 0, 0 give position 3 and value
            // 115; that single byte is written and the method returns before source is read.
            var position = 3 - offset * 4
            val size = 1 - count * 3
            var value = 115 - base
            val source = METHOD_NAME_BYTES
            val out = ByteArray(size)
            var written = 0
            // When there is no source, the starting position is folded into the first value.
            if (source == null) {
                value = position + value
            }
            while (true) {
                // Each later byte is the running sum of the previous value and the next source
                // byte, truncated by toByte.
                val next = written + 1
                out[written] = value.toByte()
                position++
                if (next == size) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name's length equals
                    // size.
                    dest[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                // position is incremented before this read, so the first source byte used is at
                // index offset-derived position plus one.
                val b = source!![position]
                written = next
                value = b + value
            }
        }
    }
}
