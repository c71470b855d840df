/*
 * Routes page-source events to the host fragment's mediator, which is looked up again for each
 * event. Write and remote events act only if the mediator can handle the message. Read-all,
 * custom, list and binder events pass straight through, and the media and read events keep the
 * interface's own handling.
 */
package o

import android.text.TextUtils
import o.HostPageSource as PageSource

/**
 * Forwards page events to the mediator of the host fragment.
 */
class PageHostCallbacks internal constructor(private val process: PageHostFragment) :
    PageSource {
    override fun onWrite(message: ExtHubContextBinder) {
        // The mediator's ensure step runs before the host's remove, and neither runs when the
        // message is refused.
        if (PageHostFragment.mediator(process).canHandle(message)) {
            PageHostFragment.mediator(process).ensure()
            process.remove()
        }
    }

    override fun onRemote(message: ExtHubContextBinder) {
        if (PageHostFragment.mediator(process).canHandle(message)) {
            process.checkPrevGangWarFullInfo()
        }
    }

    override fun onMediaItem(message: ExtHubContextBinder) {
        super.onMediaItem(message)
    }

    override fun onMediaDescription(message: ExtHubContextBinder) {
        super.onMediaDescription(message)
    }

    override fun onRead(message: ExtHubContextBinder) {
        super.onRead(message)
    }

    override fun onReadAll() {
        PageHostFragment.mediator(process).setContentView()
    }

    override fun onCustom(message: ExtHubContextBinder) {
        PageHostFragment.mediator(process).handleCustom(message)
    }

    override fun onList(messages: MutableList<ExtHubContextBinder>) {
        // The host prepares its list before the mediator receives the messages.
        process.prepareList()
        TextUtils.indexOf("", "", 0, 0)

        val onListResult = messages.size
        PageHostFragment.mediator(process).handleList(messages)
    }

    override fun onBinder(message: ExtHubContextBinder) {
        PageHostFragment.mediator(process).handleBinder(message)
    }
}
