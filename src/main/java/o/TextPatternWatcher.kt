package o

import android.app.Activity
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.Editable
import android.text.TextUtils
import android.util.Pair
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmetra.configurationmanager.entities.ConfigAction
import com.calmetra.configurationmanager.entities.ConfigActionSet
import com.calmetra.configurationmanager.entities.ConfigItem
import com.calmetra.configurationmanager.entities.modules.ConfigInputModule
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

class TextPatternWatcher(module: ConfigInputModule<*>?, binder: ScreenFieldBinder?, constants: BigDataChannelConstants?) :
    WeakViewListener(module, binder, constants) {
    private var patternList: List<Pair<Pattern, String>>? = null
    private val replacements: MutableMap<String, String> = module!!.getTransformationParams()

    internal class BackgroundTask internal constructor(watcher: TextPatternWatcher) :
        SimpleAsyncTask<Void?, Void?>() {
        private val owner: WeakReference<TextPatternWatcher>

        private fun read(): Void? {
            val i = taskFlagB + 41
            taskFlagA = i % 128
            if (owner.get() != null) {
                val reference: Reference<TextPatternWatcher> = owner
                loadPatternsFor(reference.get())
                val i2 = taskFlagB + 7
                taskFlagA = i2 % 128
                return null
            }
            return null
        }

        override fun doInBackground(vararg params: Void?): Void? {
            val i = taskFlagA + 75
            taskFlagB = i % 128
            val result = read()
            val i2 = taskFlagB + 29
            taskFlagA = i2 % 128
            if (i2 % 2 == 0) {
                return result
            }
            23 / 0
            return result
        }

        init {
            owner = WeakReference<TextPatternWatcher>(watcher)
        }

        companion object {
            // Counters for opaque branch predicates
            private var taskFlagA = 0
            private var taskFlagB = 1
        }
    }

    init {
        BackgroundTask(this).execute()
    }

    private fun loadPatterns() {
        val i = stateFlagB + 9
        stateFlagA = i % 128
        if (ListUtils.mapSize(replacements) > 0) {
            val i2 = stateFlagA + 75
            stateFlagB = i2 % 128
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val offset = 1632169059 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val mask = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
            val array = replacements.remove(decodeLookupName(charArrayOf(), charArrayOf(), offset, charArrayOf(), mask).intern())
            if (!TextUtils.isEmpty(array)) {
                val patterns: List<Pair<Pattern, String>> = parsePatterns(array!!)
                this.patternList = ArrayList<Pair<Pattern, String>>(patterns)
                decodeLookupName(charArrayOf(), charArrayOf(), 1632169059 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), Color.argb(0, 0, 0, 0).toChar()).intern()
                patterns.size
                SystemClock.uptimeMillis()
                SystemClock.elapsedRealtime()
                TextUtils.getTrimmedLength("")
                ViewConfiguration.getScrollFriction()
                return
            }
            AudioTrack.getMaxVolume()
            View.getDefaultSize(0, 0)
        }
    }

    private fun parsePatterns(input: String): List<Pair<Pattern, String>> {
        val patterns: MutableList<Pair<Pattern, String>> = ArrayList<Pair<Pattern, String>>()
        val separator = decodeLookupName(
            charArrayOf(),
            charArrayOf(),
            -229555724 + View.MeasureSpec.makeMeasureSpec(0, 0),
            charArrayOf(),
            (60060 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
        )
        val array = Pattern.compile(separator.intern()).split(input)

        for (i in array.indices) {
            stateFlagB = (stateFlagA + 5) % 128
            val s = array[i]

            if (!TextUtils.isEmpty(s)) {
                val i4 = stateFlagB + 39
                stateFlagA = i4 % 128
                val split: Array<String>
                if (i4 % 2 == 0) {
                    val offset = Drawable.resolveOpacity(0, 0) - 796166728
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val mask = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 6118).toChar()
                    val pairSeparator = decodeLookupName(charArrayOf(), charArrayOf('\uf00d'), offset, charArrayOf(), mask)
                    split = Pattern.compile(pairSeparator.intern()).split(s)
                    if (ListUtils.lengthOf(split) < 2) {
                        continue
                    }
                } else {
                    val offset = -796166728 ushr Drawable.resolveOpacity(0, 0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val mask = ((if (scrollFriction > 1.0f) 1 else if (scrollFriction == 1.0f) 0 else -1) * 19478).toChar()
                    val pairSeparator = decodeLookupName(charArrayOf(), charArrayOf('\uf00d'), offset, charArrayOf(), mask)
                    split = Pattern.compile(pairSeparator.intern()).split(s)
                    if (ListUtils.lengthOf(split) < 4) {
                        continue
                    }
                }

                val pattern = Pattern.compile(split[0])
                patterns.add(Pair<Pattern, String>(pattern, split[1]))
                TypedValue.complexToFloat(0)
                View.combineMeasuredStates(0, 0)
            }
        }
        return patterns
    }

    override fun onShown() {
        stateFlagB = (stateFlagA + 79) % 128
        val activity: Activity? = activityReference.get() as BaseActivity?

        if (activity != null) {
            if (!activity.isFinishing) {
                stateFlagB = (stateFlagA + 77) % 128
                val screenId = inputModule.getScreenId()

                if (TextUtils.isEmpty(screenId)) {
                    getName()
                    val module: ConfigInputModule<ConfigItem> = inputModule
                    val i6 = stateFlagB + 87
                    stateFlagA = i6 % 128
                    if (i6 % 2 == 0) {
                        return
                    }
                    (null as TextPatternWatcher?)!!.superHashCode()
                    return
                }
                getName()
                ViewConfiguration.getLongPressTimeout()
                ViewConfiguration.getScrollFriction()
                val configAction: ConfigAction = ScreenIdAction()
                configAction.setValue(screenId)
                NativePermissionExtensionInvoker.read(ConfigActionSet(configAction))
                return
            }
            ViewConfiguration.getLongPressTimeout()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            return
        }
        ViewConfiguration.getLongPressTimeout()
        View.MeasureSpec.makeMeasureSpec(0, 0)
    }

    override fun write() {
        super.write()

        val activity: Activity? = activityReference.get() as BaseActivity?

        if (activity != null) {
            val i = stateFlagA + 47
            stateFlagB = i % 128
            val finishing = activity.isFinishing
            if (i % 2 == 0) {
                (null as TextPatternWatcher?)!!.superHashCode()
            }
            if (!finishing) {
                reporter.write(HashMap())
                val i3 = stateFlagB + 89
                stateFlagA = i3 % 128
                if (i3 % 2 != 0) {
                    48 / 0
                }
                return
            }
        }
        ExpandableListView.getPackedPositionForGroup(0)
        ExpandableListView.getPackedPositionForChild(0, 0)
        ViewConfiguration.getScrollBarFadeDuration()
        android.os.Process.getElapsedCpuTime()
    }

    private fun applyReplacements(input: String?): String? {
        View.MeasureSpec.getMode(0)
        AndroidCharacter.getMirror('0')
        if (input != null) {
            stateFlagA = (stateFlagB + 67) % 128

            if (ListUtils.sizeOf(patternList) > 0) {
                val i2 = stateFlagB + 123
                stateFlagA = i2 % 128
                val iterator = patternList!!.iterator()
                if (i2 % 2 != 0) {
                    91 / 0
                }

                var output: String = input
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val pattern: Pattern = entry.first
                    val replacement: String = entry.second
                    pattern.toString()
                    ViewConfiguration.getJumpTapTimeout()
                    KeyEvent.normalizeMetaState(0)
                    TypedValue.complexToFloat(0)
                    SystemClock.currentThreadTimeMillis()
                    if (pattern.matcher(input).find()) {
                        Color.rgb(0, 0, 0)
                        ExpandableListView.getPackedPositionType(0L)
                        TextUtils.getOffsetAfter("", 0)
                        android.os.Process.getGidForName("")
                        output = pattern.matcher(input).replaceAll(replacement)
                        stateFlagB = (stateFlagA + 43) % 128
                    }
                }
                return output
            }
        }
        return input
    }

    public override fun afterTextChanged(s: Editable) {
        stateFlagB = (stateFlagA + 123) % 128
        val oldText = s.toString()
        val newText = applyReplacements(oldText)

        if (oldText != newText) {
            val i2 = stateFlagB + 97
            stateFlagA = i2 % 128

            if (i2 % 2 == 0) {
                PointF.length(0.0f, 0.0f)
                ExpandableListView.getPackedPositionGroup(0L)
                TextUtils.getOffsetBefore("", 0)
                View.getDefaultSize(0, 0)
            } else {
                arrayOfNulls<Any>(0)[0] = newText
                PointF.length(0.0f, 1.0f)
                ExpandableListView.getPackedPositionGroup(1L)
                TextUtils.getOffsetBefore("", 0)
                View.getDefaultSize(1, 0)
            }
            TextReplacer.read(newText, s, inputView, this)
        }

        super.afterTextChanged(s)
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    override fun getName(): String {
        val i = stateFlagA + 91
        stateFlagB = i % 128
        val decoded: String
        if (i % 2 != 0) {
            decoded = decodeLookupName(charArrayOf(), charArrayOf(), KeyEvent.normalizeMetaState(0), charArrayOf(), Color.green(0).toChar())
        } else {
            decoded = decodeLookupName(charArrayOf(), charArrayOf(), KeyEvent.normalizeMetaState(1), charArrayOf(), Color.green(0).toChar())
        }
        val result = decoded.intern()
        stateFlagB = (stateFlagA + 89) % 128
        return result
    }

    companion object {
        // Counters for opaque branch predicates
        private var stateFlagA = 0
        private var stateFlagB = 1
        private var cipherKeyLong: Long = 0
        private var cipherKeyChar: Char = 0.toChar()
        private var cipherKeyInt = 0
        private var cipherChars: CharArray? = null
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
        const val DECODE_MASK = 110
        private var decodeIndexA = 0
        private var decodeIndexB = 1

        @JvmStatic
        internal fun loadPatternsFor(watcher: TextPatternWatcher?) {
            val i = stateFlagB + 5
            stateFlagA = i % 128
            watcher!!.loadPatterns()
            if (i % 2 != 0) {
                66 / 0
            }
            stateFlagB = (stateFlagA + 47) % 128
        }

        @JvmStatic
        internal fun initConstants() {
            cipherKeyInt = -477508964
            cipherKeyChar = '\uca9c'
            cipherKeyLong = -8805532258032992935L
            cipherChars = charArrayOf()
        }

        // Decodes an obfuscated string, resolving the cipher steps through reflection
        private fun decodeLookupName(
            keyChars: CharArray,
            encoded: CharArray,
            offset: Int,
            seedChars: CharArray,
            mask: Char
        ): String {
            val state = CipherState()
            val length = seedChars.size
            val seedCopy = CharArray(length)
            val length1 = keyChars.size
            val keyCopy = CharArray(length1)
            System.arraycopy(seedChars, 0, seedCopy, 0, length)
            System.arraycopy(keyChars, 0, keyCopy, 0, length1)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length2 = encoded.size
            val cs = CharArray(length2)
            state.position = 0
            while (state.position < length2) {
                decodeIndexA = (decodeIndexB + 97) % 128

                val intValue = try {
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val cls = ReflectionCache.read(
                            3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (10171 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            Color.green(0) + 1272
                        ) as Class<*>
                        val b: Byte = 0
                        method = cls.getMethod(buildName(53.toShort(), b, (b - 1).toByte().toShort()), Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val intValue1 = try {
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = ReflectionCache.read(
                            88 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            (Color.rgb(0, 0, 0) + 16783765).toChar(),
                            Color.alpha(0) + 452
                        ) as Class<*>
                        val b = (DECODE_MASK ushr 1).toByte()
                        val b1: Byte = 0
                        method = cls.getMethod(buildName(b.toShort(), b1, (b1 - 1).toByte().toShort()), Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val i4 = seedCopy[state.position % 4].code * 32718
                val c1 = keyCopy[intValue]
                try {
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val cls = ReflectionCache.read(
                            3 - Gravity.getAbsoluteGravity(0, 0),
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            AndroidCharacter.getMirror('0').code + 1552
                        ) as Class<*>
                        val b = (EMPTY_BYTES[0] - 1).toByte()
                        val b1 = (b - 1).toByte()
                        method = cls.getMethod(
                            buildName(b.toShort(), b1, (b1 - 1).toByte().toShort()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, i4, c1.code)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val i5 = seedCopy[intValue1].code * 32718
                val c2 = keyCopy[intValue]
                val charValue = try {
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val cls = ReflectionCache.read(
                            MotionEvent.axisFromString("") + 4,
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 40748).toChar(),
                            1564 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        method = cls.getMethod(
                            buildName(b.toShort(), b1, (b1 - 1).toByte().toShort()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, i5, c2.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                keyCopy[intValue1] = charValue
                seedCopy[intValue1] = state.nextChar
                val write = state.position
                val c3 = encoded[state.position]
                cs[write] = ((seedCopy[intValue1].code xor c3.code).toLong()
                        xor (cipherKeyLong xor -0x32773601c763564L)
                        xor (cipherKeyInt.toLong() xor -0x32773601c763564L).toInt().toLong()
                        xor (cipherKeyChar.code.toLong() xor -0x32773601c763564L).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            val result = String(cs)
            decodeIndexB = (decodeIndexA + 55) % 128
            return result
        }

        // Builds the name of a reflectively invoked method
        private fun buildName(seed: Short, sizeArg: Byte, index: Short): String {
            var value = seed + 67
            var position = index + 4
            val length = 1 - sizeArg * 2
            val source: ByteArray? = EMPTY_BYTES
            val nameBytes = ByteArray(length)
            var written = -1
            val last = length - 1
            if (source == null) {
                value = -last + position
                written = -1
            }
            while (true) {
                written++
                position++
                nameBytes[written] = value.toByte()
                if (written == last) {
                    return String(nameBytes, Charsets.ISO_8859_1)
                }
                value = -source!![position] + value
            }
        }

        init {
            initConstants()
            KeyEvent.getDeadChar(0, 0)
            android.os.Process.getGidForName("")
            stateFlagB = (stateFlagA + 85) % 128
        }
    }
}
