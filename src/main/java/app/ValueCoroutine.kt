package app

import kotlinx.coroutines.CoroutineScope

internal class ValueCoroutine(
    private val shouldWrite: Boolean,
    private val params: List<ParamEntity>,
    private val owner: ParamRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When requested, drop every stored entry by id first, then insert the whole list
        if (shouldWrite) {
            for (param in params) {
                ParamRepository.getDatabase(owner).paramDao().deleteById(param.id)
            }
        }
        ParamRepository.getDatabase(owner).paramDao().insert(*params.toTypedArray())
    }
}
