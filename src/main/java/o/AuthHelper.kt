/*
 * Holds LiveData streams fed by EventBus events and by an expiry countdown, plus helpers that
 * report OTP events. The init block registers this instance with the default EventBus, so the
 * sticky handleEvent overloads receive text, item, media-item and number events on a background
 * thread. Each handler wraps its event in IBigDataChannelCallback and posts it into its own
 * private MutableLiveData, which is exposed as pages, itemData, mediaItemData or countData.
 * startExpiryTimer drives an ExpiryCountDownTimer tied to the stream behind policy, and the
 * companion builds a property key through cached reflective helpers before sending OTP updates
 * through ZipUtils.
 */
package o

import androidx.lifecycle.viewModelScope

import app.EventCatalog

import org.greenrobot.eventbus.Subscribe

import android.content.ContentValues
import android.graphics.Color
import android.os.CountDownTimer
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.lifecycle.LiveData

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.MutableLiveData

/**
 * Each private MutableLiveData is written only inside this class and handed out read-only as
 * LiveData, except dataE, which policy exposes as mutable.
 */
class AuthHelper(private val binder: Binder) : RVByteBufferHelper() {
    private val dataA: MutableLiveData<IBigDataChannelCallback<String>>
    val pages: LiveData<IBigDataChannelCallback<String>>
        get() = dataA

    private val dataB: MutableLiveData<IBigDataChannelCallback<BindingRVECallback>>
    val itemData: LiveData<IBigDataChannelCallback<BindingRVECallback>>
        get() = dataB

    private val dataC: MutableLiveData<IBigDataChannelCallback<BindingRVEExtParams>>
    val mediaItemData: LiveData<IBigDataChannelCallback<BindingRVEExtParams>>
        get() = dataC

    private val dataD: MutableLiveData<IBigDataChannelCallback<Int>>
    val countData: LiveData<IBigDataChannelCallback<Int>>
        get() = dataD
    /**
     * Unlike the other getters, this one returns the MutableLiveData itself, so anyone holding
     * policy can post to the stream that countdownState hands out.
     */
    val policy: MutableLiveData<IBigDataChannelCallback<String>>
        get() = dataE

    private val dataE: MutableLiveData<IBigDataChannelCallback<String>>
    private var timer: CountDownTimer? = null

    init {
        // Registering makes EventBus deliver any sticky event already posted for the four
        // handleEvent types, so the streams can be filled with the last value posted before this
        // instance existed.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        dataA = MutableLiveData()
        dataB = MutableLiveData()
        dataC = MutableLiveData()
        dataD = MutableLiveData()
        dataE = MutableLiveData()
    }

    /** Where app/AuthCountdownTimer.kt posts the time left: [policy], as o.ExpiryCountDownTimer's ticks. */
    fun countdownState(): app.CountdownPoster = app.CountdownPoster(dataE)

    /**
     * postValue works from any thread; if several posts arrive before the main thread runs,
     * observers see only the last one.
     */
    fun write(str: String) {
        dataA.postValue(IBigDataChannelCallback(str))
    }

    // str holds an expiry time in epoch milliseconds; the timer runs for the time left until then
    fun startExpiryTimer(str: String) {
        // A blank string returns early and leaves any running timer untouched.
        if (str.isBlank())  {
            return
        }
        // Cancelling first keeps only one timer running, so a second call replaces the countdown
        // rather than adding one.
        timer?.cancel()
        timer = null
        // Text that is not a number gives 0, which is never later than now, so remaining stays at
        // LongRef's default of 0.
        val expiry = str.toLongOrNull()?.toLong() ?: 0L
        val remaining = kotlin.jvm.internal.Ref.LongRef()
        val currentTimeMillis = System.currentTimeMillis()
        // Example: an expiry of 1,000,030,000 with now at 1,000,000,000 leaves 30,000 ms.
        if (expiry > currentTimeMillis) remaining.element = expiry - currentTimeMillis
        // CountDownTimer.start() returns the timer itself, so the stored reference is the running
        // one.
        timer = ExpiryCountDownTimer(
            remaining,
            this
        ).start()
    }


    /**
     * Sticky BACKGROUND handlers run off the main thread, which is why every handler here posts
     * with postValue instead of setValue.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun handleEvent(obj: TextEvent) {
        // The text goes through write, so it lands in pages exactly as a direct write call would.
        val str = obj.write()
        getResolver()
        TextUtils.getCapsMode("", 0, 0);
        TypedValue.complexToFloat(0);
        TextUtils.lastIndexOf("", '0', 0);
        write(str)
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun handleEvent(obj: BindingRVECallback) {
        getResolver()
        ViewConfiguration.getMaximumFlingVelocity();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.getModifierMetaStateMask();
        obj.getValue()
        // The event object itself, not the result of getValue, is what gets posted.
        dataB.postValue(IBigDataChannelCallback(obj))
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun handleEvent(obj: BindingRVEExtParams) {
        getResolver()
        KeyEvent.keyCodeFromString("");
        android.os.Process.myTid();
        View.MeasureSpec.getMode(0);
        obj.getValue()
        dataC.postValue(IBigDataChannelCallback(obj))
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun handleEvent(obj: NumberTextEvent) {
        val str = obj.numberText()
        getResolver()
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getJumpTapTimeout();
        // Null or empty text posts nothing, so countData keeps its previous value.
        if (str == null || str.length == 0) {
            return
        }
        // parseInt accepts only an optional sign and decimal digits, so text such as "12a", or a
        // value beyond Int range, throws NumberFormatException on the EventBus thread.
        dataD.postValue(IBigDataChannelCallback(Integer.parseInt(str)))
    }

    /**
     * Returns the last length / 3 characters: for a 10-character string, length / 3 is 3, so the
     * substring starts at index 7. Strings shorter than 3 characters give an empty result.
     */
    fun read(): String {
        val obj = binder.getActivityResultRegistry()
        val substring = obj.substring(obj.length - obj.length / 3)
        return substring
    }


