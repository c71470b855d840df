package o

import app.Resource

import kotlinx.coroutines.flow.FlowCollector

/** Loads the entries for the two names and emits the item picked by [SmallestItemSelector]. */
internal class FetchSelectedItemBlock(
    private val sourceName: String,
    private val secondName: String
) : suspend (FlowCollector<Resource<CandidateItem>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<CandidateItem>>) {
        collector.emit(
            EntryRepository.loadEntries(sourceName, secondName)
                .map(SmallestItemSelector)
        )
    }
}
