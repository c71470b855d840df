/*
 * Builds launch intents that open SplashscreenActivity, along with the run-time string decoding
 * those intents need for their action, extra keys and error message. Callers implement
 * IntentFactory for shortcuts and intents. The companion's createIntent and Defaults.buildIntent
 * build the intent directly, while Defaults.createIntentFor hands off to an implementation only
 * when data is null. Each of those strings comes from decrypt, which loops over character data
 * through four methods found by reflection, cached in ReflectionCache.methodCache and named by
 * decodeName. decrypt shares the stepA/stepB counters and key fields across calls, and the two
 * builders share counter/counter2.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.v2.ui.splashscreen.SplashscreenActivity
import java.lang.reflect.Method

/**
 * Its createIntent takes the same five parameters as Defaults.buildIntent, and
 * Defaults.createIntentFor calls it with indicator and data both null.
 */
interface IntentFactory {
    /**
     * Returns the ShortcutInfo list for the given context; nothing in this file calls it.
     */
    fun shortcuts(context: Context): List<ShortcutInfo>

    fun createIntent(
        context: Context,
        action: ActionType,
        category: Category?,
        indicator: String?,
        data: String?
    ): Intent

    companion object {
        /**
         * The app's start screen (SplashscreenActivity, as [Defaults.buildIntent] opens it), for o/EntryHelper.java's
         * `start(activity)`; the two flags add FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK (the caller passes
         * neither; what its two booleans meant is shown nowhere else).
         */
        fun createIntent(context: Context, newTask: Boolean, clearTask: Boolean): Intent {
            val intent = Intent(context, SplashscreenActivity::class.java)
            // addFlags ORs into the flags already present, so passing both true leaves both bits
            // set, and passing both false leaves the constructor's flags unchanged.
            if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }

        /**
         * Set by initKeys during companion initialization; these defaults only hold until then.
         */
        private var keyIntA: Int = 0
        private var flag = 1
        private var keyLongA: Long = 0L
        private var keyCharA: Char = '\u0000'
        private var flagNext: Int = 0

        /**
         * Runs once, when the companion object is first touched. initKeys goes first so the key
         * fields are set before the framework queries run, and the catch rethrows the same
         * exception, so any failure here aborts class initialization.
         */
        init {
            try {
                initKeys()
                SystemClock.currentThreadTimeMillis()
                ViewConfiguration.getJumpTapTimeout()
                ViewConfiguration.getMinimumFlingVelocity()
                TextUtils.getOffsetBefore("", 0)
                TextUtils.lastIndexOf("", '0', 0, 0)
                ViewConfiguration.getFadingEdgeLength()
                ViewConfiguration.getWindowTouchSlop()
                CdmaCellLocation.convertQuartSecToDecDegrees(0)
                TextUtils.lastIndexOf("", '0', 0)
                TypedValue.complexToFloat(0)
            } catch (e: Exception) {
                throw e
            }
            // With flag at 1, next is 112 and flagNext becomes 112 % 128 = 112; the modulo keeps
            // flagNext within 0..127.
            val next = flag + 111
            flagNext = next % 128
            val parity = next % 2
        }

        /**
         * Being internal, it lets code in the same module assign these values to the three
         * companion key fields again.
         */
        internal fun initKeys() {
            keyIntA = -477508964
            keyCharA = '\uca9c'
            keyLongA = -1907374940289577198L
        }
    }

    object Defaults {
        @JvmField
        val nameBytes = byteArrayOf()
        const val NAME_SEED = 214
        /**
         * These counters advance by fixed steps and are reduced modulo 128, so each stays in
         * 0..127; decrypt moves stepA and stepB, and the intent builders move counter and
         * counter2.
         */
        private var stepA = 0
        private var stepB = 1
        private var counter = 0
        private var counter2 = 1
        /**
         * decrypt combines these with keyMask into every output character, and only their low 16
         * bits survive the final conversion to Char.
         */
        private var keyInt = 1194327485
        private var keyChar = '\uca9c'
        private var keyLong = -227277162837063012L

        @JvmStatic
        fun createIntentFor(
            intentFactory: IntentFactory,
            context: Context,
            action: ActionType,
            category: Category?,
            data: Any?
        ): Intent {
            // With counter at 0, step is 63 and counter2 becomes 63.
            val step = counter + 63
            counter2 = step % 128
            val parity = step % 2
            // The 28/94 pick is a null test. Null data yields 28, which differs from 94, so the
            // call goes to the implementation with indicator and data both null; any non-null data
            // falls through to the throw.
            if ((if (data == null) 28 else 94) != 94) {
                val next = counter2 + 65
                counter = next % 128
                val nextParity = next % 2
                return intentFactory.createIntent(context, action, category, null, null)
            }
            // The gid and the elapsed-time comparison feed decrypt's offset and xor key; for a
            // positive elapsedRealtime, compareTo returns 1, so the key char is 1 - 1 = 0.
            val gid = -377950867 - android.os.Process.getGidForName("")
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val message = arrayOfNulls<Any>(1)
            decrypt(
                charArrayOf(), charArrayOf(), gid, charArrayOf(),
                (1 - elapsedRealtime.compareTo(0L)).toChar(), message
            )
            // intern returns the pooled copy of the decoded message; for non-null data this method
            // never returns an intent.
            throw UnsupportedOperationException((message[0] as String).intern())
        }

