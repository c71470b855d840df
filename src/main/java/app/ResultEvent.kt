/*
 * Builds a tracking event that reports one operation's outcome. The event name is a prefix joined
 * to a reported form of the operation name. Its properties carry either a duration or a fixed
 * name/value pair, then the status, then an uppercased error code on failure, then any error
 * message. Each property key, the prefix used by create and each mapped name are produced at run
 * time by decode, which reads a shared character table, passes every character through two methods
 * found by reflection and cached in ReflectionCache, and joins the results into a string. The
 * companion's initializer fills the character table and cipher key before any decode call, and
 * every instance shares the companion's counters and method cache.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Locale
import app.NamedTrackingEvent as TrackingEvent
import o.IndexHolder
import o.StringConverter
import o.ReflectionCache

/**
 * The superclass receives the full event name, extId followed by mapName(operationName()), before
 * the init block runs, so the name is fixed before any property is added. Properties are added in
 * a set order: the timing entry, then the status, then the error code, then the error message.
 */
class ResultEvent(extId: String, param: OperationResult) : TrackingEvent(extId + mapName(param.operationName())) {

    init {
        // The result has no end time, so no duration can be computed; the branch adds a fixed
        // property whose key and value are both decoded strings.
        if (param.endTime() == null) {
            val length = 11 - android.os.Process.getGidForName("")
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // This expression is a signum of elapsedRealtime minus one, so the offset depends only
            // on the clock's sign. For example, a reading of 5000 ms gives 1 - 1 = 0.
            val offset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction with zero data yields 0.0f, so the signum is 0 and the key is the
            // char with code 0.
            val key = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
            val out = arrayOfNulls<Any>(1)
            decode(length, offset, key, out)
            // decode writes its only result into out[0] as a String. The cast therefore holds as
            // long as decode finishes, and intern returns the shared canonical instance of that
            // text.
            val propertyName = (out[0] as String).intern()
            val valueLength = 1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val valueOffset = 12 - KeyEvent.keyCodeFromString("")
            val valueKey = (View.MeasureSpec.makeMeasureSpec(0, 0) + 51308).toChar()
            val valueOut = arrayOfNulls<Any>(1)
            decode(valueLength, valueOffset, valueKey, valueOut)
            // The value goes through its own decode call with different length, offset and key, so
            // key and value come from separate regions of the character table.
            addProperty(propertyName, (valueOut[0] as String).intern())
        } else {
            // This branch is reached only when endTime() was non-null, and the value is converted
            // to Long before the subtraction.
            val endTime = param.endTime()!!.toLong()
            val startTime = param.startTime()
            val length = KeyEvent.normalizeMetaState(0) + 12
            val offset = KeyEvent.getModifierMetaStateMask().toByte() + 1
            val key = (ViewConfiguration.getTapTimeout() shr 16).toChar()
            val out = arrayOfNulls<Any>(1)
            decode(length, offset, key, out)
            // The duration is stored as a decimal string, so an operation that started at 1000 and
            // ended at 1750 is recorded as "750". A start later than the end produces a negative
            // number.
            addProperty((out[0] as String).intern(), (endTime - startTime).toString())
            // Updates the shared flowCounter, kept in 0..127 by the modulo. For example, flowState
            // 1 gives 1 + 119 = 120.
            val counter = flowState + 119
            flowCounter = counter % 128
            val parity = counter % 2
        }
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // Signum of the nanosecond clock plus 15, so a positive reading gives a length of 16
        // characters.
        val length = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15
        val offset = 12 - MotionEvent.axisFromString("")
        val key = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 41104).toChar()
        val out = arrayOfNulls<Any>(1)
        decode(length, offset, key, out)
        // Uses the enum constant's name() of the status, so the property value matches the
        // constant name exactly and ignores any toString override.
        addProperty((out[0] as String).intern(), param.status().name)
        val errorCode = param.errorCode()
        // The labeled run block gives return@failure a target. Leaving the block skips only the
        // error-code property, and the constructor continues with the error message below.
        run failure@{
            // The error code is reported only for FAILURE. Other statuses never add it, even when
            // errorCode() is non-empty.
            if (OperationResult.Status.FAILURE == param.status()) {
                val counter = flowCounter + 61
                flowState = counter % 128
                if (counter % 2 == 0) {
                    val empty = TextUtils.isEmpty(errorCode)
                    (null as ResultEvent?)!!.superHashCode()
                    val marker = if (!empty) 74 else 87
                    if (marker == 87) {
                        return@failure
                    }
                } else if (TextUtils.isEmpty(errorCode)) {
                    return@failure
                }
                // View.resolveSizeAndState(0, 0, 0) resolves an unspecified spec of size 0 to 0,
                // so the decoded key is 17 characters long.
                val codeLength = View.resolveSizeAndState(0, 0, 0) + 17
                val codeOffset = 29 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val codeKey = (3586 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                val codeOut = arrayOfNulls<Any>(1)
                decode(codeLength, codeOffset, codeKey, codeOut)
                // The code is converted by StringConverter and uppercased with the default locale,
                // so the text can differ between device locales, for example in how 'i' is
                // uppercased under a Turkish locale.
                addProperty(
                    (codeOut[0] as String).intern(),
                    StringConverter.convert(errorCode).uppercase(Locale.getDefault())
                )
            }
        }
        val errorMessage = param.errorMessage()
        // The message is checked on its own and does not depend on the status. Any result with a
        // non-empty message gets this property, and null or empty messages are skipped.
        if (!TextUtils.isEmpty(errorMessage)) {
            // Color.green(0) extracts the green channel of 0, which is 0, so the length is 19.
            val messageLength = Color.green(0) + 19
            val messageOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 47
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // This compares against -1 rather than 0. Any thread time of 0 ms or more gives a sign
            // of 1, so the key becomes 1 - 1 = 0.
            val messageKey = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
            val messageOut = arrayOfNulls<Any>(1)
            decode(messageLength, messageOffset, messageKey, messageOut)
            addProperty(
                (messageOut[0] as String).intern(),
                StringConverter.convert(errorMessage).uppercase(Locale.getDefault())
            )
        }
        Color.argb(0, 0, 0, 0)
        ViewConfiguration.getZoomControlsTimeout()
        android.os.Process.myTid()
        KeyEvent.getModifierMetaStateMask()
        TextUtils.getTrimmedLength("")
        TextUtils.lastIndexOf("", '0')
    }

