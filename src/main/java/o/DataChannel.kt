package o

import app.Resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A data channel over the Koin-held [Binder] ([DataChannelFactory2], o/ApiRegistrar.kt). Its
 * countdown (o/DataChannelTimer.kt) shows the time left as text through [countdownState] and
 * clears it when it runs out ([onCountdownFinished]).
 */
class DataChannel(private val binder: Binder) {
    private val countdown = CountdownState()

    fun countdownState(): CountdownState = countdown

    fun onCountdownFinished() {
        countdown.update(null)
    }

    private val channelItem = MutableLiveData<Resource<ChannelInfo.Item>>()

    /** The channel's item as its load last reported it (o/ParamsCollector.kt hands each state in). */
    val item: LiveData<Resource<ChannelInfo.Item>> = channelItem

    companion object {
        /** The accessor of o/ParamsCollector.kt, the collector of the channel's item loads. */
        @JvmStatic
        fun applyResult(channel: DataChannel, result: Resource<ChannelInfo.Item>) {
            channel.channelItem.postValue(result)
        }
    }
}

/** What a channel's load gives (o/ParamsCollector.kt): no file reads a member of its item. */
class ChannelInfo {
    class Item
}

/** The countdown's text as the timer last set it (null once it ran out). */
class CountdownState {
    private val data = MutableLiveData<CountdownText?>()

    val text: LiveData<CountdownText?> = data

    fun update(value: CountdownText?) {
        data.postValue(value)
    }
}

/** The time left, formatted by o/DataChannelTimer.kt. */
data class CountdownText(val value: String)
