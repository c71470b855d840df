/*
 * Keeps the phone-verification screen state in a LiveData and updates it from OTP-generation
 * events and from three reset calls. Each update reads the current UiState, copies it with one or
 * more flags changed and posts the copy. When an OtpGeneration event arrives without an error, the
 * current time and phone number are written to preferences, and checkContext later reads both back
 * to decide whether the stored number still holds. Preference keys are built at runtime by helper
 * calls that leave their string in slot 0 of a one-element array.
 */
package o

import org.greenrobot.eventbus.Subscribe

import android.content.Context
import com.ixvoza.mpesa.v2.ui.phoneverification.model.PhoneVerificationData
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.Method
import androidx.lifecycle.MutableLiveData as StateHolder
import o.RVByteBufferHelper as Network
import o.VerificationPreferences as Preferences

class PhoneVerificationViewModel : Network() {

    /**
     * Starts with a default UiState, so value is non-null and the let blocks in the send methods
     * and handleEvent run; if value were ever null, those updates would be skipped without notice.
     */
    private val retrySender: StateHolder<UiState> = StateHolder(UiState())
    private lateinit var msgChecker: MessageChecker

    private lateinit var loggerInfo: LoggerInfo

    /**
     * Lateinit: reading it before assignment, as checkContext, resetFlags and the success path of
     * handleEvent do, throws UninitializedPropertyAccessException.
     */
    private lateinit var phoneData: PhoneVerificationData

    // While the stored number is still within its validity period, it must match the current one.
    private fun checkContext(context: Context) : Boolean {
        getResolver()
        val numberKey = arrayOfNulls<Any>(1)
        // The key is taken from slot 0 after the call, cast to String and interned; resetFlags
        // builds the same key with the same arguments, so both methods address the same preference
        // entries.
        decodeText(38167, charArrayOf(), numberKey)
        val payload = Preferences.getString(context, (numberKey[0] as String).intern())

        val timestampKey = arrayOfNulls<Any>(1)
        decodeRotated(false, 161, 30, charArrayOf(), 2, timestampKey)
        // Validity test is stored time plus period minus now. E.g. stored 1,000,000 ms, period
        // 600,000, now 1,500,000 gives 100,000 > 0, so the numbers are compared; at now 1,700,000
        // it gives -100,000 and the method returns true without comparing.
        if (Preferences.getLong(context, (timestampKey[0] as String).intern())
                + VerificationSettings.validityPeriod() - System.currentTimeMillis() > 0L) {
            return payload != phoneData.phoneNumber()
        }
        return true
    }

    // Stores the current time and the verified phone number.
    private fun resetFlags() {
        getResolver()
        val context = App.instance().appContext()
        val timestampKey = arrayOfNulls<Any>(1)
        decodeRotated(false, 161, 30, charArrayOf(), 2, timestampKey)
        // The timestamp is written before the number; checkContext reads both, so the key
        // arguments here must stay in step with it.
        Preferences.put(context, (timestampKey[0] as String).intern(), System.currentTimeMillis())
        val numberKey = arrayOfNulls<Any>(1)
        decodeText(38167, charArrayOf(), numberKey)
        Preferences.put(context, (numberKey[0] as String).intern(), phoneData.phoneNumber())
    }

    fun sendPending() {
        getResolver()
        // Read-copy-post: only accountOTPFailed changes and every other field keeps its current
        // value. postValue delivers on the main thread, and if several posts happen before
        // delivery, observers see only the last.
        retrySender.value?.let {
            retrySender.postValue(it.copy(
                accountOTPFailed = false
            ))
        }
    }


    fun sendPendingAlt() {
        getResolver()
        retrySender.value?.let {
            retrySender.postValue(it.copy(
                hasPin = false
            ))
        }
    }

    fun sendPendingOdd() {
        getResolver()
        retrySender.value?.let {
            retrySender.postValue(it.copy(
                shouldForceLogin = false
            ))
        }
    }

    /**
     * Runs on an EventBus background thread, which is why each update uses postValue instead of
     * assigning value, since LiveData only allows setValue on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = false)
    fun handleEvent(event: VerificationEvent) {
        getResolver()
        if (event.type() == VerificationEvent.Type.OtpGeneration) {
            retrySender
                .value
                ?.let {
                    // An error result clears isRetry, sets hasPin and stores the event message in
                    // _userName; a success persists time and number through resetFlags before
                    // posting, so a later checkContext sees the new entry.
                    val z = event.hasError()
                    retrySender.postValue(
                        when {
                            z -> {
                                it.copy(
                                    isRetry = false,
                                    hasPin = true,
                                    _userName = event.message()
                                )
                            }
                            else -> {
                                resetFlags()
                                it.copy(
                                    isRetry = false,
                                    accountOTPFailed = true,
                                    phoneData = phoneData
                                )
                            }
                        }
                    )
                }
            return
        }
        getResolver()
        event.type()
    }


    /** The screen's state (its nesting is lost in the decompiled file). */
    data class UiState(
        val isRetry: Boolean = false,
        val hasPin: Boolean = false,
        val accountOTPFailed: Boolean = false,
        val shouldForceLogin: Boolean = false,
        val _userName: String? = null,
        val phoneData: PhoneVerificationData? = null
    )

    companion object {

        /**
         * Shared by every instance through the companion and passed as the second argument to the
         * per-character method in decodeRotated.
         */
        private var charKey: Int = 0

        // Decodes an obfuscated string: shifts each char, maps it through a looked-up method,
        // then optionally rotates and reverses the result.
        private fun decodeRotated(reverse: Boolean, offset: Int, length: Int, chars: CharArray,
                                  rotation: Int, result: Array<Any?>) {
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                try {
                    // Reflective lookups are cached in ReflectionCache.methods under a fixed int
                    // key, so each Method is resolved once and reused for later characters and
                    // calls.
                    var method = ReflectionCache.methods.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(15, 0.toChar(), 1838) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1275234762, method)
                    }
                    decoded[position] = (method as Method).invoke(null, decoded[position].code, charKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause hands the original exception
                    // to the caller.
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(3, 0.toChar(), 1248) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName((-1).toByte(), 0, 0.toShort(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation positions through a copy, because source and destination
            // are the same array. E.g. length 5, rotation 2: abcde becomes cdeab. A rotation above
            // length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reverses the rotated text, so cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(3, 0.toChar(), 1248) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName((-1).toByte(), 0, 0.toShort(), names)
                            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // The result goes back through slot 0, the same place the callers read their keys
            // from.
            result[0] = String(decoded)
        }


    }
}
