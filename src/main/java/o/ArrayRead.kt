package o

import kotlinx.coroutines.CoroutineScope

// Collects the page context for the given action and passes every update to the host.
internal class ArrayRead(
    private val actionMeta: ActionMeta,
    private val arrayString: PageHost
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DataProvider.repository().observePageContext(actionMeta).collect(ReadCollector(arrayString))
    }
}
