/*
 * Hosts a single fragment. On creation the activity inflates its binding lazily and uses it for
 * both the content view and the toolbar. It then reads a ContactType extra and two int extras from
 * its launching intent and passes them to RVDownloadRequest.newInstance for the container view.
 * The companion builds launch intents carrying the same three kinds of extras, with every extra
 * name produced at runtime: decodeChars on the reading side and decodeExtraKey on the writing
 * side. Both decoders look up helper methods through ReflectionCache and cache each Method under
 * an integer id, and the companion init sets decodeKey before any decodeChars call.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.io.Serializable
import java.lang.reflect.Method
import androidx.appcompat.app.ActionBar as getViewModelStore
import androidx.fragment.app.FragmentTransaction
import o.ContainerBinding as registerRender
import o.LayoutProvider as AppProvider
import payments.ContactType

/**
 * The binding is built at most once per activity instance by intentFactory and is shared by
 * onCreate and addMenuProvider through renderState.
 */
class FavouritesLimitActivity : AppLogger() {
    /**
     * LazyThreadSafetyMode.NONE skips locking; every shown access goes through renderState, called
     * from onCreate on the main thread. The initializer is the class imported under the alias
     * AppProvider, constructed with this activity.
     */
    private val intentFactory = lazy(LazyThreadSafetyMode.NONE, AppProvider(this) as () -> Any?)

    /**
     * Order matters here. The content view comes from the binding before addMenuProvider installs
     * that same binding's toolbar, and the fragment transaction runs last, once the container view
     * is part of the hierarchy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(renderState().root as View)
        addMenuProvider()

        val fragmentManager: FragmentManager = supportFragmentManager
        val factory: FragmentTransaction = fragmentManager.beginTransaction()
        // Resource id of the view that receives the fragment; replace removes any fragment already
        // attached to it.
        val containerId = com.ixvoza.mpesa.R.id.container
        val intent = getIntent()
        val serializable: Serializable?
        if (Build.VERSION.SDK_INT < 33) {
            // The extra name is not a literal: decodeChars derives it from this key into names[0],
            // and it is interned before it is used as the lookup key.
            val key = 18979 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val chars = charArrayOf()
            val names = arrayOfNulls<Any>(1)
            decodeChars(key, chars, names)
            var extra: Serializable? = intent.getSerializableExtra((names[0] as String).intern())
            // A value of some other Serializable type is turned into null here, so the cast below
            // sees only ContactType or null.
            if (extra !is ContactType) {
                val tick = stateCounterB + 63
                stateCounterA = tick % 128
                extra = null
            }
            serializable = extra as ContactType?
        } else {
            // When substring(16, 45) succeeds its length is always 29, so the key is 29 + 18950 =
            // 18979. The resource string must be at least 45 characters long, or substring throws.
            val key = super.getResources().getString(com.ixvoza.mpesa.app.R.string.p2p_lending_requested_amount)
                .substring(16, 45).length + 18950
            val chars = charArrayOf()
            val names = arrayOfNulls<Any>(1)
            decodeChars(key, chars, names)
            serializable = intent.getSerializableExtra((names[0] as String).intern(), ContactType::class.java)
            val tick = stateCounterB + 119
            stateCounterA = tick % 128
        }
        // Null when the extra is absent or, before API 33, of another type; newInstance receives
        // it as nullable.
        val extras = serializable as ContactType?

        val firstIntent = getIntent()
        // This key depends on applicationInfo.targetSdkVersion, so changing the target SDK changes
        // the key passed to decodeChars.
        val firstKey = applicationInfo.targetSdkVersion + 28264
        val firstChars = charArrayOf()
        val firstNames = arrayOfNulls<Any>(1)
        decodeChars(firstKey, firstChars, firstNames)
        // -1 is the fallback when the intent lacks this extra, and it is the same value intentFor
        // writes explicitly.
        val first = firstIntent.getIntExtra((firstNames[0] as String).intern(), -1)

        val secondIntent = getIntent()
        // This key depends on the length of the package name.
        val secondKey = packageName.length + 49641
        val secondChars = charArrayOf()
        val secondNames = arrayOfNulls<Any>(1)
        decodeChars(secondKey, secondChars, secondNames)
        val fragment = RVDownloadRequest.newInstance(
            extras,
            first,
            secondIntent.getIntExtra((secondNames[0] as String).intern(), -1),
        )
        // commit schedules the transaction rather than running it at once; the fragment is
        // attached on a later pass of the main loop.
        factory.replace(containerId, fragment as Fragment).commit()
        // Only the stateCounter pair changes here; renderState's parity check reads stateCounterB.
        val tick = stateCounterB + 55
        stateCounterA = tick % 128
    }

    /**
     * Makes the binding's toolbar the support action bar and turns off the home display, skipping
     * that flag when no action bar results. After the first renderState call stateCounterA is 32,
     * so tick is 75 and stateCounterB becomes 75.
     */
    private fun addMenuProvider() {
        val tick = stateCounterA + 43
        stateCounterB = tick % 128
        setSupportActionBar(renderState().toolbar)
        val store: getViewModelStore? = supportActionBar
        if (store != null) {
            val next = stateCounterB + 125
            stateCounterA = next % 128
            store.setDisplayShowHomeEnabled(false)
        }
    }

