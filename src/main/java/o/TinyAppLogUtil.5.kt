package o

import app.EventCatalog

import app.Resource
import android.content.ContentValues
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import com.ixvoza.mpesa.v2.ui.phoneverification.model.PhoneVerificationData
import com.dortatra.mpesa.commons.ErrorType
import java.lang.reflect.Method

class TinyAppLogUtil : NetworkUtilNetwork() {
    private lateinit var downloadCallback: RVDownloadCallback
    private lateinit var logInfo: LogInfo
    private lateinit var msgValidator: MessageValidator
    private lateinit var retrySender: StateHolder<UiState>

    private fun handleBalanceResult(params: Resource<out List<AccountBalance>>) {
        try {
            val i = slotNext + 45
            slotIndex = i % 128
            val i1 = i % 2
        } catch (e: Exception) {
            throw e
        }
        onResultReceived()
        ViewConfiguration.getJumpTapTimeout()
        android.os.Process.getGidForName("")
        android.os.Process.getElapsedCpuTime()
        val z = params.isSuccess
        var s: String? = null
        if (z) {
            ZipUtils.sendRequest(
                EventCatalog.Type.KYC_UPDATE_GENERATE_OTP,
                ContentValuesBuilder.build(GenerateOtpValues(this)), null,
                12
            )
            return
        }
        if (params.isError) {
            val i = slotNext + 101
            slotIndex = i % 128
            val i1 = i % 2
            val holder: StateHolder<UiState>
            val current: Any?
            val i3: Int
            try {
                holder = retrySender
                current = holder.value
                i3 = if (current != null) 0 else 1
            } catch (e: Exception) {
                throw e
            }
            if (i3 != 1) {
                val state = current as UiState
                val type: ErrorType? = params.errorType
                if ((if (type != null) 81 else 91) == 81) {
                    val i4 = slotNext + 55
                    slotIndex = i4 % 128
                    val i5 = i4 % 2
                    s = BridgePermission.errorMessage(type!!)
                }
                if (s == null) {
                    val i4 = slotIndex + 15
                    slotNext = i4 % 128
                    val i5 = i4 % 2
                    s = ""
                }
                DefaultRemoteController.update(
                    holder,
                    state.copy(isLoading = false, isError = true, errorMessage = s)
                )
                val i4 = slotIndex + 23
                slotNext = i4 % 128
                val i5 = i4 % 2
            }
        }
    }

    /**
     * Fills the request values for the OTP generation request.
     */
    private class GenerateOtpValues(private val util: TinyAppLogUtil) : (ContentValues) -> Unit {

        override fun invoke(values: ContentValues) {
            try {
                val i = invokeCounterB + 85
                invokeCounterA = i % 128
                val i1 = i % 2
            } catch (e: Exception) {
                throw e
            }
            fill(values)
            val i = invokeCounterB + 123
            invokeCounterA = i % 128
            val i1 = i % 2
        }

        fun fill(values: ContentValues) {
            val i = invokeCounterB + 99
            invokeCounterA = i % 128
            val i1 = i % 2
            val i2 = 6 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val i3 = KeyEvent.getMaxKeyCode() shr 16
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val c = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
            val os = arrayOfNulls<Any>(1)
            decode(i2, i3, c, os)
            values.put(
                (os[0] as String).intern(),
                util.phoneVerificationData.phoneNumber
            )
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val i4 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 8
            val i5 = TextUtils.lastIndexOf("", '0', 0, 0) + 7
            val c1 = KeyEvent.keyCodeFromString("").toChar()
            val os1 = arrayOfNulls<Any>(1)
            decode(i4, i5, c1, os1)
            val s = (os1[0] as String).intern()
            val data: PhoneVerificationData = util.phoneVerificationData
            values.put(s, data.toRequestValue(AppSession.write().write()))
            val i6 = View.resolveSize(0, 0) + 16
            val i7 = KeyEvent.getDeadChar(0, 0) + 15
            val c2 = (25335 - TextUtils.getOffsetAfter("", 0)).toChar()
            val os2 = arrayOfNulls<Any>(1)
            decode(i6, i7, c2, os2)
            values.put(
                (os2[0] as String).intern(),
                util.msgValidator.validate(util.read()).read()
            )
            val i8: Int
            try {
                i8 = invokeCounterA
            } catch (e: Exception) {
                throw e
            }
            val i9 = i8 + 27
            val i10 = i9 % 128
            try {
                invokeCounterB = i10
                val i11 = i9 % 2
                return
            } catch (e: Exception) {
                throw e
            }
        }

