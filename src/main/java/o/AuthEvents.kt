package o

import android.os.CountDownTimer
import android.text.format.DateUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A text posted to o.AuthHelper (its sticky `handleEvent(TextEvent)`: the text becomes its pages' value). */
class TextEvent(private val text: String) {
    fun write(): String = text
}

/** A number as text posted to o.AuthHelper (its sticky `handleEvent(NumberTextEvent)`: parsed into its count). */
class NumberTextEvent(private val text: String?) {
    fun numberText(): String? = text
}

/**
 * o.AuthHelper's expiry timer: counts down the time left (the helper's `startExpiryTimer`) a second at a
 * time and posts it, as elapsed-time text, to the helper's `policy`, the one value it exposes for writing.
 * app.AuthCountdownTimer is this timer's other form (its formats are hidden strings).
 */
class ExpiryCountDownTimer(remaining: kotlin.jvm.internal.Ref.LongRef, private val helper: AuthHelper) :
    CountDownTimer(remaining.element, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        helper.policy.postValue(IBigDataChannelCallback(DateUtils.formatElapsedTime(millisUntilFinished / 1000)))
    }

    override fun onFinish() {
        helper.policy.postValue(IBigDataChannelCallback(DateUtils.formatElapsedTime(0)))
    }
}

/**
 * o.AuthHelper's `launchWrite()` block (run on the IO dispatcher; it captures nothing): requests the
 * one-time code, the helper's `trackRequestOtp()` (a guess: the tree holds no body for it).
 */
class WriteLaunchBlock(completion: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        AuthHelper.trackRequestOtp()
        return Unit
    }
}
