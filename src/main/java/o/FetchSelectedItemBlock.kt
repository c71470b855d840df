package o

import kotlinx.coroutines.flow.FlowCollector

/** Loads the entries for the two names and emits the item picked by [SmallestItemSelector]. */
internal class FetchSelectedItemBlock(
    private val sourceName: String,
    private val secondName: String
) : suspend (FlowCollector<LoadResult<CandidateItem>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<LoadResult<CandidateItem>>) {
        collector.emit(
            EntryRepository.loadEntries(sourceName, secondName)
                .map(SmallestItemSelector)
        )
    }
}
