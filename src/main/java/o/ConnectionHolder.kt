/*
 * Holds a connection screen's UI state in a MutableStateFlow and publishes it to observers as a
 * read-only StateFlow. Callbacks inherited from NetworkUtilNetwork each run a loop that reads the
 * current state, builds a changed copy and retries compareAndSet until no concurrent change gets
 * in between. The queue callback swaps in a new item on a copied list, while the volume-info and
 * custom-action callbacks change title and subtitle on item objects already in the list. The
 * constructor registers the instance with the default EventBus, and release() must be called to
 * unregister it and free resources.
 */
package o

import org.greenrobot.eventbus.EventBus

import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import o.ConnectionUiState as UiState
import o.ConnectionExtra as Extra

/**
 * Forwards receiver to the superclass. The other constructor arguments are kept for the update
 * loops (downloadCallback) or stored without being used in the code shown.
 */
class ConnectionHolder(
    receiver: FormType,
    private val downloadCallback: RVDownloadCallback,
    private val finishListener: FinishHandler,
    private val downloadStore: DownloadStore,
    private val fileHelper: FileUtils
) : NetworkUtilNetwork(receiver) {

    /**
     * The state starts as UiState(true). It is changed only through compareAndSet loops, so an
     * update is never applied to a state another thread has already replaced.
     */
    private val state = MutableStateFlow(UiState(true))
    /**
     * Callers get this read-only view through stateFlow, so they can observe the state but cannot
     * assign it.
     */
    private val publicState: StateFlow<UiState> = state.asStateFlow()

    init {
        classParser()
        View.MeasureSpec.getMode(0)
        receiver.getType()
        // Registration lasts until release() unregisters this instance. Until then the default
        // EventBus keeps a reference to it.
        EventBus.getDefault().register(this)
        write(AppContextHolder.write().write())
    }

    /**
     * Marks metadata as loaded and stores both arguments as an Extra. The Extra is rebuilt on
     * every attempt, so each compareAndSet carries a fresh copy of the state just read.
     */
    override fun read(p0: String, p1: Request.Params) {
        // The counters are always taken modulo 128, so they stay between 0 and 127. For example,
        // with metadataCounter at 106, tokenCounter becomes 119.
        val i = metadataCounter + 13
        tokenCounter = i % 128
        classParser()
        // Retries until the new state replaces the one it was built from.
        while (true) {
            val old = state.value
            val extra = Extra(p0, p1)
            if (state.compareAndSet(old, old.copy(isMetadataLoaded = true, extra = extra))) {
                break
            }
        }
        val i2 = metadataCounter + 101
        tokenCounter = i2 % 128
    }

    override fun onQueueItemUpdated(p0: String, p1: Long?, p2: Boolean) {
        super.onQueueItemUpdated(p0, p1, p2)
        // The item is replaced in a copy of the list before compareAndSet, so the state's own
        // list stays as it was and a failed attempt starts again from the value read next.
        while (true) {
            val old = state.value
            val items = old.items.toMutableList()
            // The first queue item with the given id, or the first one at all for a blank id, takes the value.
            for (item in items) {
                val i = tokenCounter + 115
                metadataCounter = i % 128
                if (i % 2 != 0) {
                    55 / 0
                }
                if (item !is ListItem.QueueItem) continue
                val i2 = metadataCounter + 31
                tokenCounter = i2 % 128
                val matches = item.id == p0
                if (i2 % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                if (matches || p0.isBlank()) {
                    // The replacement keeps the old item's id and takes only the new value p1. The
                    // break means at most one item changes per call.
                    items[items.indexOf(item)] = ListItem.QueueItem(item.id, p1)
                    break
                }
            }
            val selectedItemId = old.selectedItemId
            // pages.size - 1 is the last page index given to resolveIndex. With 4 pages it passes
            // 3, and with no pages it passes -1.
            val pages = old.pages
            // The copied list holds the new item, so the new state differs from the old one and
            // is emitted even when the other fields set here are unchanged.
            if (state.compareAndSet(
                    old,
                    old.copy(
                        items = items,
                        selectedItemId = FinishHandler.resolveIndex(items, selectedItemId, pages.size - 1),
                        isPlaying = p2,
                        showVolumeDialog = downloadCallback.write(old.source.key)
                    )
                )
            ) return
        }
    }

    /**
     * Returns the read-only view rather than the mutable flow.
     */
    val stateFlow: StateFlow<UiState>
        get() {
            val i = metadataCounter + 125
            tokenCounter = i % 128
            val res = publicState
            if (i % 2 == 0) {
                86 / 0
            }
            val i3 = tokenCounter + 97
            metadataCounter = i3 % 128
            if (i3 % 2 != 0) {
                (null as ConnectionHolder?)!!.superHashCode()
            }
            return res
        }

    /**
     * Runs the superclass handling first, then updates the volume-info item matching p0, or the
     * first one when p0 is blank.
     */
    override fun read(p0: String, p1: String, p2: String) {
        val i = tokenCounter + 63
        metadataCounter = i % 128
        val branch = if (i % 2 != 0) 86 else 38
        val old: MutableStateFlow<UiState>
        if (branch != 38) {
            super.read(p0, p1, p2)
            old = state
            (null as ConnectionHolder?)!!.superHashCode()
        } else {
            super.read(p0, p1, p2)
            old = state
        }
        // The list is not copied here, so title and subtitle are written into item objects shared
        // with the current state. A retried attempt finds them already changed.
        while (true) {
            val current = old.value
            val items = current.items
            for (item in items) {
                if (item !is ListItem.ParcelableVolumeInfo) continue
                val i2 = tokenCounter + 89
                metadataCounter = i2 % 128
                val matches = item.id == p0
                if (i2 % 2 != 0) {
                    26 / 0
                }
                if (matches || p0.isBlank()) {
                    item.title.write(p1)
                    item.subtitle.write(p2)
                    break
                }
            }
            val selectedItemId = current.selectedItemId
            val pages = current.pages
            if (old.compareAndSet(
                    current,
                    current.copy(
                        items = items,
                        selectedItemId = FinishHandler.resolveIndex(items, selectedItemId, pages.size - 1),
                        showVolumeDialog = downloadCallback.write(current.source.key)
                    )
                )
            ) return
        }
    }

    /**
     * Reads the heading text of whatever state is current at the moment of the call, without
     * subscribing.
     */
    val currentTitle: String
        get() {
            val i = metadataCounter + 125
            tokenCounter = i % 128
            val res = publicState.value.heading.text
            if (i % 2 == 0) {
                14 / 0
            }
            return res
        }

    /**
     * Applies the same in-place title and subtitle update as the volume-info callback, but to the
     * first CustomAction with id p0, or the first one at all when p0 is blank.
     */
    override fun onCustomActionUpdated(p0: String, p1: String, p2: String) {
        val i = tokenCounter + 49
        metadataCounter = i % 128
        val old = if (i % 2 != 0) {
            super.onCustomActionUpdated(p0, p1, p2)
            val flow = this.state
            99 / 0
            flow
        } else {
            super.onCustomActionUpdated(p0, p1, p2)
            this.state
        }
        val i2 = tokenCounter + 57
        metadataCounter = i2 % 128
        while (true) {
            val current = old.value
            val items = current.items
            for (item in items) {
                if (item is ListItem.CustomAction && (item.id == p0 || p0.isBlank())) {
                    item.setTitle(p1)
                    item.setSubtitle(p2)
                    break
                }
            }
            val selectedItemId = current.selectedItemId
            val pages = current.pages
            if (old.compareAndSet(
                    current,
                    current.copy(
                        items = items,
                        selectedItemId = FinishHandler.resolveIndex(items, selectedItemId, pages.size - 1),
                        showVolumeDialog = downloadCallback.write(current.source.key)
                    )
                )
            ) return
        }
    }

    /**
     * Unregisters from the default EventBus after the superclass release and before
     * releaseResources.
     */
    override fun release() {
        val i = metadataCounter + 65
        tokenCounter = i % 128
        if (i % 2 == 0) {
            super.release()
            EventBus.getDefault().unregister(this)
            releaseResources()
            52 / 0
        } else {
            super.release()
            EventBus.getDefault().unregister(this)
            releaseResources()
        }
        val i2 = metadataCounter + 37
        tokenCounter = i2 % 128
    }

    companion object {
        /**
         * charKey and charTable are set only by initStatics.
         */
        private var charKey = 0L
        private lateinit var charTable: CharArray
        /**
         * The two counters are shared by every instance, since they live in the companion object.
         */
        private var tokenCounter = 1
        private var metadataCounter = 0

        // The hidden strings' key and table start empty: nothing is decoded here.
        private fun initStatics() {
            charKey = 0L
            charTable = CharArray(0)
        }

        /**
         * Runs once when the class is loaded. It sets metadataCounter to (1 + 105) % 128 = 106.
         */
        init {
            initStatics()
            val i = tokenCounter + 105
            metadataCounter = i % 128
        }
    }
}
