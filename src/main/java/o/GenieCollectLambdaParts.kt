package o

import kotlinx.coroutines.flow.FlowCollector

/*
 * The parts of o/GenieCollectLambda.kt, written from it: the lambda collects a flow of snapshot states of an
 * ordering item (o.SimpleSorter) and hands each to its o.Genie through a collector of its own.
 */

/** A state taken from a snapshot: its value at that time. */
class SnapshotState<out T>(val value: T)

/**
 * Hands each snapshot state to the genie (o/GenieCollectLambda.kt names it `BalanceFlowCollector` by an import alias:
 * o.BalanceFlowCollector is the balance events' collector).
 */
class GenieStateCollector(private val genie: Genie) : FlowCollector<SnapshotState<SimpleSorter>> {
    override suspend fun emit(value: SnapshotState<SimpleSorter>) {
        genie.onSnapshotState(value)
    }
}