    /**
     * Calls the inherited hashCode implementation directly, which bypasses dispatch to any
     * override declared in a subclass.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    /**
     * Holds the state that every decode call shares: the character table, the cipher key, and
     * counters that are read and written without synchronization by every constructor, create and
     * mapName call.
     */
    companion object {
        /**
         * Source bytes that decodeName walks by position; each byte it reads is added to a running
         * value to form the next output byte.
         */
        @JvmField
        val keyBytes: ByteArray = byteArrayOf()
        @JvmField
        val keyLength: Int
        /**
         * Mixing constant passed as the third argument of the second reflective call in decode. It
         * is set by initCharTable, so decode must not run before that method.
         */
        private var cipherKey: Long = 0
        /**
         * Table that decode reads at offset + index. It is null until initCharTable assigns it,
         * and decode dereferences it with !!.
         */
        private var charTable: CharArray? = null
        /**
         * slotA and slotB are written by decode's loops on every iteration, with values reduced
         * modulo 128.
         */
        private var slotA: Int
        private var slotB: Int
        /**
         * flowCounter and flowState are rotated by the constructor, create and mapName, each
         * keeping its value in 0..127 through the % 128 steps.
         */
        private var flowCounter: Int
        private var flowState: Int

        /**
         * Scalar fields are set before initCharTable runs. Because this initializer finishes
         * before any constructor, create or mapName call, the table and cipher key are in place
         * for the first decode.
         */
        init {
            keyLength = 156
            slotA = 0
            slotB = 1
            flowCounter = 0
            flowState = 1
            initCharTable()
            Gravity.getAbsoluteGravity(0, 0)
            Color.blue(0)
            ViewConfiguration.getFadingEdgeLength()
            ViewConfiguration.getTouchSlop()
            android.os.Process.myPid()
            TextUtils.indexOf("", "", 0, 0)
            Color.argb(0, 0, 0, 0)
            TextUtils.indexOf("", '0', 0)
            TextUtils.getOffsetBefore("", 0)
            ViewConfiguration.getMaximumFlingVelocity()
            ViewConfiguration.getKeyRepeatDelay()
            View.MeasureSpec.getMode(0)
            ViewConfiguration.getScrollFriction()
            TypedValue.complexToFloat(0)
            android.os.Process.getGidForName("")
            View.resolveSize(0, 0)
            Color.red(0)
            ViewConfiguration.getWindowTouchSlop()
            SystemClock.currentThreadTimeMillis()
            ViewConfiguration.getKeyRepeatTimeout()
            ViewConfiguration.getMaximumFlingVelocity()
            // Starting from flowCounter 0, this stores 65 into flowState.
            val counter = flowCounter + 65
            flowState = counter % 128
            val parity = counter % 2
        }

        /**
         * Fills both shared inputs of decode, the cipher key and the character table. Calling it
         * again replaces the table with a fresh array.
         */
        @JvmStatic
        fun initCharTable() {
            cipherKey = -8472387547036770636L
            val chars = CharArray(1020)
            // ISO-8859-1 turns each char of the literal into exactly one byte. asCharBuffer then
            // reads those bytes two at a time in the buffer's default big-endian order, filling
            // the 1020 table entries.
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(chars, 0, 1020)
            charTable = chars
        }

        @JvmStatic
        fun create(param: OperationResult): ResultEvent {
            val pointLength = PointF.length(0.0f, 0.0f)
            // PointF.length(0, 0) is 0.0f, so the signum is 0 and the prefix is decoded with
            // length 3 - 0 = 3.
            val length = 3 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
            val offset = 126 - android.os.Process.getGidForName("")
            // Color.red(0) extracts the red channel of 0, which is 0, so the prefix's key is the
            // char with code 0.
            val key = Color.red(0).toChar()
            val out = arrayOfNulls<Any>(1)
            decode(length, offset, key, out)
            val event = ResultEvent((out[0] as String).intern(), param)
            // Both branches below return the same event; the parity of the counter only chooses
            // which return statement is reached.
            val counter = flowCounter + 119
            flowState = counter % 128
            if (counter % 2 == 0) {
                val size = (null as Array<Any>?)!!.size
                return event
            }
            return event
        }

        // Maps an operation name to its reported name; unknown names are returned unchanged.
        private fun mapName(id: String): String {
            ViewConfiguration.getScrollFriction()
            ViewConfiguration.getKeyRepeatDelay()
            ViewConfiguration.getWindowTouchSlop()
            Color.rgb(0, 0, 0)
            TextUtils.indexOf("", "", 0)
            TextUtils.indexOf("", '0', 0, 0)
            // The index starts at 3 because the -893377658 case sets no index on a match. An id
            // confirmed in that case keeps 3 and is mapped by branch 3 of the second when.
            var index = 3
            // First stage: the string hash picks at most one candidate, and comparing with the
            // decoded text confirms it. An id that shares a hash with a known name but differs in
            // text gets -1, as does any hash not listed here.
            when (id.hashCode()) {
                -1947075473 -> {
                    // For any scroll delay below 65536 ms, the shift by 16 gives 0, so the
                    // candidate is decoded with length 29.
                    val length = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 29
                    // getPackedPositionGroup(0L) unpacks group 0 from a zero packed position, so
                    // the offset is 396.
                    val offset = ExpandableListView.getPackedPositionGroup(0L) + 396
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val key = ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 42268).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    // The comparison is between interned strings but uses ==, which in Kotlin is
                    // content equality. An id built at run time therefore still matches.
                    if (id == (out[0] as String).intern()) {
                        val counter = flowCounter + 37
                        flowState = counter % 128
                        val parity = counter % 2
                        index = 0
                    } else {
                        index = -1
                    }
                }
                -1070142778 -> {
                    val length = (android.os.Process.myTid() shr 22) + 30
                    val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 366
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    // getPackedPositionForGroup(0) packs group 0 into 0L, whose signum is 0, so
                    // the key is char 0.
                    val key = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    index = if (id == (out[0] as String).intern()) 1 else -1
                }
                -990649480 -> {
                    val length = 11 - KeyEvent.getDeadChar(0, 0)
                    val offset = 355 - Color.argb(0, 0, 0, 0)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val key = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    if (id != (out[0] as String).intern()) {
                        index = -1
                    } else {
                        val counter = flowCounter + 15
                        flowState = counter % 128
                        val parity = counter % 2
                        index = 2
                    }
                }
                -893377658 -> {
                    val length = TextUtils.lastIndexOf("", '0', 0, 0) + 35
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val offset = 321 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val key = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 51315).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    // A match here leaves the index at its starting value 3, and only the shared
                    // counters change.
                    if (id == (out[0] as String).intern()) {
                        val counter = flowState + 31
                        flowCounter = counter % 128
                        val parity = counter % 2
                    } else {
                        index = -1
                    }
                }
                -471793491 -> {
                    val length = (ViewConfiguration.getTapTimeout() shr 16) + 37
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val offset = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 283
                    val key = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    index = if (id == (out[0] as String).intern()) 4 else -1
                }
                91402849 -> {
                    val length = 41 - android.os.Process.getGidForName("")
                    val offset = 242 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val key = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    index = if (id == (out[0] as String).intern()) 5 else -1
                }
                424964098 -> {
                    val length = View.resolveSize(0, 0) + 20
                    val offset = 222 - View.resolveSize(0, 0)
                    val key = (TextUtils.lastIndexOf("", '0', 0, 0) + 1908).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    index = if (id == (out[0] as String).intern()) 6 else -1
                }
                840328828 -> {
                    val length = 30 - ExpandableListView.getPackedPositionType(0L)
                    // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an
                    // Int. The offset is therefore -16777024 + 16777216 = 192.
                    val offset = -16777024 - Color.rgb(0, 0, 0)
                    val key = TextUtils.getOffsetAfter("", 0).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    if (id == (out[0] as String).intern()) {
                        index = 7
                        val counter = flowState + 47
                        flowCounter = counter % 128
                        val parity = counter % 2
                    } else {
                        index = -1
                    }
                }
                1923712157 -> {
                    val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 36
                    val offset = 155 - TextUtils.indexOf("", '0', 0, 0)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val key = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    index = if (id == (out[0] as String).intern()) 8 else -1
                }
                else -> index = -1
            }
            // Second stage: each confirmed index returns its own decoded reported name. Index -1
            // falls through to the ActivityTypes.Kind lookup at the end.
            when (index) {
                0 -> {
                    val length = Color.blue(0) + 21
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val offset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 994
                    val key = ((ViewConfiguration.getLongPressTimeout() shr 16) + 31900).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    return (out[0] as String).intern()
                }
                1 -> {
                    val length = 22 - View.getDefaultSize(0, 0)
                    val offset = View.combineMeasuredStates(0, 0) + 973
                    val key = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 36264).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    return (out[0] as String).intern()
                }
                2 -> {
                    // ImageFormat.getBitsPerPixel returns -1 for the unknown format 0. The length
                    // is then 6 + 1 = 7, and the key below is 57980 - 1 = 57979.
                    val length = 6 - ImageFormat.getBitsPerPixel(0)
                    val offset = 966 - TextUtils.indexOf("", "", 0)
                    val key = (ImageFormat.getBitsPerPixel(0) + 57980).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    return (out[0] as String).intern()
                }
                3 -> {
                    val length = 30 - (ViewConfiguration.getTapTimeout() shr 16)
                    val offset = 935 - TextUtils.indexOf("", '0')
                    val key = (MotionEvent.axisFromString("") + 1).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    return (out[0] as String).intern()
                }
                4 -> {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val length = 34 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                    val offset = 903 - KeyEvent.normalizeMetaState(0)
                    val key = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    return (out[0] as String).intern()
                }
                5 -> {
                    val length = 26 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val offset = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 877
                    val key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    return (out[0] as String).intern()
                }
                6 -> {
                    // Thread priorities lie in -20..19, so adding 20 gives 0..39. Shifting that
                    // right by 6 is 0, which makes the length 12.
                    val length = 12 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    val offset = 865 - Color.argb(0, 0, 0, 0)
                    val key = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    val resId = (out[0] as String).intern()
                    val counter = flowState + 33
                    flowCounter = counter % 128
                    if (counter % 2 != 0) {
                        val quotient = 28 / 0
                        return resId
                    }
                    return resId
                }
                7 -> {
                    val length = 22 - (KeyEvent.getMaxKeyCode() shr 16)
                    val offset = 843 - View.MeasureSpec.getSize(0)
                    val key = (25590 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    return (out[0] as String).intern()
                }
                8 -> {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val length = 25 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                    val offset = MotionEvent.axisFromString("") + 820
                    val key = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                    val out = arrayOfNulls<Any>(1)
                    decode(length, offset, key, out)
                    return (out[0] as String).intern()
                }
                else -> {
                    // For an id not matched above, the id is mapped to an ActivityTypes.Kind.
                    // KindSwitchMap.cases translates that constant's ordinal into a case number
                    // 1..20, and any other case number returns the id unchanged.
                    val kind = ActivityTypes.Kind.from(id)
                    when (KindSwitchMap.cases[kind.ordinal]) {
                        1 -> {
                            val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11
                            val offset = 808 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val key = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        2 -> {
                            val length = ExpandableListView.getPackedPositionGroup(0L) + 23
                            val offset = 785 - TextUtils.indexOf("", "", 0, 0)
                            val key = (32628 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        3 -> {
                            // AndroidCharacter.getMirror leaves '0' as is because it has no
                            // mirrored form. Its code is 48, so the length is 64 - 48 = 16.
                            val length = 64 - AndroidCharacter.getMirror('0').code
                            val offset = 769 - View.MeasureSpec.getSize(0)
                            val key = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        4 -> {
                            val length = 20 - TextUtils.getOffsetBefore("", 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val offset = 750 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val key = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        5 -> {
                            val length = 16 - (ViewConfiguration.getTouchSlop() shr 8)
                            // Any drawing-cache size below 2^24 bytes shifts to 0, so the offset
                            // is 733.
                            val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 733
                            val key = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 24025).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        6 -> {
                            val length = 17 - (android.os.Process.myPid() shr 22)
                            val offset = 715 - TextUtils.lastIndexOf("", '0')
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val key = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        7 -> {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val length = 21 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                            // As at index 6, a thread priority of -20..19 plus 20, shifted right
                            // by 6, gives 0, making the offset 694.
                            val offset = 694 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val key = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        8 -> {
                            val length = KeyEvent.getModifierMetaStateMask().toByte() + 20
                            val offset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 675
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val key = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 47737).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        9 -> {
                            val length = 24 - View.getDefaultSize(0, 0)
                            val offset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 651
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val key = (27090 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        10 -> {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val length = 22 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            val offset = 630 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val key = ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 32784).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        11 -> {
                            val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 20
                            val offset = 610 - TextUtils.indexOf("", "", 0)
                            val key = Drawable.resolveOpacity(0, 0).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        12 -> {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val length = 21 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val offset = View.resolveSizeAndState(0, 0, 0) + 590
                            val key = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        13 -> {
                            val length = 19 - TextUtils.getTrimmedLength("")
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val offset = 571 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val key = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 30454).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        14 -> {
                            val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 18
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val offset = 553 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                            val key = KeyEvent.normalizeMetaState(0).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        15 -> {
                            val length = TextUtils.indexOf("", "", 0, 0) + 19
                            val offset = View.getDefaultSize(0, 0) + 534
                            val key = (MotionEvent.axisFromString("") + 1).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        16 -> {
                            val length = KeyEvent.normalizeMetaState(0) + 20
                            val offset = Color.argb(0, 0, 0, 0) + 514
                            val key = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        17 -> {
                            // With Color.rgb(0, 0, 0) = -16777216, the length is -16777192 +
                            // 16777216 = 24 characters.
                            val length = -16777192 - Color.rgb(0, 0, 0)
                            val offset = 490 - ExpandableListView.getPackedPositionGroup(0L)
                            val key = (Color.red(0) + 52844).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        18 -> {
                            val length = TextUtils.indexOf("", '0') + 28
                            val offset = 463 - KeyEvent.normalizeMetaState(0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val key = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        19 -> {
                            val length = KeyEvent.normalizeMetaState(0) + 19
                            val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 444
                            val key = (KeyEvent.keyCodeFromString("") + 36193).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        20 -> {
                            val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 19
                            val offset = View.MeasureSpec.getSize(0) + 425
                            val key = (TextUtils.indexOf("", '0') + 1).toChar()
                            val out = arrayOfNulls<Any>(1)
                            decode(length, offset, key, out)
                            return (out[0] as String).intern()
                        }
                        else -> return id
                    }
                }
            }
        }

        // Decodes a string of the given length from the character table, transforming each
        // character through reflectively resolved methods.
        @JvmStatic
        private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The holder carries the loop position. Both loops below reset holder.index to 0 and
            // pass the holder to a reflective call on every iteration.
            val holder = IndexHolder()
            // One mixed value per output character. The values are kept as Long until the second
            // pass narrows them to chars.
            val values = LongArray(length)
            holder.index = 0
            // The loop body never increments holder.index itself. The loop relies on the
            // reflective call at the end of each iteration, which receives the holder, to move it
            // forward.
            while (holder.index < length) {
                val counter = slotB + 65
                slotA = counter % 128
                val parity = counter % 2
                val position = holder.index
                // Reads the table entry at offset + index, so every call needs offset + length to
                // stay within the 1020 table entries. Otherwise this indexing throws
                // ArrayIndexOutOfBoundsException.
                val source = charTable!![offset + holder.index]
                val mapped = try {
                    val args = arrayOf<Any?>(source.code)
                    // Resolved Method objects are cached in ReflectionCache.methods under a fixed
                    // integer id. Only the first lookup pays for class loading and getMethod, and
                    // later calls reuse the stored Method.
                    var method: Any? = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        // ReflectionCache.loadClass receives three values derived from platform
                        // calls plus constants and returns the class that declares the mapping
                        // method.
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3,
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            TextUtils.indexOf("", '0') + 1572
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        // Both arguments equal 0, so decodeName builds a one-byte name and returns
                        // before reading keyBytes.
                        decodeName(first, second.toShort(), second, nameOut)
                        // The mapping method takes a single int, matching the boxed char code in
                        // args.
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original exception, and a
                    // throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                val step = holder.index.toLong()
                // Copies the shared cipher key once per character, so all four arguments of this
                // mixing call come from the same iteration.
                val currentKey = cipherKey
                val mixed = try {
                    // The argument order is mapped value, position, cipher key, then the key's
                    // char code. It matches the (long, long, long, int) signature looked up below,
                    // and the call returns a Long.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = step
                    args[0] = mapped
                    var method: Any? = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - View.MeasureSpec.getSize(0),
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 10171).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1273
                        ) as Class<*>
                        val first: Byte = 1
                        val second: Byte = (first - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second, nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        // Stored under its own id, separate from the mapping method, so each cache
                        // entry keeps exactly one Method.
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Written at the position captured before the advancing call, so the mixed value
                // lands in the slot it was computed for.
                values[position] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = holder
                    args[0] = holder
                    // The same cache id is used in both loops, so whichever loop resolves the
                    // advancing method first supplies it to the other.
                    var method: Any? = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            26 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (TextUtils.getTrimmedLength("") + 26878).toChar(),
                            View.MeasureSpec.getMode(0) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // With length 0, neither loop body runs and the result is an empty string.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                val counter = slotB + 39
                slotA = counter % 128
                val parity = counter % 2
                // toInt then toChar keeps only the low 16 bits of the mixed value. For example,
                // 65601 (0x10041) becomes the char with code 65.
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = holder
                    args[0] = holder
                    var method: Any? = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        // This resolution runs only if the first loop left no cached method under
                        // this id. It passes its own set of derived arguments to loadClass.
                        method = (ReflectionCache.loadClass(
                            27 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (View.MeasureSpec.getMode(0) + 26878).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextCounter = slotB + 39
                slotA = nextCounter % 128
                val nextParity = nextCounter % 2
            }
            // Publishes the result through the single-element array, which every caller reads back
            // as out[0] and casts to String.
            out[0] = String(chars)
        }

        // Builds a method name from the key bytes.
        private fun decodeName(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
            // Reading starts at position second * 2 + 4 in keyBytes. Both callers pass second = 0,
            // so reading would begin at index 4.
            var position = second * 2 + 4
            // The first output byte is first * 2 + 119, so 119 when first is 0 and 121 when first
            // is 1.
            var value = first * 2 + 119
            val source = keyBytes
            // The output has third * 2 + 1 bytes, so it is always odd-sized and never empty for
            // non-negative third. Both callers pass 0, giving one byte.
            val size = third * 2 + 1
            val result = ByteArray(size)
            // The index starts at -1 so the increment at the top of the loop writes the start
            // value at position 0.
            var index = -1
            val last = size - 1
            if (source == null) {
                value += position
                position++
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                // The method returns right after writing the last byte, so keyBytes is read size -
                // 1 times. With size 1 it is never read.
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The running value is an Int, and each stored byte keeps only its low 8 bits. For
                // example, a sum of 300 is stored as 44.
                value += source[position]
                position++
            }
        }
    }
}
