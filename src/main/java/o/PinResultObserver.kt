/*
 * Handles each PIN check result string by launching either an intent from PinEntryIntents or a
 * WebActivity intent, chosen by PinCheckResult.parse and a settings switch. Some intent strings
 * are built at run time by decodeString, a 16-round block decoder whose key steps and round steps
 * call static methods found by reflection. Those Method objects get their names from decodeName
 * and are cached in ReflectionCache.methods under fixed int keys, so later calls skip the lookup.
 */
package o

import androidx.lifecycle.Observer

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Holds the AppPermissionUtils whose context, settings and launchers every result is routed
 * through.
 */
internal class PinResultObserver(private val utils: AppPermissionUtils) : Observer<Any?> {

    companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()

        private val KEYS: IntArray = intArrayOf()

        // Decrypts an encoded string of the given length and stores it in out[0]
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            val keys = IntArray(KEYS.size)
            for (i in KEYS.indices) {
                keys[i] = try {
                    // The cached Method is reused for every key, so the reflective class load and
                    // name decode run only on the first miss.
                    var transform = ReflectionCache.methods[-499357890]
                    if (transform == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.loadClass(
                            4 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            Color.red(0).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 865
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, names)
                        transform = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-499357890] = transform
                    }
                    (transform as Method).invoke(null, KEYS[i]) as Int
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException that Method.invoke throws so the
                    // caller sees the underlying error; a throwable without a cause is rethrown as
                    // is.
                    throw e.cause ?: e
                }
            }
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Reassembles the two 32-bit halves from their high and low 16-bit chars.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key array is transformed in place before and after each block, so the keys
                // in use depend on how many blocks came before.
                CipherState.transformKeys(keys)
                // Each round XORs the left half with its round key, mixes it, lets the reflected
                // method combine it with the state, then shifts halves so that result becomes the
                // new right half.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var roundMethod = ReflectionCache.methods[222621426]
                        if (roundMethod == null) {
                            val cls = ReflectionCache.loadClass(
                                41 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (805 - MotionEvent.axisFromString("")).toChar(),
                                TextUtils.indexOf("", '0') + 672
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, names)
                            roundMethod = cls.getMethod(
                                names[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[222621426] = roundMethod
                        }
                        (roundMethod as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's half swap before XORing with keys 16 and 17, so the key
                // array needs at least 18 entries once data is non-empty.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKeys(keys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    // The loop condition changes only through this reflected call, since nothing
                    // else in the loop writes state.index.
                    var advance = ReflectionCache.methods[-735829337]
                    if (advance == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 41,
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            TextUtils.indexOf("", "") + 871
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 2, 0, names)
                        advance = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-735829337] = advance
                    }
                    // Moves the state on to the next block
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 0, length)
        }

        // Decodes the name of a reflectively looked-up method into out[0]
        private fun decodeName(s: Short, s1: Short, i: Int, out: Array<Any?>) {
            var value = s1 + 103
            var index = 3 - i * 3
            val size = s * 4 + 1
            val source: ByteArray? = NAME_BYTES
            val result = ByteArray(size)
            var position = 0
            if (source == null) {
                value = -value + index
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = -source!![index] + value
                position = next
            }
        }
    }

    /**
     * WRONG_PIN relaunches PIN entry with a decoded boolean extra set to true; any other code
     * opens WebActivity, on a decoded string when the settings switch is on, otherwise on the
     * result string itself.
     */
    private fun handleResult(s: String) {
        when (PinCheckResult.parse(s)) {
            PinCheckResult.Companion.Code.WRONG_PIN -> {
                val context = utils.requireContext()
                val intent = PinEntryIntents.createIntent(context, false, 6)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val out = arrayOfNulls<Any>(1)
                decodeString(9 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1), intArrayOf(), out)
                // intern returns the canonical pooled instance of the decoded key.
                intent.putExtra((out[0] as String).intern(), true)
                AppPermissionUtils.accessIntentLauncher(utils).launch(intent, null)
            }
            else -> {
                if (AppPermissionUtils.accessSettings(utils).isEnabled()) {
                    val context = utils.requireContext()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(25 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), intArrayOf(), out)
                    val intent = core.WebActivity.newIntent(context, (out[0] as String).intern())
                    // This branch uses the secondary launcher, while the other two paths share the
                    // intent launcher.
                    AppPermissionUtils.accessSecondaryLauncher(utils).launch(intent, null)
                } else {
                    val launcher = AppPermissionUtils.accessIntentLauncher(utils)
                    val context = utils.requireContext()
                    launcher.launch(core.WebActivity.newIntent(context, s), null)
                }
            }
        }
    }

    override fun onChanged(value: Any?) {
        // A null or non-String value makes this cast throw.
        handleResult(value as String)
    }
}
