package o

class NotifyOwnerTask(private val keyword: KeywordSendCollector): () -> Unit {
	override fun invoke() {
		write()
	}

	fun write() {
		// Hands the collector to the registry each time the task runs.
		Registry.instance().notifyOwner(keyword)
	}
}
