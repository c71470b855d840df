package app

import androidx.lifecycle.MutableLiveData
import o.IBigDataChannelCallback

/**
 * The names app/AuthCountdownTimer.kt uses, written from it. The timer is o.ExpiryCountDownTimer's other
 * form (its formats are hidden strings): it shows the time left on the same helper, o.AuthHelper.
 */
typealias AuthHelper = o.AuthHelper

/** The countdown's settings as the timer takes them: how long it runs. */
class Countdown private constructor() {
    class Params(val millisInFuture: Long)
}

/** The time left as text, as the timer posts it each second. */
class RemainingTimeText(val text: String)

/** The helper's countdown text (o.AuthHelper.countdownState()): its `policy`, which o.ExpiryCountDownTimer also posts to. */
class CountdownPoster(private val target: MutableLiveData<IBigDataChannelCallback<String>>) {
    fun post(value: RemainingTimeText) {
        target.postValue(IBigDataChannelCallback(value.text))
    }
}

/**
 * What the timer tells, by a hidden name, when it runs out; it looks one up in Koin by this type. No
 * definition registers one (the tree shows none), so the finish stops at that look-up.
 */
interface Binder {
    fun dispatch(name: String)
}
