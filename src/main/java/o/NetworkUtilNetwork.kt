package o

import androidx.lifecycle.MutableLiveData
import android.net.Uri
import androidx.lifecycle.LiveData
import java.math.BigDecimal

abstract class NetworkUtilNetwork(val receiverHolder: NetworkUtilMyBroadcastReceiver) : RVByteBufferHelper(), FlowEventListener {
    var isActive: Boolean = false
    private val eventsSource: MutableLiveData<IBigDataChannelCallback<FlowEventListener.Action>> = MutableLiveData()
    val events: LiveData<IBigDataChannelCallback<FlowEventListener.Action>> = this.eventsSource
    val mutableItems: MutableLiveState<List<ListItem>> = MutableLiveState()
    val items: LiveData<List<ListItem>> = this.mutableItems
    var name: String = StringUtils2.emptyString()
        private set

    override fun onAction(key: String, action: FlowEventListener.Action) {
        onCallback()
        this.name = key
        this.eventsSource.postValue(IBigDataChannelCallback(action))
    }

    override fun onReason(key: String, reason: ReasonEvent) {
        onCallback()
    }

    override fun onAmount(key: String, amount: BigDecimal) {
        onCallback()
    }

    override fun onLongValue(key: String, value: Long?, enabled: Boolean) {
        onCallback()
    }

    override fun onTextPair(key: String, first: String, second: String) {
        onCallback()
    }

    override fun onTextPairChanged(key: String, first: String, second: String) {
        onCallback()
    }

    override fun onTextTriple(key: String, first: String, second: String, third: String) {
        onCallback()
    }

    override fun onTextPairToggled(key: String, first: String, second: String, enabled: Boolean) {
        onCallback()
    }

    override fun onUri(key: String, uri: Uri, first: Boolean, second: Boolean) {
        onCallback()
    }

    final override fun onError(key: String, error: EventError) {
        onCallback()
    }

    final override fun onStub(key: String, stub: EventStub) {
        onCallback()
    }

    final override fun onMapEvent(key: String, event: MapEvent) {
        onCallback()
    }

    final override fun onTextEntered(key: String, text: String) {
        onCallback()
    }

    final override fun onKeyedEvent(key: String, event: KeyedEvent) {
        onCallback()
    }

    final override fun onBehavior(key: String, behavior: EventBehavior) {
        onCallback()
    }

    final override fun onTextChanged(key: String, text: String) {
        onCallback()
    }

    final override fun onTextConfirmed(key: String, text: String) {
        onCallback()
    }

    final override fun onTextSelected(key: String, text: String) {
        onCallback()
    }

    final override fun onTrackStore(key: String, store: EventTrackStore) {
        onCallback()
    }

    final override fun onLoadEvent(key: String, event: LoadEvent) {
        onCallback()
    }

    final override fun onFailure(key: String, event: FailureEvent) {
        onCallback()
    }

    final override fun onScreenEvent(key: String, event: ScreenEvent) {
        onCallback()
    }

    override fun onTextCleared(key: String, text: String) {
        onCallback()
    }

    final override fun onToggle(key: String, enabled: Boolean) {
        onCallback()
    }

    final override fun onRecordStart(key: String, event: RecordStartEvent?) {
        onCallback()
    }

    final override fun onTrackerEvent(key: String, event: TrackerEvent) {
        onCallback()
    }

    final override fun onRecordClear(key: String, event: RecordClearEvent?) {
        onCallback()
    }

    final override fun resultCode(): Int {
        onCallback()
        return -1
    }

    final override fun interruptor(): Interruptor {
        onCallback()
        return Interruptor.PAY_PERSON
    }

    final override fun onPageError(key: String, error: PageErrorEvent) {
        onCallback()
    }

    final override fun onSignal() {
        onCallback()
    }
}