        @JvmStatic
        fun buildIntent(
            context: Context,
            action: ActionType,
            category: Category?,
            indicator: String?,
            data: String?
        ): Intent {
            // Every intent from this builder targets SplashscreenActivity, and its action and
            // extra keys are decoded at run time instead of being held as literals.
            val intent = Intent(context, SplashscreenActivity::class.java)
            // Color.argb(0, 0, 0, 0) is 0 and complexToFloat(0) is 0.0f, so floatSign is 0 and the
            // xor key passed to decrypt is char 26832.
            val argb = Color.argb(0, 0, 0, 0)
            val complexToFloat = TypedValue.complexToFloat(0)
            val floatSign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
            val actionResult = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), charArrayOf(), argb, charArrayOf(), (floatSign + 26832).toChar(), actionResult)
            intent.action = (actionResult[0] as String).intern()
            // Assigning flags replaces, rather than adds to, any flags set earlier on this intent.
            intent.flags = IntentFlags.defaultFlags()

            val actionKey = arrayOfNulls<Any>(1)
            decrypt(
                charArrayOf(), charArrayOf(), TextUtils.indexOf("", '0', 0) + 1, charArrayOf(),
                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), actionKey
            )
            // The action extra is always present, while the category, indicator and data extras
            // are added only when non-null, so a receiver has to allow for their absence.
            intent.putExtra((actionKey[0] as String).intern(), action.name)

            if (category != null) {
                val metaState = KeyEvent.normalizeMetaState(0)
                val categoryKey = arrayOfNulls<Any>(1)
                decrypt(
                    charArrayOf(), charArrayOf(), metaState, charArrayOf(),
                    TextUtils.indexOf("", "", 0, 0).toChar(), categoryKey
                )
                intent.putExtra((categoryKey[0] as String).intern(), category.name)
            }

            if (indicator != null) {
                // The parity of step picks one of two offset computations. Kotlin masks Int shift
                // counts to five bits, so ushr 110 shifts by 14, and for any key code below 16384
                // both ushr 14 and shr 16 give 0.
                val step = counter + 121
                counter2 = step % 128
                val indicatorKey = arrayOfNulls<Any>(1)
                if (step % 2 == 0) {
                    val keyOffset = KeyEvent.getMaxKeyCode() ushr 110
                    decrypt(
                        charArrayOf(), charArrayOf(), keyOffset, charArrayOf(),
                        (61428 ushr TextUtils.lastIndexOf("", '0', 1, 0)).toChar(), indicatorKey
                    )
                } else {
                    val keyOffset = KeyEvent.getMaxKeyCode() shr 16
                    decrypt(
                        charArrayOf(), charArrayOf(), keyOffset, charArrayOf(),
                        (61428 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), indicatorKey
                    )
                }
                intent.putExtra((indicatorKey[0] as String).intern(), indicator)
            }

            // The 79/80 pick is a non-null test on data; 79 means data is present.
            if ((if (data != null) 79 else 80) == 79) {
                val step = counter2 + 71
                counter = step % 128
                val dataKey = arrayOfNulls<Any>(1)
                if ((if (step % 2 != 0) 1 else 0) != 0) {
                    // If indexOf("", "", 0) returns 0, shifting by 0 and subtracting 0 both leave
                    // 760772641, so either branch passes the same offset.
                    val keyOffset = 760772641 shr TextUtils.indexOf("", "", 0)
                    decrypt(charArrayOf(), charArrayOf(), keyOffset, charArrayOf(), Color.red(0).toChar(), dataKey)
                } else {
                    val keyOffset = 760772641 - TextUtils.indexOf("", "", 0)
                    decrypt(charArrayOf(), charArrayOf(), keyOffset, charArrayOf(), Color.red(0).toChar(), dataKey)
                }
                intent.putExtra((dataKey[0] as String).intern(), data)
            }

            // Advances the shared counters on the way out, even when no optional extra was added.
            val step = counter2 + 117
            counter = step % 128
            val parity = step % 2
            return intent
        }

        // Decodes an obfuscated string into result[0]; the mixing steps are resolved reflectively.
        private fun decrypt(
            seed: CharArray,
            data: CharArray,
            offset: Int,
            mask: CharArray,
            xorKey: Char,
            result: Array<Any?>
        ) {
            // decrypt works on copies, so the caller's seed and mask arrays stay unchanged. Before
            // the loop, mask char 0 is xored with xorKey and seed index 2 is shifted by offset;
            // with mask indexed by state.index % 4, mask must hold four chars and seed at least
            // three.
            val state = CipherState()
            val maskCopy = CharArray(mask.size)
            val seedCopy = CharArray(seed.size)
            System.arraycopy(mask, 0, maskCopy, 0, mask.size)
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            maskCopy[0] = (maskCopy[0].code xor xorKey.code).toChar()
            seedCopy[2] = (seedCopy[2].code + offset).toChar()
            val out = CharArray(data.size)
            state.index = 0
            val step = stepA + 11
            stepB = step % 128
            val parity = step % 2
            while (true) {
                // The 22/8 pick is an end test: once state.index reaches data.size, the output
                // chars become a String in result[0].
                if ((if (state.index < data.size) 22 else 8) != 22) {
                    result[0] = String(out)
                    return
                }

                // Each of the four steps looks its Method up once and stores it under a fixed key,
                // so later characters and later calls skip class loading and name decoding.
                // Method.invoke wraps target exceptions in InvocationTargetException, so
                // rethrowing e.cause surfaces the original; other errors without a cause are
                // rethrown as they are.
                val first = try {
                    var method = ReflectionCache.methodCache[-1863018288]
                    if (method == null) {
                        val classIndex = 2 - TextUtils.indexOf("", '0', 0, 0)
                        val classKey = (10171 - (android.os.Process.getThreadPriority(0) + 20 shr 6)).toChar()
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = ReflectionCache.loadClass(
                            classIndex, classKey, elapsedNanos.compareTo(0L) + 1271
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, nameBytes[0].toInt(), (-1).toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val second = try {
                    var method = ReflectionCache.methodCache[1841754705]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0) + 87,
                            (6549 - KeyEvent.normalizeMetaState(0)).toChar(),
                            452 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0x37, (-1).toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The third step receives state, this mask product and a seed char; its return
                // value is not read here, so whatever it does reaches later steps through state.
                val product = maskCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[first]
                try {
                    var method = ReflectionCache.methodCache[1039328721]
                    if (method == null) {
                        val classIndex = View.combineMeasuredStates(0, 0) + 3
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val minVolume = AudioTrack.getMinVolume()
                        val fractionSign =
                            if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                        val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                        val cls = ReflectionCache.loadClass(
                            classIndex, fractionSign.toChar(), volumeSign + 1600
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, (-1).toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, product, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The fourth step mixes mask[second] with seed[first]. Writing its char and
                // state.nextChar back into the copies means each character changes the material
                // the next one uses.
                val secondProduct = maskCopy[second].code * 32718
                val secondSeedChar = seedCopy[first]
                val mixedChar = try {
                    var method = ReflectionCache.methodCache[447078612]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 4,
                            (Color.alpha(0) + 40748).toChar(),
                            -16775651 - Color.rgb(0, 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, (-1).toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                seedCopy[second] = mixedChar
                maskCopy[second] = state.nextChar
                val index = state.index
                val dataChar = data[state.index]
                // Each output char is mask[second] xor the data char xor the three key fields,
                // each of those xored with keyMask; after the truncations, out keeps only the low
                // 16 bits.
                val keyMask = 0xfcd88c9fe389ca9cUL.toLong()
                val mixed = (maskCopy[second].code xor dataChar.code).toLong() xor
                        (keyLong xor keyMask) xor
                        (keyInt.toLong() xor keyMask).toInt().toLong() xor
                        (keyChar.code.toLong() xor keyMask).toInt().toChar().code.toLong()
                out[index] = mixed.toInt().toChar()
                // The index advances by one per pass, so the loop makes exactly data.size passes
                // before returning.
                state.index++
                val next = stepB + 93
                stepA = next % 128
                val nextParity = next % 2
            }
        }

        // Rebuilds a reflective method name from nameBytes.
        private fun decodeName(count: Int, start: Int, offset: Short, result: Array<Any?>) {
            // A call with count n yields 2n + 1 bytes. With count 0, length is 1 and last is 0, so
            // the first pass stores start + 67 as the only byte and returns before reading
            // nameBytes.
            val length = count * 2 + 1
            var current = start + 67
            val bytes: ByteArray? = nameBytes
            // pos is incremented before each read, so with offset -1 the first byte read is
            // nameBytes[4].
            var pos = offset + 4
            val decoded = ByteArray(length)
            val last = length - 1
            var index: Int
            if (bytes == null) {
                current = last + pos
                index = 0
            } else {
                index = 0
            }
            while (true) {
                pos++
                decoded[index] = current.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name is exactly length
                    // chars long.
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes!![pos]
                index = nextIndex
                current = b + current
            }
        }
    }
}
