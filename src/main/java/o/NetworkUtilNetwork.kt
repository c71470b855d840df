/*
 * Base for a form's holder that listens to flow events. Every callback first calls
 * `getResolver()`; most then stop, while a few hand their arguments to open hooks that subclasses
 * override. `onAction` records the action's key and posts the action wrapped on `events`;
 * `mutableItems` carries the `ListItem` rows exposed read-only as `items`. `isActive` becomes true
 * in `write()` and false in `releaseResources()`, and `onCleared()` ends with `release()`.
 */
package o

import androidx.lifecycle.MutableLiveData
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import java.math.BigDecimal

abstract class NetworkUtilNetwork(val receiverHolder: FormType = FormType.KycUpdate) : RVByteBufferHelper(), FlowEventListener {
    var isActive: Boolean = false
    /**
     * Private so that only `onAction` posts to it; observers get the read-only `events` view of
     * the same object.
     */
    private val eventsSource: MutableLiveData<IBigDataChannelCallback<FlowEventListener.Action>> = MutableLiveData()
    val events: LiveData<IBigDataChannelCallback<FlowEventListener.Action>> = this.eventsSource
    /**
     * Public and mutable, so any caller can set the rows; `items` is a read-only view of this same
     * instance.
     */
    val mutableItems: MutableLiveData<List<ListItem>> = MutableLiveData()
    val items: LiveData<List<ListItem>> = this.mutableItems
    /**
     * Key of the most recent action; the private setter leaves `onAction` as the only writer.
     */
    var name: String = StringUtils2.emptyString()
        private set

    /**
     * `name` is set before posting, so an observer reading it on delivery sees this key or a later
     * one. `postValue` may be called from any thread, and if several posts arrive before delivery,
     * observers get only the last.
     */
    override fun onAction(key: String, action: FlowEventListener.Action) {
        getResolver()
        this.name = key
        this.eventsSource.postValue(IBigDataChannelCallback(action))
    }

    override fun onReason(key: String, reason: ReasonEvent) {
        getResolver()
    }

    override fun onAmount(key: String, amount: BigDecimal) {
        getResolver()
    }

    /**
     * Passes its arguments unchanged to an open hook after `getResolver()`, as do `onTextPair` and
     * `onTextPairChanged`. Because the hooks are empty here, the value is dropped unless a
     * subclass overrides them.
     */
    override fun onLongValue(key: String, value: Long?, enabled: Boolean) {
        getResolver()
        onQueueItemUpdated(key, value, enabled)
    }

    override fun onTextPair(key: String, first: String, second: String) {
        getResolver()
        read(key, first, second)
    }

    override fun onTextPairChanged(key: String, first: String, second: String) {
        getResolver()
        onCustomActionUpdated(key, first, second)
    }

    // The same steps under the names a form's own holder overrides (o/ConnectionHolder.kt): a date row's value
    // (onLongValue), a text row's title and subtitle (onTextPair), an action row's (onTextPairChanged), a request's
    // parameters and the form's end (onCleared).
    open fun onQueueItemUpdated(key: String, value: Long?, enabled: Boolean) {
    }

    open fun read(key: String, first: String, second: String) {
    }

    open fun onCustomActionUpdated(key: String, first: String, second: String) {
    }

    open fun read(key: String, params: Request.Params) {
    }

    open fun release() {
    }

    /**
     * The base cleanup runs first, so a subclass's `release()` runs after it.
     */
    override fun onCleared() {
        super.onCleared()
        release()
    }

    /** The resolver step under the name o/ConnectionHolder.kt calls. */
    protected fun classParser(): BoolIntersectionResolver = getResolver()

    /** Starts the form in the application's context: it is active from then on. */
    protected fun write(context: Context) {
        // The resolver step runs before the form is marked active.
        getResolver()
        isActive = true
    }

    /** The form is no longer active (o/ConnectionHolder.kt's release, after its events stop). */
    protected fun releaseResources() {
        isActive = false
    }

    /**
     * Still open to overriding, but here it does nothing beyond the resolver call; the same holds
     * for the next two callbacks and for `onTextCleared`.
     */
    override fun onTextTriple(key: String, first: String, second: String, third: String) {
        getResolver()
    }

    override fun onTextPairToggled(key: String, first: String, second: String, enabled: Boolean) {
        getResolver()
    }

    override fun onUri(key: String, uri: Uri, first: Boolean, second: Boolean) {
        getResolver()
    }

    /**
     * Declared `final`, like most callbacks below, so subclasses cannot add handling to them.
     */
    final override fun onError(key: String, error: EventError) {
        getResolver()
    }

    final override fun onStub(key: String, stub: EventStub) {
        getResolver()
    }

    final override fun onMapEvent(key: String, event: MapEvent) {
        getResolver()
    }

    final override fun onTextEntered(key: String, text: String) {
        getResolver()
    }

    final override fun onKeyedEvent(key: String, event: KeyedEvent) {
        getResolver()
    }

    final override fun onBehavior(key: String, behavior: EventBehavior) {
        getResolver()
    }

    final override fun onTextChanged(key: String, text: String) {
        getResolver()
    }

    final override fun onTextConfirmed(key: String, text: String) {
        getResolver()
    }

    final override fun onTextSelected(key: String, text: String) {
        getResolver()
    }

    final override fun onTrackStore(key: String, store: EventTrackStore) {
        getResolver()
    }

    final override fun onLoadEvent(key: String, event: LoadEvent) {
        getResolver()
    }

    final override fun onFailure(key: String, event: FailureEvent) {
        getResolver()
    }

    final override fun onScreenEvent(key: String, event: ScreenEvent) {
        getResolver()
    }

    override fun onTextCleared(key: String, text: String) {
        getResolver()
    }

    final override fun onToggle(key: String, enabled: Boolean) {
        getResolver()
    }

    final override fun onRecordStart(key: String, event: RecordStartEvent?) {
        getResolver()
    }

    final override fun onTrackerEvent(key: String, event: TrackerEvent) {
        getResolver()
    }

    final override fun onRecordClear(key: String, event: RecordClearEvent?) {
        getResolver()
    }

    /**
     * Fixed at -1 for every instance.
     */
    final override fun resultCode(): Int {
        getResolver()
        return -1
    }

    /**
     * Fixed at `PAY_PERSON` for every instance.
     */
    final override fun interruptor(): Interruptor {
        getResolver()
        return Interruptor.PAY_PERSON
    }

    final override fun onPageError(key: String, error: PageErrorEvent) {
        getResolver()
    }

    final override fun onSignal() {
        getResolver()
    }
}