        companion object {
            @JvmField
            val DECODE_TABLE: ByteArray = byteArrayOf()
            @JvmField
            val DECODE_BASE: Int = 252
            private var decodeCounterA: Int = 0
            private var decodeCounterB: Int = 1
            private var invokeCounterA: Int = 0
            private var invokeCounterB: Int = 1
            private var stringKey: Long = 6410508754267190359L
            private var encodedChars: CharArray = charArrayOf()

            /**
             * Decodes [length] characters of [encodedChars] starting at [offset] and stores the string in out[0].
             */
            private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
                val counter = IndexHolder()
                val ls = LongArray(length)
                counter.read = 0
                while ((if (counter.read < length) 79 else 44) != 44) {
                    val i2 = decodeCounterB + 79
                    decodeCounterA = i2 % 128
                    if ((if (i2 % 2 != 0) 0 else 1) != 1) {
                        try {
                            val read1 = counter.read
                            val c1 = encodedChars[offset shr counter.read]
                            val longValue: Long
                            try {
                                val os1 = arrayOf<Any?>(c1.code)
                                var o2 = ReflectionCache.methods.get(45042844)
                                if (o2 == null) {
                                    val c2 = ReflectionCache.read(
                                        3 - TextUtils.getOffsetBefore("", 0),
                                        ExpandableListView.getPackedPositionType(0L).toChar(),
                                        1571 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeName(b.toShort(), b1, b1.toShort(), os2)
                                    o2 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(45042844, o2)
                                }
                                longValue = (o2 as Method).invoke(null, *os1) as Long
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val l = counter.read.toLong()
                            val key1 = stringKey
                            val longValue1: Long
                            try {
                                val os1 = arrayOfNulls<Any>(4)
                                os1[3] = key.code
                                os1[2] = key1
                                os1[1] = l
                                os1[0] = longValue
                                var o2 = ReflectionCache.methods.get(1271561666)
                                if (o2 == null) {
                                    val c2 = ReflectionCache.read(
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 4,
                                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 10171).toChar(),
                                        Color.argb(0, 0, 0, 0) + 1272
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeName(b.toShort(), b1, (b1 + 1).toByte().toShort(), os2)
                                    o2 = c2.getMethod(
                                        os2[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(1271561666, o2)
                                }
                                longValue1 = (o2 as Method).invoke(null, *os1) as Long
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            ls[read1] = longValue1
                            try {
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = counter
                                os1[0] = counter
                                var o2 = ReflectionCache.methods.get(-214946341)
                                if (o2 == null) {
                                    val i3 = 26 - View.resolveSize(0, 0)
                                    val minVolume = AudioTrack.getMinVolume()
                                    o2 = (ReflectionCache.read(
                                        i3,
                                        (26878 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                        1812 - TextUtils.indexOf("", "", 0, 0)
                                    ) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-214946341, o2)
                                }
                                (o2 as Method).invoke(null, *os1)
                                continue
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        } catch (e: Exception) {
                            throw e
                        }
                    }
                    val read1 = counter.read
                    val c1 = encodedChars[offset + counter.read]
                    val longValue: Long
                    try {
                        val os1 = arrayOf<Any?>(c1.code)
                        var o2 = ReflectionCache.methods.get(45042844)
                        if (o2 == null) {
                            val c2 = ReflectionCache.read(
                                3 - Color.red(0),
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                1571 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1, b1.toShort(), os2)
                            o2 = c2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(45042844, o2)
                        }
                        longValue = (o2 as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val l = counter.read.toLong()
                    val key1 = stringKey
                    val longValue1: Long
                    try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = key.code
                        os1[2] = key1
                        os1[1] = l
                        os1[0] = longValue
                        var o2 = ReflectionCache.methods.get(1271561666)
                        if (o2 == null) {
                            val c2 = ReflectionCache.read(
                                Color.argb(0, 0, 0, 0) + 3,
                                (KeyEvent.getDeadChar(0, 0) + 10171).toChar(),
                                1272 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1, (b1 + 1).toByte().toShort(), os2)
                            o2 = c2.getMethod(
                                os2[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1271561666, o2)
                        }
                        longValue1 = (o2 as Method).invoke(null, *os1) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    ls[read1] = longValue1
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = counter
                        os1[0] = counter
                        var o2 = ReflectionCache.methods.get(-214946341)
                        if (o2 == null) {
                            val i3 = View.getDefaultSize(0, 0) + 26
                            val c2 = (26877 - TextUtils.lastIndexOf("", '0')).toChar()
                            val length1 = PointF.length(0.0f, 0.0f)
                            o2 = (ReflectionCache.read(
                                i3, c2,
                                (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 1812
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-214946341, o2)
                        }
                        (o2 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val cs = CharArray(length)
                counter.read = 0
                while (counter.read < length) {
                    val i2 = decodeCounterA + 123
                    decodeCounterB = i2 % 128
                    if (i2 % 2 == 0) {
                        try {
                            cs[counter.read] = ls[counter.read].toInt().toChar()
                            try {
                                val os1 = arrayOfNulls<Any>(2)
                                os1[1] = counter
                                os1[0] = counter
                                var o2 = ReflectionCache.methods.get(-214946341)
                                if (o2 == null) {
                                    val i3 = 26 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                    val c1 = (ExpandableListView.getPackedPositionType(0L) + 26878).toChar()
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    o2 = (ReflectionCache.read(
                                        i3, c1,
                                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                                + 1811
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-214946341, o2)
                                }
                                (o2 as Method).invoke(null, *os1)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        } catch (e: Exception) {
                            throw e
                        }
                        try {
                            val i3 = 82 / 0
                            continue
                        } catch (e: Throwable) {
                            throw e
                        }
                    }
                    cs[counter.read] = ls[counter.read].toInt().toChar()
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = counter
                        os1[0] = counter
                        var o2 = ReflectionCache.methods.get(-214946341)
                        if (o2 == null) {
                            o2 = (ReflectionCache.read(
                                26 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (26926 - AndroidCharacter.getMirror('0').code).toChar(),
                                1812 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-214946341, o2)
                        }
                        (o2 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                out[0] = String(cs)
            }

            /**
             * Builds a method name from [DECODE_TABLE] and stores it in out[0].
             */
            private fun decodeName(s: Short, b: Byte, s1: Short, out: Array<Any?>) {
                val bs = DECODE_TABLE
                val i = b * 3 + 1
                var i1 = s1 * 2 + 119
                var i2 = s * 2 + 4
                val bs1 = ByteArray(i)
                var i3 = -1
                val i4 = i - 1
                if (bs == null) {
                    var i5 = i2
                    i5++
                    i3 = -1
                    i1 = i2 + i1
                    i2 = i5
                }
                while (true) {
                    i3++
                    bs1[i3] = i1.toByte()
                    if (i3 == i4) {
                        out[0] = String(bs1, Charsets.ISO_8859_1)
                        return
                    }
                    val b1 = bs[i2]
                    i2++
                    i1 = b1 + i1
                }
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 0
        private var slotIndex: Int = 0
        private var slotNext: Int = 0
    }
}