    /**
     * viewModelScope ties the coroutine to this ViewModel, so it is cancelled when the ViewModel
     * is cleared; WriteLaunchBlock runs on the IO dispatcher.
     */
    fun launchWrite() {
        viewModelScope.launch(
            Dispatchers.IO,
            block = WriteLaunchBlock(null) as suspend CoroutineScope.() -> Unit
        )
    }

    companion object {
        const val keyMask = 75
        @JvmField
        val encodedBytes = ByteArray(0)
        private var seed: Long = -8125202125418462786
        private var token = CharArray(0)

        /**
         * Builds the property key with decodeBytes and stores value under the interned key. It
         * then sends a VALIDATE_OTP update through ZipUtils with a trailing argument of 4.
         */
        @JvmStatic
        fun trackValidateOtp(value: String) {
            val event = EventCatalog.Type.VALIDATE_OTP
            val values = ContentValues()
            val length = TextUtils.indexOf("", "", 0, 0) + 3
            val offset = KeyEvent.normalizeMetaState(0) + 241
            val key = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeBytes(length, offset, key, out)
            values.put((out[0] as String).intern(), value)
            ZipUtils.sendUpdateWithDefaults(event, values, null, 4)
        }

        @JvmStatic
        fun trackRequestOtp() {
            ZipUtils.sendUpdateWithDefaults(EventCatalog.Type.REQUEST_OTP, null, null, 6)
        }

        // Builds a string from the token table, mixing each entry through helper methods looked up by reflection
        private fun decodeBytes(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The counter lives in an IndexHolder so the reflective advance call can change it in
            // place; each loop ends only because that call moves counter.value forward.
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.value = 0
            while (counter.value < length) {
                val index = counter.value
                // Entry i comes from token[offset + i], so the table needs at least offset +
                // length entries.
                val encoded = token[offset + counter.value]
                val mixed = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each reflective Method is looked up once and cached in
                    // ReflectionCache.methods under a fixed int key, so later passes and later
                    // calls reuse it.
                    var method = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.resolveClass(
                            3 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            Color.argb(0, 0, 0, 0).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1571
                        ) as Class<*>
                        val b = (keyMask and 5).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b.toInt(), b1.toInt(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // invoke wraps exceptions from the called method in InvocationTargetException;
                    // rethrowing the cause shows callers the original exception.
                    throw e.cause ?: e
                }
                val position = counter.value.toLong()
                val currentSeed = seed
                val seeded = try {
                    // The second step takes the first step's result together with the position,
                    // the shared seed and the key's char code.
                    val args = arrayOf<Any?>(mixed, position, currentSeed, key.code)
                    var method = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.resolveClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 10171).toChar(),
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1271
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b.toInt(), b1.toInt(), b1.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The result is stored at the index captured before the advance call runs.
                values[index] = seeded
                // advances counter.value
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            26 - Gravity.getAbsoluteGravity(0, 0),
                            ((android.os.Process.getThreadPriority(0) + 20 shr 6) + 26878).toChar(),
                            1811 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // In the second pass, toInt().toChar() keeps only the low 16 bits of each long, giving
            // one char per table entry.
            val chars = CharArray(length)
            counter.value = 0
            while (counter.value < length) {
                chars[counter.value] = values[counter.value].toInt().toChar()
                // advances counter.value
                try {
                    val args = arrayOf<Any?>(counter, counter)
                    // Uses the same cache key, -214946341, as the first loop, so whichever loop
                    // runs first resolves the method and the other reuses it.
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 26,
                            (MotionEvent.axisFromString("") + 26879).toChar(),
                            TextUtils.indexOf("", '0') + 1813
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded key is returned through out[0] because the function itself returns
            // nothing.
            out[0] = String(chars)
        }

        // Builds a short string by walking encodedBytes as running differences from a start value
        private fun decodeString(i: Int, i1: Int, s: Short, out: Array<Any?>) {
            // The start value is 121 - 2i, the output holds 1 - 3s bytes, and reading begins at
            // encodedBytes[4 - 2 * i1]. For example, s = -1 with i1 = 0 yields 4 bytes and reads
            // entries 4, 5 and 6. With s = 0, as both callers in decodeBytes pass, the loop
            // returns after the start value without reading the table.
            val bytes = encodedBytes
            var position = 4 - i1 * 2
            val size = 1 - s * 3
            var current = 121 - i * 2
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (bytes == null) {
                current += -position
                position++
            }
            while (true) {
                // Storing the value before the index check makes the start value the first byte.
                result[index] = current.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                current += -bytes[position]
                position++
            }
        }
    }


}