    /**
     * Returns the single lazily built binding, cast to the aliased registerRender type. On the
     * first call from onCreate stateCounterB is 1, giving tick 98, which is even, so the binding
     * is returned. Inside addMenuProvider stateCounterB is 75, giving 172, which is also even.
     */
    private fun renderState(): registerRender {
        val tick = stateCounterB + 97
        stateCounterA = tick % 128
        val render = intentFactory.value as registerRender
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        val next = stateCounterB + 31
        stateCounterA = next % 128
        return render
    }

    /**
     * Holds the counters and key material the decoders share. decodeKey feeds decodeChars,
     * keyBytes, table, keySeed, keyOffset and keySalt feed decodeExtraKey, and encodedBytes and
     * encodedNames feed decodeName and decodeSecond.
     */
    companion object IntentFactory {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        @JvmField
        val keyLength = 53

        private var decodeKey = 0L
        private var charCounterA = 0
        private var charCounterB = 1
        private var stateCounterA = 0
        private var stateCounterB = 1

        /**
         * decodeExtraKey reads from this array only when keyBytes is null; each entry is xored
         * with the same 64-bit constant before use.
         */
        private var table: ShortArray? = null

        @JvmField
        val encodedNames: ByteArray = byteArrayOf()

        /**
         * Only low bits are used: 243 and 0xf is 3, and 243 and 5 is 1. These give the start
         * values handed to decodeSecond.
         */
        @JvmField
        val keyMask = 243

        private var keyCounterA = 0
        private var keyCounterB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * keySeed, keyOffset and keySalt are either passed unchanged to reflected helpers or xored
         * with the 64-bit constant and truncated to Int, then used as offsets or addends.
         */
        private var keySeed = 221318312
        private var keyOffset = 862280523
        private var keyBytes: ByteArray? = byteArrayOf()
        private var keySalt = -1376465551

        /**
         * Runs when the companion is first touched, before any decoder call, so decodeKey is
         * already set when decodeChars reads it. The platform calls discard their results.
         * stateCounterB is still 1, so tick is 30, which is even, and no exception is thrown.
         */
        init {
            initKey()
            TextUtils.indexOf("", '0')
            ViewConfiguration.getZoomControlsTimeout()
            PointF.length(0.0f, 0.0f)
            val tick = stateCounterB + 29
            stateCounterA = tick % 128
            if (tick % 2 != 0) {
                throw NullPointerException()
            }
        }

        internal fun initKey() {
            decodeKey = 5658134678050914167L
        }

        /**
         * Writes -1 for both int extras, which matches the fallback onCreate uses when it reads
         * them.
         */
        fun intentFor(
            context: Context,
            extras: ContactType,
        ): Intent {
            val tick = counterB + 25
            counterA = tick % 128
            val intent = createIntent(context, extras, -1, -1)
            val next = counterA + 5
            counterB = next % 128
            return intent
        }

        /**
         * Each of the three extras gets its own name from decodeExtraKey. The six arguments come
         * from platform calls whose results are fixed here. For example,
         * TypedValue.complexToFraction(0, ...) is 0, so extrasLength is 0 - 2 = -2.
         * currentThreadTimeMillis is never below zero, so the sign term is 1 and extrasOffset is 1
         * - 1045714926 = -1045714925.
         */
        fun createIntent(
            context: Context,
            extras: ContactType,
            first: Int,
            second: Int,
        ): Intent {
            val intent = Intent(context, FavouritesLimitActivity::class.java)

            val extrasSalt = (KeyEvent.getMaxKeyCode() shr 16) + 1597652620
            val threadTime = SystemClock.currentThreadTimeMillis()
            val extrasOffset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1045714926
            val extrasMask = (-1 - MotionEvent.axisFromString("")).toByte()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val extrasLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 2
            val extrasShift = (-1 - Drawable.resolveOpacity(0, 0)).toShort()
            val extrasNames = arrayOfNulls<Any>(1)
            decodeExtraKey(extrasSalt, extrasOffset, extrasMask, extrasLength, extrasShift, extrasNames)
            // The contact is stored as Serializable, which is the form onCreate reads back and
            // type-checks.
            intent.putExtra((extrasNames[0] as String).intern(), extras as Serializable)

            val firstSalt = 1597652620 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val firstOffset = -1045714914 - (ViewConfiguration.getTapTimeout() shr 16)
            val firstMask = View.getDefaultSize(0, 0).toByte()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val firstLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 2
            val threadTime1 = SystemClock.currentThreadTimeMillis()
            // Any thread time of zero or more gives a sign term of 1, so firstShift is 1 + 110 =
            // 111.
            val firstShift = ((if (threadTime1 < -1L) -1 else if (threadTime1 == -1L) 0 else 1) + 110).toShort()
            val firstNames = arrayOfNulls<Any>(1)
            decodeExtraKey(firstSalt, firstOffset, firstMask, firstLength, firstShift, firstNames)
            intent.putExtra((firstNames[0] as String).intern(), first)

            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val secondSalt = 1597652631 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
            val secondOffset = View.MeasureSpec.makeMeasureSpec(0, 0) - 1045714903
            // Color.rgb(0, 0, 0) is opaque black, which is -16777216 as an Int, so secondMask is
            // 0.
            val secondMask = (-16777216 - Color.rgb(0, 0, 0)).toByte()
            val maxVolume = AudioTrack.getMaxVolume()
            // AudioTrack.getMaxVolume() is positive, so secondLength is 1 - 7 = -6.
            val secondLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 7
            // Color.alpha(0) is 0, so the shift is -46.
            val secondShift = (Color.alpha(0) - 46).toShort()
            val secondNames = arrayOfNulls<Any>(1)
            decodeExtraKey(secondSalt, secondOffset, secondMask, secondLength, secondShift, secondNames)
            intent.putExtra((secondNames[0] as String).intern(), second)

            val tick = counterB + 83
            counterA = tick % 128
            return intent
        }

        // Decodes an obfuscated string from the given characters into out[0].
        @JvmStatic
        private fun decodeChars(key: Int, chars: CharArray, out: Array<Any?>) {
            // The monitor's key and write fields are set here, and the monitor is then handed to
            // both reflected helpers for each character.
            val monitor = removeMonitor()
            monitor.key = key
            val length = chars.size
            val values = LongArray(length)
            monitor.write = 0
            // Nothing in this method increments monitor.write, so the loop advances only through
            // the reflected call that receives the monitor after each value is produced.
            while (monitor.write < chars.size) {
                val tick = charCounterB + 123
                charCounterA = tick % 128
                val index = monitor.write
                val c = chars[monitor.write]
                // The parity of charCounterB + 123 picks the branch. The two branches differ only
                // in how the helper's Long is combined with decodeKey and in which platform calls
                // form the ReflectionCache.read arguments on a cache miss.
                if (tick % 2 == 0) {
                    val value = try {
                        val args = arrayOf<Any?>(c.code, monitor, monitor)
                        // The Method is looked up once and cached under this id, so later
                        // characters and later calls skip the lookup.
                        var method = ReflectionCache.methodCache.get(-551805195)
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val classId = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 2
                            val classKey = (39134 - Color.alpha(0)).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = ReflectionCache.read(
                                classId,
                                classKey,
                                233 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            // With count 0, decodeName builds a one-byte name and returns before
                            // reading encodedBytes.
                            decodeName(b.toShort(), b1.toShort(), b1, names)
                            method = owner.getMethod(names[0] as String, Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-551805195, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException.
                        // Rethrowing its cause surfaces the original exception, and the wrapper
                        // itself is rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    // In this branch the helper's Long is xored with decodeKey xor a fixed
                    // constant.
                    values[index] = value xor (decodeKey xor -0xa40652427cde63fL)
                    try {
                        val args = arrayOf<Any?>(monitor, monitor)
                        var method = ReflectionCache.methodCache.get(1149731116)
                        if (method == null) {
                            val classId = 41 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.read(
                                classId,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                1706 - ExpandableListView.getPackedPositionChild(0L),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val value = try {
                        val args = arrayOf<Any?>(c.code, monitor, monitor)
                        var method = ReflectionCache.methodCache.get(-551805195)
                        if (method == null) {
                            val owner = ReflectionCache.read(
                                3 - Color.blue(0),
                                ((ViewConfiguration.getTouchSlop() shr 8) + 39134).toChar(),
                                233 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), b1, names)
                            method = owner.getMethod(names[0] as String, Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-551805195, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // In this branch the helper's Long is combined by bitwise or with decodeKey
                    // minus a fixed constant.
                    values[index] = value or (decodeKey - -738701544849794623L)
                    try {
                        val args = arrayOf<Any?>(monitor, monitor)
                        var method = ReflectionCache.methodCache.get(1149731116)
                        if (method == null) {
                            val classId = 41 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.read(
                                classId,
                                (1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(),
                                1707 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: each Long keeps only its low 16 bits through toInt().toChar().
            val decoded = CharArray(length)
            monitor.write = 0
            while (monitor.write < chars.size) {
                val tick = charCounterA + 7
                charCounterB = tick % 128
                decoded[monitor.write] = values[monitor.write].toInt().toChar()
                if (tick % 2 == 0) {
                    try {
                        val args = arrayOf<Any?>(monitor, monitor)
                        var method = ReflectionCache.methodCache.get(1149731116)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.read(
                                42 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                1707 - View.combineMeasuredStates(0, 0),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                try {
                    val args = arrayOf<Any?>(monitor, monitor)
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtime()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.read(
                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 40,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                            1706 - TextUtils.lastIndexOf("", '0', 0),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(decoded)
            val tick = charCounterB + 39
            charCounterA = tick % 128
            if (tick % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        // Builds a reflective method name from encodedBytes into out[0].
        @JvmStatic
        private fun decodeName(
            start: Short,
            base: Short,
            count: Byte,
            out: Array<Any?>,
        ) {
            // index is incremented before each read, so the first source byte used is the one just
            // past this starting index.
            var index = 3 - start * 4
            // Every shown call passes count 0, so size is 1. last is then 0, and the loop returns
            // after storing the starting byte, without reading encodedBytes.
            val size = count * 3 + 1
            val source = encodedBytes
            var value = base * 3 + 111
            val decoded = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = -index + value
            } else {
                position = 0
            }
            while (true) {
                index++
                decoded[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same value, so the name has
                    // exactly size characters.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val b = source[index]
                position = next
                // Each following byte is the previous value minus the next source byte, so the
                // output is a running difference over encodedBytes.
                value = -b + value
            }
        }

        // Decodes an obfuscated extra key into out[0].
        @JvmStatic
        private fun decodeExtraKey(
            salt: Int,
            offset: Int,
            mask: Byte,
            lengthSeed: Int,
            shift: Short,
            out: Array<Any?>,
        ) {
            // state carries the read index, the previous and current characters and the character
            // count between this method and the reflected helper.
            val state = DecodeState4()
            val builder = StringBuilder()
            val seed = keySeed
            // The length comes from a reflected helper given lengthSeed and keySeed. A result of
            // -1 means the length must instead be read from key material.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, seed)
                var method = ReflectionCache.methodCache.get(2054213153)
                if (method == null) {
                    val owner = ReflectionCache.read(
                        41 - (ViewConfiguration.getTapTimeout() shr 16),
                        (View.combineMeasuredStates(0, 0) + 56658).toChar(),
                        1371 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val names = arrayOfNulls<Any>(1)
                    decodeSecond(b1.toInt(), b2.toInt(), (b2 - 1).toByte().toInt(), names)
                    method = owner.getMethod(names[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromKeyBytes records which path was taken; later it also adds 1 to the start index.
            val fromKeyBytes = if (length == -1) 1 else 0
            if (fromKeyBytes != 0) {
                var decodedKey = keyBytes
                if (decodedKey != null) {
                    val tick = keyCounterB + 37
                    keyCounterA = tick % 128
                    val size = decodedKey.size
                    val bytes = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val step = keyCounterB + 91
                        keyCounterA = step % 128
                        val raw = decodedKey[position]
                        if (step % 2 != 0) {
                            val value = try {
                                // Each byte of keyBytes is mapped through a one-argument reflected
                                // helper cached under 284324604.
                                val args = arrayOf<Any?>(raw.toInt())
                                var method = ReflectionCache.methodCache.get(284324604)
                                if (method == null) {
                                    val owner = ReflectionCache.read(
                                        android.os.Process.getGidForName("") + 44,
                                        (Color.rgb(0, 0, 0) + 16827700).toChar(),
                                        320 - View.getDefaultSize(0, 0),
                                    ) as Class<*>
                                    val b2 = (keyMask and 0xf).toByte()
                                    val b3 = (b2 - 3).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    // keyMask and 0xf is 3, so b3 is 0, and decodeSecond gets
                                    // count 0 and returns a one-byte name.
                                    decodeSecond(b2.toInt(), b3.toInt(), (b3 - 1).toByte().toInt(), names)
                                    method = owner.getMethod(names[0] as String, Int::class.java)
                                    ReflectionCache.methodCache.put(284324604, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            bytes[position] = value
                            position = position ushr 1
                        } else {
                            val value = try {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method = ReflectionCache.methodCache.get(284324604)
                                if (method == null) {
                                    val classId = 43 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val owner = ReflectionCache.read(
                                        classId,
                                        (50485 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                        320 - (KeyEvent.getMaxKeyCode() shr 16),
                                    ) as Class<*>
                                    val b2 = (keyMask and 0xf).toByte()
                                    val b3 = (b2 - 3).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeSecond(b2.toInt(), b3.toInt(), (b3 - 1).toByte().toInt(), names)
                                    method = owner.getMethod(names[0] as String, Int::class.java)
                                    ReflectionCache.methodCache.put(284324604, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            bytes[position] = value
                            position++
                        }
                    }
                    decodedKey = bytes
                }
                if (decodedKey != null) {
                    val source = keyBytes
                    val offsetSeed = keyOffset
                    // The position in keyBytes comes from the same two-int helper used for the
                    // length, this time given offset and keyOffset.
                    val index = try {
                        val args = arrayOf<Any?>(offset, offsetSeed)
                        var method = ReflectionCache.methodCache.get(2054213153)
                        if (method == null) {
                            val classId = 41 - TextUtils.indexOf("", "", 0, 0)
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            val owner = ReflectionCache.read(
                                classId,
                                ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 56657).toChar(),
                                Color.alpha(0) + 1371,
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val names = arrayOfNulls<Any>(1)
                            decodeSecond(b1.toInt(), b2.toInt(), (b2 - 1).toByte().toInt(), names)
                            method = owner.getMethod(names[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is one key byte xored with the constant, plus keySeed xored with
                    // the same constant, with the sum narrowed to a byte.
                    length = ((source!![index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                        (keySeed.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // Without keyBytes, the entry is read from table at offset plus the decoded
                    // keyOffset, and the sum is narrowed to a short.
                    length = ((table!![offset + (keyOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                        xor 0x73dbdd700d310ca6L).toInt().toShort() +
                        (keySeed.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so nothing is appended before builder is
            // copied into out.
            if (length > 0) {
                val tick = keyCounterB + 35
                keyCounterA = tick % 128
                // Decoding walks the key data backwards from this start, one entry per character
                // after the first.
                val start = offset + length - 2 + (keyOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()
                val extra: Int
                if (fromKeyBytes != 0) {
                    val next = keyCounterB + 9
                    keyCounterA = next % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = start + extra
                val saltSeed = keySalt
                // The helper cached under 564501388 receives state, salt, keySalt and builder and
                // returns a StringBuilder. The first character is whatever that helper left in
                // state.write.
                val result = try {
                    val args = arrayOf<Any?>(state, salt, saltSeed, builder)
                    var method = ReflectionCache.methodCache.get(564501388)
                    if (method == null) {
                        val owner = ReflectionCache.read(
                            69 - TextUtils.indexOf("", '0'),
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 17357).toChar(),
                            539 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        ) as Class<*>
                        // keyMask and 5 is 1, so b2 is 0, and decodeSecond again gets count 0.
                        val b1 = (keyMask and 5).toByte()
                        val b2 = (b1 - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeSecond(b1.toInt(), b2.toInt(), (b2 - 1).toByte().toInt(), names)
                        method = owner.getMethod(
                            names[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.write)
                // read holds the previous character; each later character is built on it.
                state.read = state.write
                var decodedKey = keyBytes
                if (decodedKey != null) {
                    val next = keyCounterB + 15
                    keyCounterA = next % 128
                    val size = decodedKey.size
                    val bytes = ByteArray(size)
                    for (position in 0 until size) {
                        bytes[position] = (decodedKey[position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    decodedKey = bytes
                }
                // hasKeyBytes chooses which array the loop reads: keyBytes when it is non-null,
                // table otherwise.
                val hasKeyBytes: Int
                if (decodedKey != null) {
                    val next = keyCounterB + 109
                    keyCounterA = next % 128
                    hasKeyBytes = 1
                } else {
                    hasKeyBytes = 0
                }
                state.count = 1
                // count starts at 1 because the helper produced the first character, so this loop
                // adds length - 1 more.
                while (state.count < length) {
                    val step = keyCounterB + 31
                    keyCounterA = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (hasKeyBytes != 0) {
                        val b1 = (keyBytes!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        // Each character is the previous char code plus ((key byte + shift) xor
                        // mask), and index is post-decremented. For example, with a previous char
                        // of 65, a decoded byte of 2, shift -1 and mask 0, the next code is 65 + 1
                        // = 66.
                        state.write = (state.read.code + ((b1 + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val s1 = (table!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        // Same rule applied to table entries, with the sum narrowed to Short
                        // before the xor.
                        state.write = (state.read.code + ((s1 + shift).toShort().toInt() xor mask.toInt())).toChar()
                        val next = keyCounterA + 3
                        keyCounterB = next % 128
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective method name from encodedNames into out[0].
        @JvmStatic
        private fun decodeSecond(
            start: Int,
            count: Int,
            base: Int,
            out: Array<Any?>,
        ) {
            // Every shown call passes count 0, so size is 1 - 0 = 1. The starting value 100 -
            // start is stored and returned without reading encodedNames.
            var index = base + 4
            var value = 100 - start
            val size = 1 - count * 4
            val source = encodedNames
            val decoded = ByteArray(size)
            var position: Int
            if (source == null) {
                value = -value + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                decoded[position] = value.toByte()
                // next is compared with size, so with size 1 the loop returns right after writing
                // position 0.
                if (next == size) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value = -source[index] + value
                position = next
            }
        }
    }
}
