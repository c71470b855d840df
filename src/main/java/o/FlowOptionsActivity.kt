/*
 * Opens a screen whose behaviour depends on a FlowType passed in its launching Intent. newIntent
 * stores that FlowType under a string key, and onCreate reads it back with a key rebuilt at run
 * time. Both keys are produced by private routines in the companion object that assemble text from
 * character or byte tables, integer keys and methods looked up by reflection. Those looked-up
 * methods are cached by integer id in ReflectionCache. Once the FlowType is known, onCreate picks
 * the screen options, wraps them with the activity in a JsApiBridge and hands that to Compose as
 * the content.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.io.Serializable
import java.lang.reflect.Method
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Activity that reads a FlowType extra and shows Compose content built around a JsApiBridge;
 * instances are meant to be started with the Intent from newIntent.
 */
class FlowOptionsActivity : BaseActivity() {

    /**
     * Sets the window to not fit system windows, then recovers the FlowType from the Intent. The
     * extra key is rebuilt by decodeChars on both branches. The key must equal the string
     * decodeString produces in newIntent, otherwise the lookup returns null. A null FlowType is
     * not rejected: it flows on into optionsFor and JsApiBridge.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowInsetsConfig.setFitsSystemWindows(this.getWindow(), false)
        val intent: Intent = this.getIntent()
        // From API 33 the typed getSerializableExtra(key, Class) overload is used. Older releases
        // only have the untyped form, so the else branch casts by hand.
        val flowType: FlowType? = if (Build.VERSION.SDK_INT >= 33) {
            val i = decodeIndexB + 19
            decodeIndexA = i % 128
            val result = arrayOfNulls<Any>(1)
            decodeChars(
                true,
                applicationInfo.targetSdkVersion + 92,
                applicationInfo.targetSdkVersion - 7,
                charArrayOf(),
                (KeyEvent.getMaxKeyCode() shr 16) + 7,
                result
            )
            // Interning gives the decoded key the same canonical instance as any equal string
            // literal, and then it is passed as the extra name.
            intent.getSerializableExtra((result[0] as String).intern(), FlowType::class.java)
        } else {
            val result = arrayOfNulls<Any>(1)
            decodeChars(
                true,
                super.getResources().getString(com.ixvoza.mpesa.app.R.string.ott_validating_sim_message)
                    .substring(3, 4).length + 124,
                25 - ImageFormat.getBitsPerPixel(0),
                charArrayOf(),
                packageName.codePointAt(20) - 107,
                result
            )
            // The untyped getter returns any Serializable stored under the key. A value of another
            // type is therefore replaced by null below rather than causing a ClassCastException.
            var serializableExtra: Serializable? = intent.getSerializableExtra((result[0] as String).intern())
            if (serializableExtra !is FlowType) {
                val i = decodeIndexB + 15
                decodeIndexA = i % 128
                if (i % 2 != 0) {
                    (null as FlowOptionsActivity?)!!.superHashCode()
                }
                // Anything that is not a FlowType (including a missing extra) ends up as null, so
                // the cast on the next line always succeeds.
                serializableExtra = null
            }
            serializableExtra as FlowType?
        }

        // Options are chosen only by whether the flow is TakeOrPickPicture. Every other value, and
        // a null flowType, takes the false branch.
        val options = ScreenOption.optionsFor(flowType == FlowType.TakeOrPickPicture)

        // The bridge receives the flow type, this activity and the chosen options together, so the
        // composed screen can reach all three.
        val jsApiBridge = JsApiBridge(flowType, this, options)

        // Wraps jsApiBridge as the composable body under a fixed integer key, with tracking
        // enabled, before it is installed as this activity's content.
        val content = composableLambdaInstance(-1862830195, true, jsApiBridge)
        ContentSetter.setContent(this, content)
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    /**
     * Shared state for the decoding routines. Integer keys and tables are read by decodeChars and
     * decodeString, and the paired counters are rewritten modulo 128 as the routines run.
     */
    companion object {
        @JvmField
        val NAME_TABLE = byteArrayOf()
        const val NAME_TABLE_SEED = 23
        private var round0 = 0
        private var round1 = 1
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        /**
         * Second argument to the per-character reflective call in decodeChars. It stays 0 until
         * initKeys runs from the init block below.
         */
        private var charKey = 0

        @JvmField
        val METHOD_NAME_TABLE = byteArrayOf()
        const val METHOD_NAME_TABLE_SEED = 116
        private var shortTable: ShortArray? = null
        private var intentRound0 = 0
        private var intentRound1 = 1
        private var intentIndexA = 0
        private var intentIndexB = 1
        /**
         * lengthKey, offsetKey and stepKey feed decodeString. lengthKey and offsetKey are also
         * xored with the same 64-bit constant before being used as numbers.
         */
        private var lengthKey = 221318379
        private var offsetKey = -1761844178
        private var byteTable: ByteArray? = byteArrayOf()
        private var stepKey = 1684362425

        /**
         * Runs once when the companion is first loaded. It sets charKey before any decodeChars
         * call can read it. The ViewConfiguration and AudioTrack calls here have their results
         * discarded.
         */
        init {
            initKeys()
            ViewConfiguration.getZoomControlsTimeout()
            ViewConfiguration.getScrollFriction()
            AudioTrack.getMinVolume()
            val i = decodeIndexB + 47
            decodeIndexA = i % 128
        }

        /**
         * Assigns the fixed value of charKey. Any decoding done before this runs would use 0
         * instead.
         */
        internal fun initKeys() {
            charKey = 1972952838
        }

        /**
         * Builds an explicit Intent for this activity carrying flowType as an extra. The extra
         * name comes from decodeString, fed arguments computed from platform constants and
         * empty-string TextUtils calls. Callers get back an Intent ready for startActivity, and
         * onCreate expects to find the FlowType under that same name.
         */
        fun newIntent(context: Context, flowType: FlowType): Intent {
            val intent = Intent(context, FlowOptionsActivity::class.java)
            val seed = KeyEvent.getModifierMetaStateMask().toByte() - 1767135187
            val start = TextUtils.lastIndexOf("", '0', 0) + 1681037177
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // Maps the sign of the timeout to -1, 0 or 1 and subtracts it from -126 before
            // narrowing to a byte. For example, a positive timeout gives -127.
            val mask = (-126 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toByte()
            val lengthSeed = (ViewConfiguration.getJumpTapTimeout() shr 16) - 78
            val shift = (TextUtils.getTrimmedLength("") + 46).toShort()
            val result = arrayOfNulls<Any>(1)
            decodeString(seed, start, mask, lengthSeed, shift, result)
            // The key is interned like the one in onCreate. Storing flowType here is what lets
            // onCreate recover it as Serializable.
            intent.putExtra((result[0] as String).intern(), flowType)
            val i = intentIndexA + 11
            intentIndexB = i % 128
            return intent
        }

        // Decodes a character table into a string stored in result[0]; optionally rotated and reversed.
        private fun decodeChars(
            reverse: Boolean,
            offset: Int,
            length: Int,
            source: CharArray,
            rotation: Int,
            result: Array<Any?>
        ) {
            // The state object carries the loop position in write and a scratch character. Both
            // reflective helpers below receive it, so it is the channel through which they see and
            // change the loop.
            val state = `com_alibaba_ariver_engine_api_ExtOpt$13`()
            var chars = CharArray(length)
            state.write = 0
            // Nothing in this loop body increments state.write itself. The loop only advances if
            // the reflective call further down changes it.
            while (state.write < length) {
                val step = round1 + 91
                round0 = step % 128

                state.`MediaBrowserCompat$CustomActionResultReceiver` = source[state.write]
                // Char plus Int yields a Char, so each character is shifted by offset before being
                // passed through the reflective transform.
                chars[state.write] = state.`MediaBrowserCompat$CustomActionResultReceiver` + offset
                val index = state.write
                val current = chars[index]
                val key = charKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // Looks up the transform in ReflectionCache under a fixed id. On a miss it
                    // resolves the class through ReflectionCache.read, finds a static method
                    // taking two ints and caches it. Later characters then skip the reflective
                    // lookup.
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1275234762)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.read(
                            16 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            KeyEvent.normalizeMetaState(0).toChar(),
                            1838 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing
                    // the cause surfaces the real error to the caller, and errors with no cause
                    // are rethrown as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Second cached helper, shared with the reverse loop under the same id
                    // -682232408. It takes state for both arguments and returns nothing used here.
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-682232408)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val target = ReflectionCache.read(
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2,
                            TextUtils.getTrimmedLength("").toChar(),
                            1248 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // With all-zero seeds decodeName builds a one-byte name, so its table is
                        // never indexed for this lookup.
                        decodeName(zero, zero.toInt(), zero.toShort(), name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-682232408, method)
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
            // Rotates the decoded characters left by rotation places. For example, with length 5
            // and rotation 2, copy[0..2) moves to chars[3..5) and copy[2..5) to chars[0..3),
            // turning abcde into cdeab. A rotation above length would give a negative arraycopy
            // index and throw.
            if (rotation > 0) {
                val step = round1 + 15
                round0 = step % 128
                state.RemoteActionCompatParcelizer = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(
                    copy, 0,
                    chars, length - state.RemoteActionCompatParcelizer,
                    state.RemoteActionCompatParcelizer
                )
                System.arraycopy(
                    copy, state.RemoteActionCompatParcelizer,
                    chars, 0, length - state.RemoteActionCompatParcelizer
                )
            }
            // Builds a reversed copy, where reversed[i] comes from chars[length - i - 1]. Like the
            // first loop, its progress depends on the reflective call changing state.write.
            if (reverse) {
                val step = round1 + 91
                round0 = step % 128
                val reversed = CharArray(length)
                state.write = 0
                while (state.write < length) {
                    val innerStep = round0 + 55
                    round1 = innerStep % 128
                    reversed[state.write] = chars[length - state.write - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-682232408)
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is the opaque black value, so the addition gives
                            // a small constant argument. The resolved method is the same cached
                            // one as in the forward loop.
                            val target = ReflectionCache.read(
                                Color.rgb(0, 0, 0) + 16777219,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1248
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), zero.toShort(), name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-682232408, method)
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
                // Only on this branch is the reversed array kept. A false reverse leaves the
                // rotated or plain characters as the result.
                chars = reversed
            }
            // The final string always holds exactly length characters. Callers read it from
            // result[0] and cast it to String.
            result[0] = String(chars)
        }

        // Builds a reflective method name from NAME_TABLE into result[0].
        private fun decodeName(offsetSeed: Byte, valueSeed: Int, lengthSeed: Short, result: Array<Any?>) {
            var tableIndex = 3 - offsetSeed * 3
            val table = NAME_TABLE
            var value = valueSeed * 2 + 98
            val length = lengthSeed * 2 + 1
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                value = tableIndex + length
                position = 0
            } else {
                position = 0
            }
            // The loop writes a byte and then checks whether it was the last one before touching
            // the table. This order lets a one-byte result avoid the table read.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                tableIndex++
                if (next == length) {
                    // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each
                    // byte to the character with code (b and 0xff), so every result char is in
                    // 0..255.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += table[tableIndex]
                position = next
            }
        }

        // Decodes a string from the byte or short table into result[0].
        private fun decodeString(
            seed: Int,
            start: Int,
            mask: Byte,
            lengthSeed: Int,
            shift: Short,
            result: Array<Any?>
        ) {
            val state = `com_alibaba_ariver_engine_api_ExtOpt$15`()
            val builder = StringBuilder()
            val key = lengthKey
            var count: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthSeed
                // Cached under id 2054213153 and resolved once through ReflectionCache.read and
                // decodeMethodName. The same id is reused below when an index is computed from
                // start and offsetKey.
                var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(2054213153)
                if (method == null) {
                    val target = ReflectionCache.read(
                        41 - Color.red(0),
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 56658).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 1371
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toInt(), zero, zero, name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.`PlaybackStateCompat$CustomAction`.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Only the sentinel -1 enables table-based derivation, and this flag also selects the
            // starting adjustment and table walk further down.
            val fromTable: Int = if (count == -1) 1 else 0
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decodedTable = ByteArray(size)
                    // Each byte of byteTable is passed through a cached one-argument reflective
                    // method. The results form decodedTable, and only whether it is non-null
                    // decides which branch follows.
                    for (index in 0 until size) {
                        val step = intentRound0 + 33
                        intentRound1 = step % 128
                        val value = table[index]
                        val decoded = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(284324604)
                            if (method == null) {
                                val nameLength = ImageFormat.getBitsPerPixel(0) + 44
                                val nameKey = (50484 - Color.argb(0, 0, 0, 0)).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val target = ReflectionCache.read(
                                    nameLength,
                                    nameKey,
                                    321 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                ) as Class<*>
                                val zero: Byte = 0
                                val three = (zero + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toInt(), three, (three - 3).toByte(), name)
                                method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.`PlaybackStateCompat$CustomAction`.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedTable[index] = decoded
                    }
                    table = decodedTable
                }
                if (table != null) {
                    val original = byteTable
                    val offset = offsetKey
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(2054213153)
                        if (method == null) {
                            val target = ReflectionCache.read(
                                41 - Color.red(0),
                                (Color.argb(0, 0, 0, 0) + 56658).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1371
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toInt(), zero, zero, name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Count is the table entry at the computed index, xored and narrowed to a
                    // byte, plus the xored lengthKey, then narrowed again. The final toByte means
                    // count lies in -128..127.
                    count = ((original!![index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                            (lengthKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                    val step = intentRound0 + 5
                    intentRound1 = step % 128
                } else {
                    // The short-table variant indexes at start plus the xored offsetKey. It
                    // narrows to a short, so count lies in -32768..32767.
                    count = ((shortTable!![start + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort() +
                            (lengthKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // Sets the last index to read, because the table is walked downward. The table
                // path adds 1, so with an offset term of 0, start 10 and count 4 it begins at
                // index 13 and reads 13, 12 and 11.
                val position = start + count - 2 + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()
                val adjust: Int
                if (fromTable != 0) {
                    val step = intentRound1 + 9
                    intentRound0 = step % 128
                    adjust = 1
                } else {
                    adjust = 0
                }
                state.IconCompatParcelizer = position + adjust
                val currentStepKey = stepKey
                // Four-argument cached static method taking state, seed, stepKey and the builder.
                // It returns the builder, which then receives state.write as the first character.
                // That character also seeds state.read for the chaining below.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = currentStepKey
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(564501388)
                    if (method == null) {
                        val target = ReflectionCache.read(
                            70 - Color.red(0),
                            (17356 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 539
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toInt(), one, (one - 1).toByte(), name)
                        method = target.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(state.write)
                state.read = state.write
                // This xored copy only decides useBytes. The loop reads byteTable directly and
                // applies the same xor per element itself.
                var table = byteTable
                if (table != null) {
                    val step = intentRound1 + 69
                    intentRound0 = step % 128
                    val size = table.size
                    val decodedTable = ByteArray(size)
                    for (index in 0 until size) {
                        decodedTable[index] = (table[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    table = decodedTable
                }
                val useBytes = if (table != null) 1 else 0
                // The counter starts at 1 because one character is already in the builder. For
                // example, count 3 runs the body for 1 and 2 and yields three characters in total.
                state.`MediaBrowserCompat$CustomActionResultReceiver` = 1.toChar()
                while (state.`MediaBrowserCompat$CustomActionResultReceiver`.code < count) {
                    if (useBytes != 0) {
                        val value = (byteTable!![state.IconCompatParcelizer--].toLong() xor 0x73dbdd700d310ca6L)
                            .toInt().toByte()
                        // The sum is narrowed to a byte before the xor with mask. Mask is
                        // sign-extended to an int, and the result is added to the previous
                        // character's code and converted back to a Char.
                        state.write = (state.read.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.IconCompatParcelizer--].toLong() xor 0x73dbdd700d310ca6L)
                            .toInt().toShort()
                        // Same chaining as the byte branch, but the sum is narrowed to a short, so
                        // a wider range of steps between characters is possible.
                        state.write = (state.read.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.`MediaBrowserCompat$CustomActionResultReceiver`++
                }
            }
            result[0] = builder.toString()
        }

        // Builds a reflective method name from METHOD_NAME_TABLE into result[0].
        private fun decodeMethodName(count: Int, valueSeed: Byte, offsetSeed: Byte, result: Array<Any?>) {
            val length = count * 3 + 1
            var value = 100 - valueSeed
            val table = METHOD_NAME_TABLE
            var tableIndex = 3 - offsetSeed * 4
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            if (table == null) {
                value = -last + tableIndex
                position = -1
            }
            while (true) {
                // Position and tableIndex both advance before the write, which is why position
                // starts at -1. The first byte lands at index 0.
                position++
                tableIndex++
                bytes[position] = value.toByte()
                // The return happens before the table read, so the last byte never consumes a
                // table entry. A length of n reads n - 1 entries.
                if (position == last) {
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = -table[tableIndex] + value
            }
        }
    }
}
