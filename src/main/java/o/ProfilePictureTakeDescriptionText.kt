/*
 * Renders a Compose screen body that shows the localized take-picture description inside a camera
 * panel, with trace events around it. A private string decoder supports the trace. `decrypt`
 * rebuilds a character grid and then undoes a digraph substitution over pairs of input characters.
 * Its alphabet mapping, grid size and cell lookups come from static methods that are found by
 * reflection and cached. Reflective method names come from `decodeName`, which reads
 * `cipherBytes`. The companion's static initializer must run `initCipherData` before any decode,
 * because `decrypt` reads the key and alphabet that it sets.
 */
package o

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composer
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.traceEventStart
internal class ProfilePictureTakeDescriptionText internal constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        /**
         * This key is not used directly. It goes through the same reflective char mapping as the
         * alphabet, and the result is the grid's side length used in every row and column
         * calculation.
         */
        private var gridSizeKey: Char = '\u0000'
        /**
         * When this is non-null, `decrypt` maps each of its chars through the reflective call and
         * uses the mapped copy as the grid, laid out row by row.
         */
        private var cipherAlphabet: CharArray? = null

        /**
         * Source bytes for `decodeName`. Index 3 also seeds the arguments at every reflective
         * lookup site, so this array must hold at least four bytes before any method lookup runs.
         */
        @JvmField
        val cipherBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int

        /**
         * Four counters, each advanced with modulo 128 on every call. Their parity only chooses
         * between branches, and the results are not used to build any output.
         */
        private var decodeCounter: Int = 0
        private var decodeCounterShadow: Int = 0
        private var callCounterShadow: Int = 0
        private var callCounter: Int = 0

        @JvmField
        val read: ProfilePictureTakeDescriptionText

        init {
            nameSeed = 166
            val zero = 0
            decodeCounter = 0
            decodeCounterShadow = 1
            callCounterShadow = 0
            callCounter = 1
            // `initCipherData` must run before the instance is built, because any decode reads the
            // fields it assigns.
            initCipherData()
            read = ProfilePictureTakeDescriptionText()
            // `callCounter` is 1 here, so `next` is 2. That value is even, so the test below
            // yields 1 and the following branch is skipped.
            val current = callCounter
            val next = current + 1
            callCounterShadow = next % 128
            if ((if (next % 2 == 0) 1 else zero) != 1) {
                // Never taken in practice; dereferences null on purpose
                val target: ProfilePictureTakeDescriptionText? = null
                target!!.superHashCode()
            }
        }

        // Decodes an encrypted string by digraph substitution over the decoded alphabet grid
        private fun decrypt(key: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // Holds the current pair's characters, rows and columns, and the write position. The
            // same object is handed to every reflective helper, so they all share these fields.
            val state = CipherState()
            var alphabet = cipherAlphabet
            if (alphabet != null) {
                val i1 = decodeCounter + 89
                decodeCounterShadow = i1 % 128
                val size: Int
                val decoded: CharArray
                // Both arms allocate the same-sized copy, so the counter parity does not change
                // the result.
                if ((if (i1 % 2 == 0) 71 else 69) != 71) {
                    size = alphabet.size
                    decoded = CharArray(size)
                } else {
                    size = alphabet.size
                    decoded = CharArray(size)
                }
                for (index in 0 until size) {
                    val i4 = decodeCounter + 69
                    decodeCounterShadow = i4 % 128
                    val parity = i4 % 2
                    val encoded = alphabet[index]
                    val plain: Char = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // Reflective methods are cached under integer ids. The lookup work runs
                        // only on a cache miss, and the found `Method` is stored for later calls.
                        var method = ReflectionCache.methodCache.get(-270175727)
                        if (method == null) {
                            val nameLength = KeyEvent.getModifierMetaStateMask().toByte() + 4
                            val classKey = (44459 - TextUtils.indexOf("", "", 0)).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val loaded = ReflectionCache.read(nameLength, classKey,
                                1269 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>
                            val first = (cipherBytes[3] + 1).toByte()
                            val third = (-cipherBytes[3]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), first.toShort(), third.toInt(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // A failure inside a reflectively invoked method usually arrives wrapped,
                        // with the real exception as its cause. Rethrowing the cause lets callers
                        // see the original exception type.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = plain
                }
                alphabet = decoded
            }
            val keyChar = gridSizeKey
            // This uses the same cache id as the alphabet mapping, so whichever of the two runs
            // first fills the shared entry.
            val gridSize: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.methodCache.get(-270175727)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val loaded = ReflectionCache.read((if (threadTime < -1L) -1
                        else if (threadTime == -1L) 0 else 1) + 2,
                        (ExpandableListView.getPackedPositionChild(0L) + 44460).toChar(), Color.green(0) + 1269) as Class<*>
                    val first = (cipherBytes[3] + 1).toByte()
                    val third = (-cipherBytes[3]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), first.toShort(), third.toInt(), name)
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
            val pairEnd: Int
            // With an odd length, the last character has no partner and is only shifted down by
            // `key`. For example, length 5 gives `pairEnd` 4: index 4 is shifted alone, and pairs
            // start at 0 and 2.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (input[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // The pair loop runs only when at least one full pair exists. A length of 1 gives a
            // `pairEnd` of 0, so only the lone trailing character is decoded, and a length of 0
            // decodes nothing.
            if ((if (pairEnd > 1) 60 else 15) == 60) {
                state.write = 0
                while (state.write < pairEnd) {
                    val i2 = decodeCounter + 51
                    decodeCounterShadow = i2 % 128
                    val parity = i2 % 2
                    val position = state.write
                    state.firstChar = input[position]
                    // Despite its name, `state.read` holds the second character of the current
                    // pair.
                    state.read = input[state.write + 1]
                    // Two equal characters are not looked up in the grid. Both are simply shifted
                    // down by `key`, as in the else branch.
                    if ((if (state.firstChar == state.read) 0 else 1) != 0) {
                        // The reflective helper receives the shared state and the grid size
                        // several times. Its int result is compared with `state.secondColumn` to
                        // choose the same-column rule.
                        val columnCheck: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = gridSize.code
                            args[10] = state
                            args[9] = state
                            args[8] = gridSize.code
                            args[7] = state
                            args[6] = state
                            args[5] = gridSize.code
                            args[4] = state
                            args[3] = state
                            args[2] = gridSize.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache.get(540449222)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val loaded = ReflectionCache.read((if (threadTime < -1L) -1
                                    else if (threadTime == -1L) 0 else 1) + 42,
                                    (TextUtils.lastIndexOf("", '0') + 50485).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 321) as Class<*>
                                val first = (cipherBytes[3] + 1).toByte()
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toShort(), second.toInt(), name)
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
                        // Same-column case. The first index comes from another reflective helper,
                        // while the second is computed as `row * gridSize + column`. For example,
                        // with gridSize 5, row 2 and column 3 give cell 13.
                        if (columnCheck == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = gridSize.code
                                args[8] = state
                                args[7] = gridSize.code
                                args[6] = gridSize.code
                                args[5] = state
                                args[4] = state
                                args[3] = gridSize.code
                                args[2] = gridSize.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methodCache.get(-761177570)
                                if (method == null) {
                                    val nameLength = 3 - View.getDefaultSize(0, 0)
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val loaded = ReflectionCache.read(nameLength,
                                        (12494
                                            - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                        1577 - (Process.myTid() shr 22)) as Class<*>
                                    val first = (cipherBytes[3] + 1).toByte()
                                    val second = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first.toShort(), second.toShort(), (second + 3).toByte().toInt(), name)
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
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            result[state.write] = alphabet!![firstIndex]
                            result[state.write + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case. Each column moves one place left and wraps around.
                            // Adding `gridSize - 1` before the modulo keeps the value
                            // non-negative: with gridSize 5, column 0 becomes (0+4)%5 = 4.
                            state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                            state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                            val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            result[state.write] = alphabet!![firstIndex]
                            result[state.write + 1] = alphabet[secondIndex]
                        } else {
                            // Rectangle case. Each character keeps its own row but takes the
                            // other's column. For example, with gridSize 5, rows 1 and 3 and
                            // columns 0 and 4 give cells 1*5+4 = 9 and 3*5+0 = 15.
                            val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                            val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                            result[state.write] = alphabet!![firstIndex]
                            result[state.write + 1] = alphabet[secondIndex]
                        }
                    } else {
                        val i4 = decodeCounterShadow + 87
                        decodeCounter = i4 % 128
                        val parityShadow = i4 % 2
                        result[state.write] = (state.firstChar.code - key).toChar()
                        result[state.write + 1] = (state.read.code - key).toChar()
                    }
                    // Advances by two because each step fills two output slots.
                    state.write += 2
                }
            }
            var index = 0
            // Every output character, including the unpaired trailing one, is XORed with 0x359a as
            // the last step. For example, a code of 0x41 becomes 0x35db.
            while ((if (index < length) 2 else 49) != 49) {
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }
            // The result goes back through the one-element `out` array, and callers cast `out[0]`
            // to `String`.
            out[0] = String(result)
        }

        // Decodes a reflective method name from cipherBytes
        private fun decodeName(count: Short, offset: Short, base: Int, out: Array<Any?>) {
            val source: ByteArray? = cipherBytes
            // The first output byte is `110 - base`. Each later byte is the previous byte minus
            // the next source byte, reading from index `offset * 4 + 4` onward.
            val start = 110 - base
            var value = offset * 4 + 4
            // The output length is `count * 3 + 1` bytes. A count of 1 therefore yields 4 bytes:
            // the start byte plus three running differences.
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            run {
                var step: Int
                var written: Int
                var cursor: Int
                if (source == null) {
                    step = start
                    written = 0
                    cursor = value
                } else {
                    val first = 0
                    written = first + 1
                    bytes[first] = start.toByte()
                    // Stops right after the first byte when only one byte was asked for, so no
                    // source byte is read.
                    if (written == size) {
                        return@run
                    }
                    step = source[value].toInt()
                    cursor = value
                    value = start
                }
                while (true) {
                    cursor++
                    val slot = written
                    // Subtracts the previously read source byte from the running value, and only
                    // then fetches the next source byte. Because of this order, byte k depends on
                    // source byte k-1.
                    value += -step
                    written = slot + 1
                    bytes[slot] = value.toByte()
                    if (written == size) {
                        break
                    }
                    step = source!![cursor].toInt()
                }
            }
            // The deprecated `String(bytes, hibyte)` constructor with hibyte 0 turns each byte
            // into a char whose high byte is zero. Each resulting char is therefore the unsigned
            // byte value, from 0 to 255.
            out[0] = java.lang.String(bytes, 0).toString()
        }

        @JvmStatic
        internal fun initCipherData() {
            // Assigns the two fields that `decrypt` reads. The static initializer calls this
            // before creating the shared instance.
            gridSizeKey = '\ub73b'
            cipherAlphabet = charArrayOf()
        }
    }

    /**
     * Generic entry point that Compose calls. It casts the arguments to `Composer` and `Int` and
     * forwards them to the typed overload. Arguments of other types throw `ClassCastException`,
     * and the method always returns `Unit`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = callCounter + 3
        callCounterShadow = i % 128
        val parity = i % 2
        invoke(p1 as Composer, (p2 as Number).toInt())
        val primitive = Unit
        val i2 = callCounter + 45
        callCounterShadow = i2 % 128
        val parityAfter = i2 % 2
        return primitive
    }

    fun invoke(singleArg: Composer, startOffset: Int) {
        val i1 = callCounterShadow + 121
        callCounter = i1 % 128
        // When `i1` is even, `startOffset or 2` always has bit 1 set and so can never equal 5. The
        // body then always runs. When `i1` is odd, the body is skipped only if `startOffset and
        // 0xb` equals 2 and the composer reports skipping.
        if ((if (i1 % 2 == 0) (if ((startOffset or 2) == 5) 1 else 0) == 0
            else (if ((startOffset and 0xb) == 2) 61 else 76) != 61) || !singleArg.skipping) {
            // The outer trace section starts only while tracing is active. Its label is produced
            // by `decrypt` and interned before use.
            if ((if (isTraceInProgress()) 14 else 89) == 14) {
                val b = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 13).toByte()
                val cs = charArrayOf()
                val uptimeMillis = SystemClock.uptimeMillis()
                val i2 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 168
                val objArr = arrayOfNulls<Any>(1)
                decrypt(b, cs, i2, objArr)
                traceEventStart(0, startOffset, -1, (objArr[0] as String).intern())
            }
            val read = com.ixvoza.mpesa.R.string.settings_account_details_profile_picture_take_description
            // When tracing is active, this opens a second, nested trace section for the string
            // lookup. The first `traceEventEnd` below closes it before the panel is composed.
            if ((if (isTraceInProgress()) 55 else 41) != 41) {
                val i2 = callCounterShadow + 89
                callCounter = i2 % 128
                if (i2 % 2 == 0) {
                    traceEventStart(1223887937, 0, -1, "androidx.compose.ui.res.stringResource (StringResources.android.kt:32)")
                    val missing: Array<Any?>? = null
                    val length = missing!!.size
                } else {
                    traceEventStart(1223887937, 0, -1, "androidx.compose.ui.res.stringResource (StringResources.android.kt:32)")
                }
            }
            // Loads the description text through `getString` on the `Resources` that
            // `resolveResources` returns for this composer.
            val string = onPageScrolled.resolveResources(singleArg).getString(read)
            // Throws if the loaded string is null, so the panel never receives a null label.
            Intrinsics.checkNotNullExpressionValue(string, "")
            if (isTraceInProgress()) traceEventEnd()
            // Composes the panel with the loaded text, the options, and three shared singleton
            // callbacks. The same composer is passed through, so the panel's groups nest inside
            // this one.
            ProfilePictureViews.cameraPanel(string, ScreenOption.optionsFor(true),
                `ProfilePictureTakeDescriptionText$2`.read as Function0<Unit>,
                `ProfilePictureTakeDescriptionText$3`.write as Function0<Unit>,
                `ProfilePictureTakeDescriptionText$1`.INSTANCE as Function0<Unit>, null, singleArg, 28096, 32)
            // Closes the outer trace section. Each `traceEventEnd` is guarded by its own
            // `isTraceInProgress` check, which keeps it paired with the start above.
            if (isTraceInProgress()) traceEventEnd()
            return
        }
        val i2 = callCounterShadow + 89
        callCounter = i2 % 128
        val parity = i2 % 2
        // Skip path: nothing changed, so the composer jumps past this group's content instead of
        // recomposing it.
        singleArg.skipToGroupEnd()
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
