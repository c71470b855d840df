package o

import org.greenrobot.eventbus.EventBus

class NotifyOwnerTask(private val keyword: KeywordSendCollector): () -> Unit {
	override fun invoke() {
		write()
	}

	fun write() {
		// Takes the collector off the event bus (the EventHub row: `instance()` is the default bus) each time the task runs.
		EventBus.getDefault().unregister(keyword)
	}
}
