package o

class SearchResultUnsubscriber(
    private val matcher: SearchResultMatcher
) : () -> Unit {

    override fun invoke() {
        unsubscribe()
    }

    fun unsubscribe() {
        EventDispatcher.getDefault()
            .unregister(matcher)
    }
}
