package o

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The repository of a status call whose results o/FlowCollectorWrapper.kt publishes
 * (`StatusRepository.results(registry).emit(result)`) before passing them on: the shared flow that
 * its observers collect. Written from that caller (DEVELOPERS.md step 3).
 */
class StatusRepository {
    private val results = MutableSharedFlow<ResultState<Boolean>>()

    fun results(): SharedFlow<ResultState<Boolean>> = results

    companion object {
        @JvmStatic
        fun results(repository: StatusRepository): MutableSharedFlow<ResultState<Boolean>> = repository.results
    }
}
